/*
 * Supplies cover-flow bitmaps decoded from a fixed array of drawable resource ids. The constructor
 * copies the default ids into a static list through setResources, getCount reports that list's
 * size, and createBitmap maps a position to the id at that index and decodes it from the context's
 * resources. Because the list is static, every instance of this class shares it, and constructing
 * another adapter refills it with the defaults.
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

public class ResourceImageAdapter extends AbstractCoverFlowImageAdapter {
	
	private final static int DEFAULT_LIST_SIZE = 20;
	
	/**
	 * This is only an initial capacity; the list grows past 20 as needed, since the default array
	 * holds 49 ids.
	 */
	private static final List<Integer> IMAGE_RESOURCE_IDS = new ArrayList<Integer>(DEFAULT_LIST_SIZE);

	private static final int[] DEFAULT_RESOURCE_LIST = new int[] { 
		R.drawable.adele7272, R.drawable.akon7272, R.drawable.avrillavigne7272, 
		R.drawable.beyonce7272, R.drawable.blackeyedpeas7272, R.drawable.bonjovi7272, 
		R.drawable.britneyspears7272, R.drawable.brunomars7272, R.drawable.ceelogreen7272,
		R.drawable.cent7272, R.drawable.chrisbrown7272, R.drawable.coldplay7272,
		R.drawable.davidguetta7272, R.drawable.drake7272, R.drawable.eminem7272,
		R.drawable.enriqueiglesias7272, R.drawable.fosterthepeople7272, R.drawable.jenniferlopez7272,
		R.drawable.justinbieber7272, R.drawable.katyperry7272, R.drawable.kaynewest7272,
		R.drawable.kesha7272, R.drawable.lady_gaga72_72, R.drawable.ladyantebellum7272,
		R.drawable.lilwayne7272, R.drawable.linkinpark7272, R.drawable.lmfao7272,
		R.drawable.lupefiasco7272, R.drawable.madonna7272, R.drawable.mariahcarey7272,
		R.drawable.maroon57272, R.drawable.michaeljackson7272, R.drawable.nickiminaj7272,
		R.drawable.pink7272, R.drawable.pitbull7272, R.drawable.rascalflatts7272,
		R.drawable.rihanna7272, R.drawable.selenagomez7272, R.drawable.shakira7272,
		R.drawable.sugarland7272, R.drawable.susan_boyle7272, R.drawable.takethat7272,
		R.drawable.taylorswift7272, R.drawable.thebandperry7272, R.drawable.treysongz7272,
		R.drawable.u27272, R.drawable.usher7272, R.drawable.wizkhalifa7272, 
		R.drawable.zacbrownband7272, 
	};

	private final Map<Integer, WeakReference<Bitmap>> bitmapMap = new HashMap<Integer, WeakReference<Bitmap>>();

	private final Context context;



	public ResourceImageAdapter(final Context context) {
		this.context = context;
		setResources(DEFAULT_RESOURCE_LIST);
	}

	public final synchronized void setResources(final int[] imageResourceIds) {
		// Clearing first makes the list an exact, in-order copy of the given array rather than an
		// append; an empty array leaves getCount at zero.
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
		// The position must lie in 0 to getCount()-1 or ArrayList.get throws, and the drawable
		// must be a BitmapDrawable or the cast throws ClassCastException; position 0 yields the
		// bitmap of the first id.
		final Bitmap bitmap = ((BitmapDrawable) context.getResources().getDrawable(IMAGE_RESOURCE_IDS.get(position)))
				.getBitmap();
		// The weak reference keyed by position does not stop the bitmap from being
		// garbage-collected.
		bitmapMap.put(position, new WeakReference<Bitmap>(bitmap));
		return bitmap;
	}

}
