/*
 * Offers an autocomplete search box whose suggestions come from ten string-array resources, merged
 * into one array in order from the first to the tenth. Pressing the go button with text entered
 * starts YtubeMainActivity with the query under the same two extras that RssParse sends; an empty
 * field only shows a toast.
 */
package com.sydemex.topmusicvideos;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.apps.analytics.easytracking.TrackedActivity;

public class SearchYoutubeActivity extends TrackedActivity {
	int totalitemnumber =0;
	/**
	 * Next free index in the merged array; each copy loop advances it, so after all ten loops it
	 * equals totalitemnumber.
	 */
	int itemnumtemp =0;
	
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle) ;
		setContentView(R.layout.search);

		final String[] searchprompt1 = this.getResources().getStringArray(R.array.search_array1);
		final String[] searchprompt2 = this.getResources().getStringArray(R.array.search_array2);
		final String[] searchprompt3 = this.getResources().getStringArray(R.array.search_array3);
		final String[] searchprompt4 = this.getResources().getStringArray(R.array.search_array4);
		final String[] searchprompt5 = this.getResources().getStringArray(R.array.search_array5);
		final String[] searchprompt6 = this.getResources().getStringArray(R.array.search_array6);
		final String[] searchprompt7 = this.getResources().getStringArray(R.array.search_array7);
		final String[] searchprompt8 = this.getResources().getStringArray(R.array.search_array8);
		final String[] searchprompt9 = this.getResources().getStringArray(R.array.search_array9);
		final String[] searchprompt10 = this.getResources().getStringArray(R.array.search_array10);

		// The merged array is sized to the sum of all ten lengths, so the loops fill it exactly.
		// Example: if the first two arrays have lengths 3 and 2, the first fills indices 0 to 2
		// and the second fills 3 to 4.
		totalitemnumber= searchprompt1.length+searchprompt2.length+searchprompt3.length+searchprompt4.length+searchprompt5.length+searchprompt6.length+searchprompt7.length+searchprompt8.length+searchprompt9.length+searchprompt10.length;
		final String[] searchprompt= new String[totalitemnumber];
		
		for (int i=0; i<searchprompt1.length; i++)
		{
			searchprompt[itemnumtemp]= searchprompt1[i];
			itemnumtemp++;
		}
		
		for (int i=0; i<searchprompt2.length; i++)
		{
			searchprompt[itemnumtemp]= searchprompt2[i];
			itemnumtemp++;
		}
		
		for (int i=0; i<searchprompt3.length; i++)
		{
			searchprompt[itemnumtemp]= searchprompt3[i];
			itemnumtemp++;
		}
		
		for (int i=0; i<searchprompt4.length; i++)
		{
			searchprompt[itemnumtemp]= searchprompt4[i];
			itemnumtemp++;
		}
		
		for (int i=0; i<searchprompt5.length; i++)
		{
			searchprompt[itemnumtemp]= searchprompt5[i];
			itemnumtemp++;
		}
		
		for (int i=0; i<searchprompt6.length; i++)
		{
			searchprompt[itemnumtemp]= searchprompt6[i];
			itemnumtemp++;
		}
		
		for (int i=0; i<searchprompt7.length; i++)
		{
			searchprompt[itemnumtemp]= searchprompt7[i];
			itemnumtemp++;
		}
		
		for (int i=0; i<searchprompt8.length; i++)
		{
			searchprompt[itemnumtemp]= searchprompt8[i];
			itemnumtemp++;
		}
		
		for (int i=0; i<searchprompt9.length; i++)
		{
			searchprompt[itemnumtemp]= searchprompt9[i];
			itemnumtemp++;
		}
		
		for (int i=0; i<searchprompt10.length; i++)
		{
			searchprompt[itemnumtemp]= searchprompt10[i];
			itemnumtemp++;
		}

		final AutoCompleteTextView searchField = (AutoCompleteTextView)findViewById(R.id.autocomplete_songorartist);
		// The adapter matches typed text against searchprompt, and each dropdown row uses the
		// search_list_item layout.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.search_list_item, searchprompt);
		searchField.setAdapter(adapter);

		Button button = (Button) this.findViewById(R.id.button_go);
		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// length() counts the characters in the field, so only a fully empty field is
				// refused; a field of spaces passes.
				if (searchField.length() == 0)//if nothing is entered
				{
					Toast toast = Toast.makeText(SearchYoutubeActivity.this, "No Song or Artist name entered, please enter Song or Artist name to search!", Toast.LENGTH_LONG);
					toast.show();
				}
				else
				{
					String musicurl = searchField.getText().toString();
					// Example: "Blue Sky" gives musicurl "Blue+Sky" and ytubesearch "Blue Sky"; a
					// '+' typed by the user also comes back as a space.
					musicurl = musicurl.replaceAll(" ", "+");
					String ytubesearch = musicurl.replace("+", " ");
					Intent searchintent = new Intent(SearchYoutubeActivity.this, YtubeMainActivity.class);
					searchintent.putExtra("ytubeurl2", musicurl);
					searchintent.putExtra("ytubesearch", ytubesearch);
					startActivity(searchintent); 
				}	
			}
		});
	}
}
