/*
 * Drives the chart screens against the served feeds. It covers the chart opened by the hot-100
 * button, with its header, image, rows and a row tap, and a chart address the server does not
 * know. It also covers the offline path of all three feed screens, which must show a toast and
 * never a progress dialog.
 */
package com.sydemex.topmusicvideos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ChartFeedTest extends AppTest {

	@Test
	public void hot100ListsTheWeeksChart() throws Exception {
		home().findViewById(R.id.billboardhot100).performClick();
		RssParse chart = follow(RssParse.class);
		// Waiting for the adapter means waiting for the background load to finish.
		await(() -> chart.getListAdapter() != null);
		assertEquals("BILLBOARD HOT 100", ((TextView) chart.findViewById(R.id.bcchartname)).getText().toString());
		assertEquals("(Week of 17 Dec 2011)", ((TextView) chart.findViewById(R.id.bcchartdate)).getText().toString());
		assertEquals(R.drawable.billboardhot1009090, imageOf(chart, R.id.rsschartimage));
		ListView list = chart.getListView();
		// Five rows are one leading row plus four songs, so the first song sits at position 1.
		assertEquals(5, list.getCount());
		Map<?, ?> first = (Map<?, ?>) list.getItemAtPosition(1);
		assertEquals("1: We Found Love", first.get("songfinal"));
		assertEquals("Rihanna featuring Calvin Harris", first.get("artist"));
		// The progress dialog shown during the load must already be dismissed.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		shadowOf(list).performItemClick(2);
		// The song and artist of row 2, joined with spaces, become the search words, and with '+'
		// in place of the spaces they become the search key.
		assertVideoSearch("Sexy+And+I+Know+It+LMFAO", "Sexy And I Know It LMFAO");
	}

	@Test
	public void aChartTheServiceLacksEndsWithJustTheHeader() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), RssParse.class)
				.putExtra("link", "http://www.billboard.com/rss/charts/no-such-chart").putExtra("title", "TOP POP SONGS");
		RssParse chart = Robolectric.buildActivity(RssParse.class, intent).setup().get();
		await(() -> chart.getListAdapter() != null);
		// Only the leading row remains when the feed yields no songs, and the image still follows
		// the title that was passed in.
		assertEquals(1, chart.getListView().getCount());
		assertEquals(R.drawable.billboardpopsongs9090, imageOf(chart, R.id.rsschartimage));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void offlineEachFeedScreenOnlyShowsItsToast() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes AppStatus.isOnline return false on every screen.
		shadowOf(cm).setActiveNetworkInfo(null);
		MainActivity main = home();
		main.findViewById(R.id.billboardhot100).performClick();
		follow(RssParse.class);
		assertEquals("Please check your internet connection, you need internet connection to access the Billboard charts!!!!", ShadowToast.getTextOfLatestToast());
		// Position 32 of the country flow opens the country chart screen, here with no network.
		tap(main, R.id.coverflow2, 32);
		follow(ItunesrssparserActivity.class);
		assertEquals("Please check your internet connection, you need internet connection to access the Youtube search results!!!!", ShadowToast.getTextOfLatestToast());
		// Clearing the record makes the next check fail unless this third screen shows a toast of
		// its own.
		ShadowToast.reset();
		Intent video = new Intent(main, YtubeapiparserActivity.class).putExtra("ytubegdataurl", "https://gdata.youtube.com/feeds/api/videos?q=hello");
		Robolectric.buildActivity(YtubeapiparserActivity.class, video).setup();
		assertEquals("Please check your internet connection, you need internet connection to access the Youtube search results!!!!", ShadowToast.getTextOfLatestToast());
		// None of the offline screens created any dialog.
		assertNull(ShadowDialog.getLatestDialog());
	}
}
