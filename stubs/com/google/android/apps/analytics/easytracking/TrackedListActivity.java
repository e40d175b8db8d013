/*
 * Stand-in for the analytics EasyTracker library, which no registry reached here serves. It is not
 * rebuilt: a plain ListActivity that tracks nothing.
 */
package com.google.android.apps.analytics.easytracking;

import android.app.ListActivity;

public class TrackedListActivity extends ListActivity {
}
