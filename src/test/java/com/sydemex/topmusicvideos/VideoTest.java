/*
 * Covers the video results: the three ordering tabs and their feed addresses, the rows of the
 * served results, and an empty or unusable search. It also covers playing through the app or the
 * web page, and saving, listing, playing and deleting favourites, which are read back straight
 * from the database.
 */
package com.sydemex.topmusicvideos;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;
import android.view.View;

import com.sydemex.topmusicvideos.dao.MyDroidSQLiteOpenHelper;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

public class VideoTest extends AppTest {

	/**
	 * Common head of the feed addresses the tabs are expected to carry; the query words follow it.
	 */
	private static final String GDATA = "https://gdata.youtube.com/feeds/api/videos?q=";

	/** Searches words from the home screen and returns the results screen. */
	private static YtubeMainActivity search(String words) {
		home().findViewById(R.id.searchbutton).performClick();
		SearchYoutubeActivity search = follow(SearchYoutubeActivity.class);
		((AutoCompleteTextView) search.findViewById(R.id.autocomplete_songorartist)).setText(words);
		search.findViewById(R.id.button_go).performClick();
		return follow(YtubeMainActivity.class);
	}

	private static Intent tab(YtubeMainActivity main, String tag) {
		// A tab's content is an intent for its own activity, read back here from the tab spec
		// rather than launched by the TabHost.
		return shadowOf(shadowOf(main.getTabHost()).getSpecByTag(tag)).getContentAsIntent();
	}

	/** Shows a tab's results once they have loaded. */
	private static YtubeapiparserActivity results(Intent tab) throws Exception {
		YtubeapiparserActivity results = Robolectric.buildActivity(YtubeapiparserActivity.class, tab).setup().get();
		// lv1's adapter is set once the background parse finishes.
		await(() -> results.lv1.getAdapter() != null);
		return results;
	}

	private static String ids(YtubeapiparserActivity results) {
		StringBuilder ids = new StringBuilder();
		// tubeList holds the parsed videos in list order, so this returns their ids,
		// space-separated, in that order.
		for (Ypost post : results.tubeList) {
			ids.append(post.getVideoid()).append(' ');
		}
		return ids.toString().trim();
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static Cursor favourites() {
		// Opens the database through the app's own helper, so it sees what the screens wrote.
		return new MyDroidSQLiteOpenHelper(RuntimeEnvironment.getApplication()).getReadableDatabase()
				.rawQuery("SELECT auf_youtube_videoid, auf_title, auf_duration_secs, auf_youtube_author FROM android_user_favourites", null);
	}

	@Test
	public void threeTabsListTheAllowedVideosInTheirOrder() throws Exception {
		TabHost tabs = search("hello adele").getTabHost();
		String[] tags = { "Most Relevant", "Most Viewed", "Recent Uploads" };
		String[] orders = { "relevance", "viewCount", "published" };
		String[] expected = { "adeleHELLO3 coverHELLO4", "adeleHELLO3 coverHELLO4", "coverHELLO4 adeleHELLO3" };
		for (int i = 0; i < 3; i++) {
			TabHost.TabSpec spec = shadowOf(tabs).getSpecByTag(tags[i]);
			assertEquals(tags[i], shadowOf(spec).getIndicatorLabel());
			Intent tab = shadowOf(spec).getContentAsIntent();
			// The tabs differ only in orderby; paging is fixed at the first 30 results, in RSS
			// form.
			assertEquals(GDATA + "hello+adele&orderby=" + orders[i] + "&start-index=1&max-results=30&v=2&alt=rss", tab.getStringExtra("ytubegdataurl"));
			YtubeapiparserActivity results = results(tab);
			assertEquals("Youtube > Search for : hello adele", ((TextView) results.findViewById(R.id.ytubeheader)).getText().toString());
			// The relevance and view-count orders agree here, while the upload order reverses the
			// two videos the search allows.
			assertEquals(expected[i], ids(results));
		}
		// A second search builds a new results screen to bind a row from.
		YtubeapiparserActivity recent = results(tab(search("hello adele"), tags[2]));
		// Position 1 binds tubeList entry 0, the first video in upload order.
		View row = recent.lv1.getAdapter().getView(1, null, recent.lv1);
		assertEquals("Hello Adele cover", text(row, R.id.title));
		assertEquals("ViewCount: 1200", text(row, R.id.viewCount));
		// 295 seconds splits into 0 h, 4 min (240 s) and 55 s.
		assertEquals("Duration: 0h:4m:55s", text(row, R.id.duration));
		assertEquals("Author: CoverSinger", text(row, R.id.author));
	}

	/** Long-presses the row at position and picks option from the context menu that opens. */
	private static void longPress(android.app.Activity screen, ListView list, int position, int option) {
		// getChildAt counts the views currently laid out, which match list positions only while
		// the list is unscrolled.
		list.getChildAt(position).performLongClick();
		// Picks the option by its menu item id, as if it were chosen in the open context menu.
		screen.getWindow().performContextMenuIdentifierAction(option, 0);
	}

	@Test
	public void aSearchWithNothingAllowedSaysSo() throws Exception {
		Intent tab = new Intent(RuntimeEnvironment.getApplication(), YtubeapiparserActivity.class)
				.putExtra("ytubegdataurl", GDATA + "bootleg&orderby=relevance&start-index=1&max-results=30&v=2&alt=rss");
		// Only the leading row remains, and a toast explains that no video was usable.
		assertEquals(1, results(tab).lv1.getCount());
		assertEquals("Your Youtube search returned zero videos suitable to be viewed on mobile", ShadowToast.getTextOfLatestToast());
		ShadowToast.reset();
		// An address that cannot be opened ends the same way: one row and the same toast.
		assertEquals(1, results(tab.putExtra("ytubegdataurl", "no address")).lv1.getCount());
		assertEquals("Your Youtube search returned zero videos suitable to be viewed on mobile", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void playOpensTheYoutubeAppOrElseTheWebPage() throws Exception {
		YtubeapiparserActivity results = results(tab(search("someone like you"), "Most Relevant"));
		// Clicking the row selects the video that the context action below applies to.
		shadowOf(results.lv1).performItemClick(1);
		results.onContextItemSelected(new RoboMenuItem(R.id.option1));
		// With nothing on record to handle the app scheme, play falls back to the video's web
		// page.
		assertEquals("https://www.youtube.com/watch?v=adeleSLY001", started().getDataString());
		ResolveInfo player = new ResolveInfo();
		player.activityInfo = new ActivityInfo();
		player.activityInfo.packageName = "player";
		player.activityInfo.name = "Player";
		// Registering an activity for the app scheme's view intent makes the second play take that
		// route, with the id also sent as VIDEO_ID.
		shadowOf(results.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:adeleSLY001")), player);
		results.onContextItemSelected(new RoboMenuItem(R.id.option1));
		Intent play = started();
		assertEquals("vnd.youtube:adeleSLY001", play.getDataString());
		assertEquals("adeleSLY001", play.getStringExtra("VIDEO_ID"));
	}

	@Test
	public void aSavedFavouriteIsListedPlayedAndDeleted() throws Exception {
		YtubeapiparserActivity results = results(tab(search("hello adele"), "Recent Uploads"));
		shadowOf(results.lv1).performItemClick(1);
		// option2 saves the selected video as a favourite.
		results.onContextItemSelected(new RoboMenuItem(R.id.option2));
		Cursor saved = favourites();
		saved.moveToFirst();
		// The duration is stored as seconds (295), and the author is stored with its label,
		// exactly as the row shows it.
		assertEquals("coverHELLO4 Hello Adele cover 295 Author: CoverSinger",
				saved.getString(0) + " " + saved.getString(1) + " " + saved.getString(2) + " " + saved.getString(3));
		home().findViewById(R.id.favouritesbutton).performClick();
		FavouritesActivity favourites = follow(FavouritesActivity.class);
		ListView list = favourites.getListView();
		// The leading row plus the single saved video.
		assertEquals(2, list.getCount());
		Map<?, ?> row = (Map<?, ?>) list.getItemAtPosition(1);
		assertEquals("Hello Adele cover", row.get("title"));
		assertEquals("Duration: 0h:4m:55s", row.get("duration"));
		assertEquals("Author: CoverSinger", row.get("author"));
		shadowOf(list).performItemClick(1);
		// In favourites, option1 plays the selected video and option3 deletes it from the table.
		favourites.onContextItemSelected(new RoboMenuItem(R.id.option1));
		assertEquals("https://www.youtube.com/watch?v=coverHELLO4", started().getDataString());
		favourites.onContextItemSelected(new RoboMenuItem(R.id.option3));
		assertEquals(0, favourites().getCount());
	}

	@Test
	public void aLongPressedRowIsTheOneSavedOrDeleted() throws Exception {
		YtubeapiparserActivity results = results(tab(search("hello adele"), "Most Relevant"));
		// Saves row 2 and then row 1, so both videos of the relevance order end up saved.
		longPress(results, results.lv1, 2, R.id.option2);
		longPress(results, results.lv1, 1, R.id.option2);
		home().findViewById(R.id.favouritesbutton).performClick();
		FavouritesActivity favourites = follow(FavouritesActivity.class);
		// The long-pressed row, not any earlier selection, is the one deleted; the kept row is the
		// video that was saved first.
		longPress(favourites, favourites.getListView(), 2, R.id.option3);
		Cursor kept = favourites();
		assertEquals(1, kept.getCount());
		kept.moveToFirst();
		assertEquals("coverHELLO4", kept.getString(0));
		// A count of 2 shows the list was refreshed after the delete: the leading row plus the one
		// kept video.
		assertEquals(2, favourites.getListView().getCount());
		assertEquals("Hello Adele cover", ((Map<?, ?>) favourites.getListView().getItemAtPosition(1)).get("title"));
	}
}
