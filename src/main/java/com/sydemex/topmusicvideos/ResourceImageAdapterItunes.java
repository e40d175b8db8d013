/*
 * Supplies cover-flow bitmaps decoded from a fixed array of 33 drawable resource ids. The
 * constructor fills a static id list from the defaults through setResources, getCount returns its
 * size, and createBitmap decodes the id stored at a given position. Being static, the list is
 * shared by every instance of this class and reset by each constructor call.
 */
package com.sydemex.topmusicvideos;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResourceImageAdapterItunes extends AbstractCoverFlowImageAdapter {
	
	private final static int DEFAULT_LIST_SIZE = 20;
	
	/**
	 * Only an initial capacity of 20; the list grows to hold all 33 default ids.
	 */
	private static final List<Integer> IMAGE_RESOURCE_IDS = new ArrayList<Integer>(DEFAULT_LIST_SIZE);
	
	private static final int[] DEFAULT_RESOURCE_LIST = new int[] { 
		R.drawable.australia_flag_png, R.drawable.austria_flag_png, R.drawable.belgium_flag_png, 
		R.drawable.brazil_flag_png, R.drawable.canada_flag_png, R.drawable.cyprus_flag_png, 
		R.drawable.czech_flag_png, R.drawable.denmark_flag_png, R.drawable.finland_flag_png,
		R.drawable.france_flag_png, R.drawable.germany_flag_png, R.drawable.greece_flag_png, 
		R.drawable.ireland_flag_png, R.drawable.italy_flag_png, R.drawable.japan_flag_png, 
		R.drawable.latvia_flag_png, R.drawable.lithuania_flag_png, R.drawable.luxembourg_flag_png,
		R.drawable.malta_flag_png, R.drawable.mexico_flag_png, R.drawable.netherlands_flag_png, 
		R.drawable.newzealand_flag_png, R.drawable.norway_flag_png, R.drawable.poland_flag_png,
		R.drawable.portugal_flag_png, R.drawable.romania_flag_png, R.drawable.slovakia_flag_png,
		R.drawable.slovenia_flag_png, R.drawable.spain_flag_png, R.drawable.sweden_flag_png,
		R.drawable.swiss_flag_png, R.drawable.uk_flag_png, R.drawable.us_flag_png, 
 
	};

	private final Map<Integer, WeakReference<Bitmap>> bitmapMap = new HashMap<Integer, WeakReference<Bitmap>>();

	private final Context context;



	public ResourceImageAdapterItunes(final Context context) {
		this.context = context;
		// setResources is final, so calling it during construction cannot reach a subclass
		// override.
		setResources(DEFAULT_RESOURCE_LIST);
	}

	public final synchronized void setResources(final int[] imageResourceIds) {
		// Clearing before adding keeps the list an exact copy of the given array; an empty array
		// leaves the count at zero.
		IMAGE_RESOURCE_IDS.clear();
		for (final int resourceId : imageResourceIds) {
			IMAGE_RESOURCE_IDS.add(resourceId);
		}
		notifyDataSetChanged();
	}

	@Override
	public synchronized int getCount() {
		return IMAGE_RESOURCE_IDS.size();
	}

	@Override
	protected Bitmap createBitmap(final int position) {
		// A position outside 0 to getCount()-1 makes ArrayList.get throw, and a non-bitmap
		// drawable fails the cast.
		final Bitmap bitmap = ((BitmapDrawable) context.getResources().getDrawable(IMAGE_RESOURCE_IDS.get(position)))
				.getBitmap();
		// The weak reference does not keep the bitmap from being garbage-collected.
		bitmapMap.put(position, new WeakReference<Bitmap>(bitmap));
		return bitmap;
	}

}
