/*
 * Supplies a cover-flow adapter with a fixed list of 22 drawable resources and turns each position
 * into a bitmap on request. The constructor loads the default list through setResources, getCount
 * reports the list size, and createBitmap decodes the resource at a position.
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

public class ResourceImageAdapterYear extends AbstractCoverFlowImageAdapter {
	
	private final Context context;

	private static final int DEFAULT_LIST_SIZE = 20;
	/**
	 * Static, so every instance shares one list; calling setResources on any instance replaces
	 * what all of them count and draw.
	 */
	private static final List<Integer> IMAGE_RESOURCE_IDS = new ArrayList<Integer>(DEFAULT_LIST_SIZE); 
	
	private static final int[] DEFAULT_RESOURCE_LIST;

	/**
	 * Holds weak references keyed by position, so an entry here does not by itself keep a bitmap
	 * in memory.
	 */
	private final Map<Integer, WeakReference<Bitmap>> bitmapMap = new HashMap<Integer, WeakReference<Bitmap>>();
	
	public ResourceImageAdapterYear(final Context context) {
		this.context = context;
		this.setResources(DEFAULT_RESOURCE_LIST);
	}

	public final synchronized void setResources(final int[] resources) {
		IMAGE_RESOURCE_IDS.clear();
		for (final int resourceId : resources) {
			IMAGE_RESOURCE_IDS.add(resourceId);
		}
		
		this.notifyDataSetChanged();		
	}
	
	@Override
	public synchronized int getCount() {
		return IMAGE_RESOURCE_IDS.size();
	}

	@Override
    protected Bitmap createBitmap(final int position) {
        // The cast assumes every listed resource is a bitmap drawable; any other drawable type
        // throws ClassCastException.
        final Bitmap bitmap = ((BitmapDrawable)this.context.getResources().getDrawable(IMAGE_RESOURCE_IDS.get(position))).getBitmap();
        this.bitmapMap.put(position, new WeakReference<Bitmap>(bitmap));
        return bitmap;
    }
	
	static {
		DEFAULT_RESOURCE_LIST = new int[] {
			R.drawable.year19907272,
			R.drawable.year19917272,
			R.drawable.year19927272,
			R.drawable.year19937272,
			R.drawable.year19947272,
			R.drawable.year19957272,
			R.drawable.year19967272,
			R.drawable.year19977272,
			R.drawable.year19987272,
			R.drawable.year19997272,
			R.drawable.year20007272,
			R.drawable.year20017272,
			R.drawable.year20027272,
			R.drawable.year20037272,
			R.drawable.year20047272,
			R.drawable.year20057272,
			R.drawable.year20067272,
			R.drawable.year20077272,
			R.drawable.year20087272,
			R.drawable.year20097272,
			R.drawable.year20107272,
			R.drawable.year20117272
		
		};
	}
	

}
