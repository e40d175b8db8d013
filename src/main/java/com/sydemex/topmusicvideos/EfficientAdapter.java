/*
 * Binds each Ypost in data to an inflated row and caches the row's child views in a ViewHolder
 * stored as the row's tag. Each bind starts a background thumbnail fetch through loadThumbnail,
 * which Iadapter also calls.
 */
package com.sydemex.topmusicvideos;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

/**
 * Rows of video results: title, view count, duration, author and thumbnail. Row views are reused
 * through a holder.
 */
public class EfficientAdapter extends BaseAdapter {

	private final LayoutInflater inflater;
	/**
	 * The caller's list itself, so getCount and getView always read it as it is now.
	 */
	private final ArrayList<Ypost> data;

	public EfficientAdapter(Context context, ArrayList<Ypost> data) {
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
		ViewHolder holder;
		// A new row is inflated and its children are looked up once; a recycled row gets its
		// holder back from its tag, which spares the findViewById calls.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.ytube_row, parent, false);
			holder = new ViewHolder();
			holder.title = (TextView) convertView.findViewById(R.id.title);
			holder.viewCount = (TextView) convertView.findViewById(R.id.viewCount);
			holder.duration = (TextView) convertView.findViewById(R.id.duration);
			holder.author = (TextView) convertView.findViewById(R.id.author);
			holder.thumbnail = (ImageView) convertView.findViewById(R.id.thumbnail);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		Ypost post = data.get(position);
		// Ypost texts are shown exactly as stored, so labels such as the view-count prefix must
		// already be part of them.
		holder.title.setText(post.getTitle());
		holder.viewCount.setText(post.getViewCount());
		holder.duration.setText(post.getDuration());
		holder.author.setText(post.getAuthor());
		loadThumbnail(holder.thumbnail, post.getThumbnailurl());
		return convertView;
	}

	static class ViewHolder {
		TextView title;
		TextView viewCount;
		TextView duration;
		TextView author;
		ImageView thumbnail;
	}

	/**
	 * Shows the placeholder, then the image at address once it has been fetched off the UI
	 * thread. A failed fetch, or a row reused for another address meanwhile, keeps what is shown.
	 */
	static void loadThumbnail(final ImageView imageView, final String address) {
		// The placeholder is set first so a recycled view never keeps the previous row's picture
		// while the new one loads.
		imageView.setImageResource(android.R.drawable.ic_menu_gallery);
		// The tag records the address this view is now waiting for, and onPostExecute compares its
		// result against it.
		imageView.setTag(address);
		if (address == null) {
			return;
		}
		new AsyncTask<Void, Void, Bitmap>() {
			@Override
			protected Bitmap doInBackground(Void... params) {
				try {
					URLConnection connection = new URL(address).openConnection();
					// Connecting and reading each get ten seconds; a timeout surfaces as an
					// IOException and yields null.
					connection.setConnectTimeout(10000);
					connection.setReadTimeout(10000);
					InputStream in = connection.getInputStream();
					try {
						// decodeStream returns null for data it cannot decode, which also leaves
						// the placeholder in place.
						return BitmapFactory.decodeStream(in);
					} finally {
						in.close();
					}
				} catch (IOException e) {
					return null;
				}
			}

			@Override
			protected void onPostExecute(Bitmap bitmap) {
				// Runs on the UI thread. If the view was bound to another address in the meantime,
				// its tag differs, so a late image is dropped rather than shown in the wrong row.
				if (bitmap != null && address.equals(imageView.getTag())) {
					imageView.setImageBitmap(bitmap);
				}
			}
		}.execute();
	}
}
