/*
 * Stand-in for the AppBrain ad SDK, which no registry reached here serves. It is not rebuilt:
 * init does nothing and no interstitial is ever shown.
 */
package com.appbrain;

import android.app.Activity;
import android.content.Context;

public class AppBrain {

	private static final AppBrain ads = new AppBrain();

	public static void init(Context context) {
	}

	public static AppBrain getAds() {
		return ads;
	}

	/** Answers whether an interstitial was shown: never. */
	public boolean showInterstitial(Activity activity) {
		return false;
	}
}
