/*
 * Base of the screen tests. Once per class it starts the feed server from the catalog file and
 * points the JVM's http proxy properties at it. Each test then drives activities through the
 * helpers below: they read started intents off the application's record and idle the main looper
 * wherever background work must finish.
 */
package com.sydemex.topmusicvideos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import feedstub.FeedServer;

import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs the app under Robolectric with the feed stand-in of stubs/ serving its sample catalog, and
 * the app's fixed web addresses routed to it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	private static FeedServer feeds;

	@BeforeClass
	public static void startFeeds() throws Exception {
		// The proxy port is read back from the server rather than fixed.
		feeds = FeedServer.start("stubs/feedstub/catalog.txt", 0);
		// Plain http requests made through the JDK's URL connections then reach the local server
		// instead of the real hosts.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(feeds.getPort()));
	}

	@AfterClass
	public static void stopFeeds() {
		feeds.stop();
	}

	/** Lets the main looper run until condition holds, for at most ten seconds. */
	static void await(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
			Thread.sleep(10);
			// Each pass idles the main looper so posted work such as onPostExecute runs; a
			// condition that is already true returns at once without idling.
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue("timed out", condition.getAsBoolean());
	}

	static MainActivity home() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Taps the item at position of the home screen's flow. */
	static void tap(MainActivity main, int flowId, int position) {
		CoverFlow flow = (CoverFlow) main.findViewById(flowId);
		// A null view is accepted here; the id passed is the adapter's, which the cover-flow
		// adapters set equal to the position.
		flow.performItemClick(null, position, flow.getAdapter().getItemId(position));
	}

	/** The resource an image view was last given. */
	static int imageOf(android.app.Activity screen, int id) {
		return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	/** The intent of the activity that was started last, taken off the record. */
	static Intent started() {
		// Returns null when no start is on record, which SearchTest relies on.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** Checks that the activity started last is the video search for these words. */
	static void assertVideoSearch(String ytubeurl2, String ytubesearch) {
		Intent search = started();
		assertEquals(YtubeMainActivity.class.getName(), search.getComponent().getClassName());
		assertEquals(ytubeurl2, search.getStringExtra("ytubeurl2"));
		assertEquals(ytubesearch, search.getStringExtra("ytubesearch"));
	}

	/** Builds and shows the activity of the intent that was started last. */
	static <T extends android.app.Activity> T follow(Class<T> type) {
		Intent intent = started();
		// setup takes the activity through create, start and resume, so its onCreate work has run
		// by the time this returns.
		return Robolectric.buildActivity(type, intent).setup().get();
	}
}
