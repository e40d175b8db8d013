/*
 * Taps flag 31 of the country flow and waits for the chart to load. It then checks the header, the
 * parsed entries, and a bound row whose placeholder thumbnail is replaced once fetched. Finally it
 * checks that tapping a row opens the video search for that entry.
 */
package com.sydemex.topmusicvideos;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;

public class CountryChartTest extends AppTest {

	@Test
	public void aFlagListsTheCountrysSongs() throws Exception {
		tap(home(), R.id.coverflow2, 31);
		ItunesrssparserActivity country = follow(ItunesrssparserActivity.class);
		await(() -> country.lv1.getAdapter() != null);
		assertEquals("Top 100 songs of", ((TextView) country.findViewById(R.id.top100songsof)).getText().toString());
		assertEquals("United Kingdom", ((TextView) country.findViewById(R.id.countryname)).getText().toString());
		assertEquals(R.drawable.uk_flag_png, imageOf(country, R.id.countryflag));
		assertEquals(4, country.lv1.getCount());
		assertEquals("Someone Like You - Adele", country.tubeList.get(0).getTitle());
		assertEquals("http://itunes.apple.com/thumb/gb/1/60.png", country.tubeList.get(0).getThumbnailurl());
		// List position 1 binds tubeList entry 0, one place behind, because the list keeps a
		// leading row; the four rows are thus that row plus three entries.
		View row = country.lv1.getAdapter().getView(1, null, country.lv1);
		assertEquals("Someone Like You - Adele", ((TextView) row.findViewById(R.id.title)).getText().toString());
		ImageView thumbnail = (ImageView) row.findViewById(R.id.thumbnail);
		// Waits until the fetched image has replaced the placeholder that loadThumbnail sets
		// first.
		await(() -> shadowOf(thumbnail.getDrawable()).getCreatedFromResId() != android.R.drawable.ic_menu_gallery);
		shadowOf(country.lv1).performItemClick(3);
		assertVideoSearch("Rolling+in+the+Deep+Adele", "Rolling in the Deep Adele");
	}
}
