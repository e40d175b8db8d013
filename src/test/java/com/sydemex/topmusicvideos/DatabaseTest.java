/*
 * Checks the screens filled from the deployed database: an artist's songs opened from the artist
 * flow, the exact-match lookup of the artist extra, and a year's chart opened from the year flow.
 * A row tap on each opens the video search.
 */
package com.sydemex.topmusicvideos;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class DatabaseTest extends AppTest {

	private static String text(android.app.Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/**
	 * Rows of these lists are maps keyed by column names such as songfinal and artist.
	 */
	private static Object row(ListView list, int position, String key) {
		return ((Map<?, ?>) list.getItemAtPosition(position)).get(key);
	}

	@Test
	public void anArtistsSongsOpenTheirVideoSearch() {
		tap(home(), R.id.coverflow3, 0);
		ArtistSongsListActivity artist = follow(ArtistSongsListActivity.class);
		assertEquals("Top songs of", text(artist, R.id.topsongsname));
		assertEquals("Adele", text(artist, R.id.artistname));
		assertEquals(R.drawable.adele7272, imageOf(artist, R.id.artistimage));
		ListView list = artist.getListView();
		// A leading row plus four songs; the numbering in songfinal starts at 1 on list position
		// 1.
		assertEquals(5, list.getCount());
		assertEquals("1: Rolling in the Deep", row(list, 1, "songfinal"));
		assertEquals("2: Someone Like You", row(list, 2, "songfinal"));
		// Position 2 holds the second song, and its title and the artist name, joined by a space,
		// become the search.
		shadowOf(list).performItemClick(2);
		assertVideoSearch("Someone+Like+You+Adele", "Someone Like You Adele");
	}

	@Test
	public void theArtistMustMatchExactly() {
		// With a lowercase name nothing matches, so only the leading row is left.
		Intent adele = new Intent(RuntimeEnvironment.getApplication(), ArtistSongsListActivity.class).putExtra("item", "adele");
		ArtistSongsListActivity artist = Robolectric.buildActivity(ArtistSongsListActivity.class, adele).setup().get();
		assertEquals(1, artist.getListView().getCount());
	}

	@Test
	public void aYearsChartOpensTheVideoSearchOfSongAndArtist() {
		// Position 5 of the year flow opens the year whose number the header then shows.
		tap(home(), R.id.coverflow4, 5);
		TopSongsActivity chart = follow(TopSongsActivity.class);
		assertEquals("Top 100 Songs Of", text(chart, R.id.topsongname));
		assertEquals("1995", text(chart, R.id.yearnumber));
		assertEquals(R.drawable.year19957272, imageOf(chart, R.id.songimage));
		ListView list = chart.getListView();
		assertEquals(4, list.getCount());
		assertEquals("1: Gangsta's Paradise", row(list, 1, "songfinal"));
		assertEquals("Coolio", row(list, 1, "artist"));
		shadowOf(list).performItemClick(1);
		// The apostrophe is kept as it is; only spaces turn into '+'.
		assertVideoSearch("Gangsta's+Paradise+Coolio", "Gangsta's Paradise Coolio");
	}
}
