/*
 * Opens the search screen from the home screen and checks three things: its suggestions are
 * search_array1 to search_array10 merged in that order, typed words start the video search, and an
 * empty field starts nothing.
 */
package com.sydemex.topmusicvideos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SearchTest extends AppTest {

	private static SearchYoutubeActivity searchScreen() {
		home().findViewById(R.id.searchbutton).performClick();
		return follow(SearchYoutubeActivity.class);
	}

	@Test
	public void suggestsTheMergedArraysAndSearchesTheTypedWords() {
		SearchYoutubeActivity search = searchScreen();
		AutoCompleteTextView field = (AutoCompleteTextView) search.findViewById(R.id.autocomplete_songorartist);
		ListAdapter suggestions = field.getAdapter();
		int total = 0;
		for (int n = 1; n <= 10; n++) {
			String[] array = search.getResources().getStringArray(search.getResources().getIdentifier("search_array" + n, "array", search.getPackageName()));
			for (int i = 0; i < array.length; i++) {
				// Item total + i of the merged adapter must equal item i of array n; for example,
				// with arrays of 3 and 2 items, the second array's items sit at 3 and 4.
				assertEquals(array[i], suggestions.getItem(total + i));
			}
			total += array.length;
		}
		assertEquals(total, suggestions.getCount());
		field.setText("hello adele");
		search.findViewById(R.id.button_go).performClick();
		assertVideoSearch("hello+adele", "hello adele");
	}

	@Test
	public void anEmptyFieldOnlyShowsAToast() {
		SearchYoutubeActivity search = searchScreen();
		search.findViewById(R.id.button_go).performClick();
		assertEquals("No Song or Artist name entered, please enter Song or Artist name to search!", ShadowToast.getTextOfLatestToast());
		// Nothing was started, so the record is empty.
		assertNull(started());
	}
}
