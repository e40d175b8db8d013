/*
 * Keeps one shared instance. isOnline is true only when an active network exists and reports
 * itself connected, and it is false when there is no active network at all.
 */
package com.sydemex.topmusicvideos;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells the feed screens whether the device has a connected network before they fetch.
 */
public class AppStatus {

	private static final AppStatus instance = new AppStatus();

	public static AppStatus getInstance(Context context) {
		return instance;
	}

	public boolean isOnline(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
