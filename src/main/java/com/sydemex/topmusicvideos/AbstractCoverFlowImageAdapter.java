/*
 * Subclasses supply getCount and createBitmap; getItem and getItemId both return the position
 * itself, boxed in the case of getItem.
 */
package com.sydemex.topmusicvideos;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Base of the cover-flow adapters. Each position shows an ImageView of createBitmap(position), and
 * the item id is the position, which MainActivity's tables dispatch on.
 */
public abstract class AbstractCoverFlowImageAdapter extends BaseAdapter {

	protected abstract Bitmap createBitmap(int position);

	public Object getItem(final int position) {
		return position;
	}

	public long getItemId(final int position) {
		return position;
	}

	public View getView(final int position, final View convertView, final ViewGroup parent) {
		// A recycled view is reused only if it is an ImageView, and createBitmap still builds the
		// bitmap anew on every call.
		final ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView
				: new ImageView(parent.getContext());
		imageView.setImageBitmap(createBitmap(position));
		return imageView;
	}
}
