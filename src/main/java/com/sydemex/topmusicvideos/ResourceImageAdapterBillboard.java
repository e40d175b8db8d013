/*
 * Supplies cover-flow bitmaps decoded from a fixed array of 27 drawable resource ids. The
 * constructor loads the defaults into a static id list via setResources, getCount returns that
 * list's size, and createBitmap decodes the id stored at a position. The list is static, so all
 * instances of this class share one set of ids.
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

public class ResourceImageAdapterBillboard extends AbstractCoverFlowImageAdapter {
	
	private final static int DEFAULT_LIST_SIZE = 20;
	
	/**
	 * Only an initial capacity of 20; the list grows to hold the 27 default ids.
	 */
	private static final List<Integer> IMAGE_RESOURCE_IDS = new ArrayList<Integer>(DEFAULT_LIST_SIZE);
	
	private static final int[] DEFAULT_RESOURCE_LIST = new int[] { 
		R.drawable.billboardadultcontemporary9090, R.drawable.billboardadultpop9090, R.drawable.billboardalternativesongs9090,
		R.drawable.billboardcanada9090, R.drawable.billboardcountrysongs9090, R.drawable.billboarddancehits9090,
		R.drawable.billboarddigitalsongs9090, R.drawable.billboardgermany9090, R.drawable.billboardheatseekersongs9090,
		R.drawable.billboardhot1009090, R.drawable.billboardjapan9090, R.drawable.billboardjazz9090 , R.drawable.billboardkorea9090,
		R.drawable.billboardlatinsongs9090, R.drawable.billboardlatinpop9090, R.drawable.billboardmexicansongs9090 , 
		R.drawable.billboardmusicondemand9090, R.drawable.billboardmyspace9090, R.drawable.billboardpopsongs9090, 
		R.drawable.billboardradiosongs9090, R.drawable.billboardrapsongs9090, R.drawable.billboardrnbhiphop9090   ,
		R.drawable.billboardrocksongs9090, R.drawable.billboardtropicalsongs9090, R.drawable.billboarduksingles9090,
		R.drawable.billboardyahoo9090, R.drawable.billboardyoutube9090,

	};

	private final Map<Integer, WeakReference<Bitmap>> bitmapMap = new HashMap<Integer, WeakReference<Bitmap>>();

	private final Context context;



	public ResourceImageAdapterBillboard(final Context context) {
		this.context = context;
		// setResources is final, so this constructor call cannot dispatch to a subclass override.
		setResources(DEFAULT_RESOURCE_LIST);
	}

	public final synchronized void setResources(final int[] imageResourceIds) {
		IMAGE_RESOURCE_IDS.clear();
		for (final int resourceId : imageResourceIds) {
			IMAGE_RESOURCE_IDS.add(resourceId);
		}
		// Runs after the list is fully rebuilt, so a count read afterwards matches the new ids.
		notifyDataSetChanged();
	}

	@Override
	public synchronized int getCount() {
		return IMAGE_RESOURCE_IDS.size();
	}

	@Override
	protected Bitmap createBitmap(final int position) {
		// Valid positions are 0 to getCount()-1; a non-bitmap drawable fails the cast with
		// ClassCastException.
		final Bitmap bitmap = ((BitmapDrawable) context.getResources().getDrawable(IMAGE_RESOURCE_IDS.get(position)))
				.getBitmap();
		// A weak reference leaves the bitmap free to be garbage-collected.
		bitmapMap.put(position, new WeakReference<Bitmap>(bitmap));
		return bitmap;
	}

}
