/*
 * Checks the home screen on its own. The database file is created on start, the four flows hold
 * their item counts and update their labels on selection, and each flow tap and the hot-100 button
 * start the right screen with its extras. Share and rate start outward intents, and back asks
 * before finishing.
 */
package com.sydemex.topmusicvideos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class HomeScreenTest extends AppTest {

	@Test
	public void showsFourFlowsWhoseLabelsFollowTheSelection() throws Exception {
		MainActivity main = home();
		assertTrue(main.getDatabasePath("topmusicvideos.db").exists());
		// Expected item counts of coverflow1 to coverflow4, whose ids are looked up by name.
		int[] counts = { 27, 33, 49, 22 };
		for (int n = 1; n <= 4; n++) {
			CoverFlow flow = (CoverFlow) main.findViewById(main.getResources().getIdentifier("coverflow" + n, "id", main.getPackageName()));
			assertEquals(counts[n - 1], flow.getAdapter().getCount());
		}
		((CoverFlow) main.findViewById(R.id.coverflow3)).setSelection(28, true);
		((CoverFlow) main.findViewById(R.id.coverflow2)).setSelection(31, true);
		// The labels change only after the main looper has run, hence the wait; once one label has
		// changed, the other is checked directly.
		await(() -> "Madonna".equals(((TextView) main.findViewById(R.id.statusText3)).getText().toString()));
		assertEquals("United Kingdom", ((TextView) main.findViewById(R.id.statusText2)).getText().toString());
	}

	@Test
	public void aTapOnEachFlowStartsItsScreen() {
		MainActivity main = home();
		// Position 9 of the first flow is the hot-100 chart, with the same extras as the button
		// below.
		tap(main, R.id.coverflow1, 9);
		Intent chart = started();
		assertEquals(RssParse.class.getName(), chart.getComponent().getClassName());
		assertEquals("http://www.billboard.com/rss/charts/hot-100", chart.getStringExtra("link"));
		assertEquals("BILLBOARD HOT 100", chart.getStringExtra("title"));
		// Each call to started() removes the intent it returns, so the taps can be checked one
		// after another.
		tap(main, R.id.coverflow2, 31);
		Intent country = started();
		assertEquals(ItunesrssparserActivity.class.getName(), country.getComponent().getClassName());
		assertEquals("http://itunes.apple.com/gb/rss/topsongs/limit=100/xml", country.getStringExtra("itunesrssurl"));
		assertEquals("United Kingdom", country.getStringExtra("country"));
		// The artist and year flows pass their choice as the "item" extra.
		tap(main, R.id.coverflow3, 0);
		Intent artist = started();
		assertEquals(ArtistSongsListActivity.class.getName(), artist.getComponent().getClassName());
		assertEquals("Adele", artist.getStringExtra("item"));
		tap(main, R.id.coverflow4, 5);
		Intent year = started();
		assertEquals(TopSongsActivity.class.getName(), year.getComponent().getClassName());
		assertEquals("1995", year.getStringExtra("item"));
	}

	@Test
	public void hot100ButtonOpensTheSameChartAsTheFlow() {
		home().findViewById(R.id.billboardhot100).performClick();
		Intent chart = started();
		assertEquals(RssParse.class.getName(), chart.getComponent().getClassName());
		assertEquals("http://www.billboard.com/rss/charts/hot-100", chart.getStringExtra("link"));
		assertEquals("BILLBOARD HOT 100", chart.getStringExtra("title"));
	}

	@Test
	public void shareSendsTheAppsMessageThroughAChooser() {
		home().findViewById(R.id.sharebutton).performClick();
		Intent chooser = started();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the send intent, which is pulled out of EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Just installed this amazing Music app (Top Music Videos)"));
	}

	@Test
	public void rateOpensTheAppsStorePage() {
		home().findViewById(R.id.ratebutton).performClick();
		Intent market = started();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		// The store page is opened by a plain VIEW intent on the app's package id.
		assertEquals("market://details?id=com.sydemex.topmusicvideos", market.getDataString());
	}

	@Test
	public void backAsksBeforeLeavingAndOnlyYesFinishes() {
		MainActivity main = home();
		main.onBackPressed();
		AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Are you sure you want to exit?", shadowOf(ask).getMessage().toString());
		// The negative button must only dismiss: once the dismissal has run, the dialog is gone
		// and the activity is still running.
		ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(ask.isShowing());
		assertFalse(main.isFinishing());
		// A second back press builds a fresh dialog, so the latest one is fetched again.
		main.onBackPressed();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling lets the click's work run before finishing is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(main.isFinishing());
	}
}
