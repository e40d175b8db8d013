/*
 * Inflates or reuses an itunes_row for each Ipost and sets its title. It hands the thumbnail to
 * EfficientAdapter.loadThumbnail, which shows the placeholder and fetches the image off the UI
 * thread.
 */
package com.sydemex.topmusicvideos;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Rows of an iTunes country chart: the entry's title and its thumbnail.
 */
public class Iadapter extends BaseAdapter {

	private final LayoutInflater inflater;
	/**
	 * The caller's list itself, so getCount and getView always read it as it is now.
	 */
	private final ArrayList<Ipost> data;

	public Iadapter(Context context, ArrayList<Ipost> data) {
		this.inflater = LayoutInflater.from(context);
		this.data = data;
	}

	public int getCount() {
		return data.size();
	}

	public Object getItem(int position) {
		return data.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// There is no holder here: both children are looked up with findViewById on every bind,
		// recycled rows included.
		View row = convertView != null ? convertView : inflater.inflate(R.layout.itunes_row, parent, false);
		Ipost post = data.get(position);
		((TextView) row.findViewById(R.id.title)).setText(post.getTitle());
		EfficientAdapter.loadThumbnail((ImageView) row.findViewById(R.id.thumbnail), post.getThumbnailurl());
		return row;
	}
}
