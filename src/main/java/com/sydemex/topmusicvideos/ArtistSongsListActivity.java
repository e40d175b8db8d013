/*
 * Shows the songs stored for one artist, named by the "item" extra, and turns a tapped song into a
 * video search. onCreate reads the artist, calls QueryDatabase to fill songs from the
 * android_artist_hits table, and adds a header with the artist's name and picture. It then binds
 * the shared static list through a SimpleAdapter and fills that list with populateList. A tap in
 * onListItemClick uses the same index into songs to build the search strings and starts
 * YtubeMainActivity with them.
 */
package com.sydemex.topmusicvideos;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.google.android.apps.analytics.easytracking.TrackedListActivity;
import com.sydemex.topmusicvideos.dao.MyDroidSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class ArtistSongsListActivity extends TrackedListActivity{ 
	/**
	 * The list is static, so every instance of this activity shares it. Each map holds one row
	 * under the key "songfinal", and populateList rebuilds it from songs on each onCreate.
	 */
	static final ArrayList<HashMap<String,Object>> list=new ArrayList<HashMap<String,Object>>(); 
	private SQLiteDatabase newDB; 
	/**
	 * Holds the song titles in cursor order. Row i of the list shows songs.get(i), which lets
	 * onListItemClick map a row back to its title.
	 */
	private ArrayList<String> songs = new ArrayList<String>(); 
    /**
     * The artist name from the "item" extra; it is the query parameter, the header text and part
     * of the search string.
     */
    String item =""; 
    String itemheader =""; 
    String ytubeurl2= ""; 
    int textlength=0; 
    String songmenu = ""; 
    String songtemp = ""; 
    
	@Override 
	public void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState); 
		setContentView(R.layout.artistsongslist); 

		// With no extras, nothing below runs: no query, no header and no adapter, so the screen
		// shows only the layout.
		Bundle extras = getIntent().getExtras(); 
		if(extras !=null) 
		{ 
			item= extras.getString("item"); 
			itemheader=item;
	
			// songs must be filled before populateList runs, because populateList only copies what
			// is already in songs.
			QueryDatabase(); 

	        // Display a header with the artist at the top of the song list 
			ListView lv = getListView();
			LayoutInflater inflater = getLayoutInflater();
	        View header = inflater.inflate(R.layout.artistsongslist_header, (ViewGroup) findViewById(R.id.header_layout_root)); 
	        TextView topsongtext = (TextView)header.findViewById(R.id.topsongsname); 
	        final String itemheadertext="Top songs of"; 
	        topsongtext.setText(itemheadertext);
	        TextView artisttext = (TextView)header.findViewById(R.id.artistname); 
	        artisttext.setText(item); 
	        ImageView iv = (ImageView) header.findViewById(R.id.artistimage);
	        
	        // Each check is separate and ignores case, so "adele" and "ADELE" pick the same
	        // picture. An artist with no match keeps whatever image the header layout sets.
	        if(itemheader.equalsIgnoreCase("50 Cent")){iv.setImageResource(R.drawable.cent7272);}
	        if(itemheader.equalsIgnoreCase("Adele")){iv.setImageResource(R.drawable.adele7272);}
	        if(itemheader.equalsIgnoreCase("Akon")){iv.setImageResource(R.drawable.akon7272);}
	        if(itemheader.equalsIgnoreCase("Avril Lavigne")){iv.setImageResource(R.drawable.avrillavigne7272);}
	        if(itemheader.equalsIgnoreCase("Beyonce")){iv.setImageResource(R.drawable.beyonce7272);}
	        if(itemheader.equalsIgnoreCase("Black eyed Peas")){iv.setImageResource(R.drawable.blackeyedpeas7272);}
	        if(itemheader.equalsIgnoreCase("Bon Jovi")){iv.setImageResource(R.drawable.bonjovi7272);}
	        if(itemheader.equalsIgnoreCase("Britney Spears")){iv.setImageResource(R.drawable.britneyspears7272);}
	        if(itemheader.equalsIgnoreCase("Bruno Mars")){iv.setImageResource(R.drawable.brunomars7272);}
	        if(itemheader.equalsIgnoreCase("Cee Lo Green")){iv.setImageResource(R.drawable.ceelogreen7272);}
	        if(itemheader.equalsIgnoreCase("Chris Brown")){iv.setImageResource(R.drawable.chrisbrown7272);}
	        if(itemheader.equalsIgnoreCase("Coldplay")){iv.setImageResource(R.drawable.coldplay7272);}
	        if(itemheader.equalsIgnoreCase("David Guetta")){iv.setImageResource(R.drawable.davidguetta7272);}
	        if(itemheader.equalsIgnoreCase("Drake")){iv.setImageResource(R.drawable.drake7272);}
	        if(itemheader.equalsIgnoreCase("Eminem")){iv.setImageResource(R.drawable.eminem7272);}
	        if(itemheader.equalsIgnoreCase("Enrique Iglesias")){iv.setImageResource(R.drawable.enriqueiglesias7272);}
	        if(itemheader.equalsIgnoreCase("Foster The People")){iv.setImageResource(R.drawable.fosterthepeople7272);}
	        if(itemheader.equalsIgnoreCase("Jennifer Lopez")){iv.setImageResource(R.drawable.jenniferlopez7272);}
	        if(itemheader.equalsIgnoreCase("Justin Bieber")){iv.setImageResource(R.drawable.justinbieber7272);}
	        if(itemheader.equalsIgnoreCase("Katy Perry")){iv.setImageResource(R.drawable.katyperry7272);}
	        if(itemheader.equalsIgnoreCase("Kayne West")){iv.setImageResource(R.drawable.kaynewest7272);}
	        if(itemheader.equalsIgnoreCase("Ke$Ha")){iv.setImageResource(R.drawable.kesha7272);}
	        if(itemheader.equalsIgnoreCase("LMFAO")){iv.setImageResource(R.drawable.lmfao7272);}
	        if(itemheader.equalsIgnoreCase("Lady Antebellum")){iv.setImageResource(R.drawable.ladyantebellum7272);}
	        if(itemheader.equalsIgnoreCase("Lady Gaga")){iv.setImageResource(R.drawable.lady_gaga72_72);}
	        if(itemheader.equalsIgnoreCase("Lil Wayne")){iv.setImageResource(R.drawable.lilwayne7272);}
	        if(itemheader.equalsIgnoreCase("Linkin Park")){iv.setImageResource(R.drawable.linkinpark7272);}
	        if(itemheader.equalsIgnoreCase("Lupe Fiasco")){iv.setImageResource(R.drawable.lupefiasco7272);}
	        if(itemheader.equalsIgnoreCase("Madonna")){iv.setImageResource(R.drawable.madonna7272);}
	        if(itemheader.equalsIgnoreCase("Mariah Carey")){iv.setImageResource(R.drawable.mariahcarey7272);}
	        if(itemheader.equalsIgnoreCase("Maroon 5")){iv.setImageResource(R.drawable.maroon57272);}
	        if(itemheader.equalsIgnoreCase("Michael Jackson")){iv.setImageResource(R.drawable.michaeljackson7272);}
	        if(itemheader.equalsIgnoreCase("Nicki Minaj")){iv.setImageResource(R.drawable.nickiminaj7272);}
	        if(itemheader.equalsIgnoreCase("P!Nk")){iv.setImageResource(R.drawable.pink7272);}
	        if(itemheader.equalsIgnoreCase("Pitbull")){iv.setImageResource(R.drawable.pitbull7272);}
	        if(itemheader.equalsIgnoreCase("Rascal Flatts")){iv.setImageResource(R.drawable.rascalflatts7272);}
	        if(itemheader.equalsIgnoreCase("Rihanna")){iv.setImageResource(R.drawable.rihanna7272);}
	        if(itemheader.equalsIgnoreCase("Selena Gomez")){iv.setImageResource(R.drawable.selenagomez7272);}
	        if(itemheader.equalsIgnoreCase("Shakira")){iv.setImageResource(R.drawable.shakira7272);}
	        if(itemheader.equalsIgnoreCase("Sugarland")){iv.setImageResource(R.drawable.sugarland7272);}
	        if(itemheader.equalsIgnoreCase("Susan Boyle")){iv.setImageResource(R.drawable.susan_boyle7272);}
	        if(itemheader.equalsIgnoreCase("Take That")){iv.setImageResource(R.drawable.takethat7272);}
	        if(itemheader.equalsIgnoreCase("Taylor Swift")){iv.setImageResource(R.drawable.taylorswift7272);}
	        if(itemheader.equalsIgnoreCase("The Band Perry")){iv.setImageResource(R.drawable.thebandperry7272);}
	        if(itemheader.equalsIgnoreCase("Trey Songz")){iv.setImageResource(R.drawable.treysongz7272);}
	        if(itemheader.equalsIgnoreCase("U2")){iv.setImageResource(R.drawable.u27272);}
	        if(itemheader.equalsIgnoreCase("Usher")){iv.setImageResource(R.drawable.usher7272);}
	        if(itemheader.equalsIgnoreCase("Wiz Khalifa")){iv.setImageResource(R.drawable.wizkhalifa7272);}
	        if(itemheader.equalsIgnoreCase("Zac Brown Band")){iv.setImageResource(R.drawable.zacbrownband7272);}
	        
	        // Passing false makes the header unselectable, so tapping it does not reach
	        // onListItemClick. It is added before setListAdapter, which older ListView versions
	        // require.
	        lv.addHeaderView(header, null, false); 

			// The adapter keeps a reference to the static list, so the rows that populateList adds
			// after this line still show once the adapter is set.
			SimpleAdapter adapter= new SimpleAdapter
			(
					ArtistSongsListActivity.this, 
					list, 
					R.layout.artistsongslist_row, 
					new String[] {"songfinal"},  
					new int[] { R.id.text1, }
			); 
			populateList();  

			setListAdapter(adapter); 

		} 

	} 

	@Override
	
	public void onListItemClick(ListView l, View v, int position, long id) { 
		super.onListItemClick(l, v, position, id); 

		//position -1 for artistsongslist_header
		String songtube = songs.get(position-1).replaceAll(" ","+");
		String artisttube = item.replaceAll(" ","+");
		
		// Example: the song "My Song" and the artist "Some Band" give "My+Song+Some+Band".
		ytubeurl2= songtube + "+"+artisttube; 

		// replace swaps each literal "+" for a space, giving "My Song Some Band". A "+" that was
		// already in a title also becomes a space.
		String ytubesearch = ytubeurl2.replace("+", " "); 

		// Send the search to YtubeMainActivity 
		Intent rssintent=new Intent(ArtistSongsListActivity.this, YtubeMainActivity.class);

		// Both forms go to YtubeMainActivity: the plus-joined string under "ytubeurl2" and the
		// spaced string under "ytubesearch".
		rssintent.putExtra("ytubeurl2", ytubeurl2); 
		rssintent.putExtra("ytubesearch", ytubesearch); 

		startActivity(rssintent); 

	} 

	private void populateList(){ 
		// The list is cleared first because it is static and may still hold rows from an earlier
		// artist.
		if(list.size()>0) 
		{ 
			list.clear(); 
		}  

		for(int i=0;i<songs.size();i++) 
		{ 
			songtemp = songs.get(i).toString();
			
			int number=i+1;
			String snumber= String.valueOf(number);
			// Rows are numbered from 1, so the first song "My Song" shows as "1: My Song".
			songmenu = snumber+":"+" "+songtemp;
			
			HashMap<String,Object> temp=new HashMap<String,Object>(); 

			temp.put("songfinal",songmenu); 

			list.add(temp); 
		} 
	} 

	// Move the songs of the artist from the android sqlite database to the songs list 
	private void QueryDatabase() 
	{ 
		try 
		{ 
			// The helper is built on the application context. The database is opened, read and
			// closed within this one call.
			MyDroidSQLiteOpenHelper myDroidSQLiteOpenHelper = new MyDroidSQLiteOpenHelper(this.getApplicationContext()); 
			newDB = myDroidSQLiteOpenHelper.getWritableDatabase(); 

			// The artist goes in as a bound parameter rather than being pasted into the SQL, so
			// quotes in a name cannot break the statement.
			String q="SELECT aah_songs from android_artist_hits where aah_artist=?"; 

			Cursor c = newDB.rawQuery(q, new String[] { item }); 

			if (c != null ) 
			{ 
				// moveToFirst is false when no rows match, so songs stays empty and the list shows
				// only the header.
				if (c.moveToFirst()) 
				{ 
					do 
					{ 
						String song = c.getString(c.getColumnIndex("aah_songs")); 
						songs.add(song); 
					} 
					//move cursor to the next row 
					while (c.moveToNext()); 
				} 
				c.close();
			} 

		} 
		catch(SQLiteException se ) 
		{ 

		} 
		finally 
		{ 
			// The database is closed here whether or not the query threw. A SQLiteException ends
			// the read, and only the songs gathered so far are shown.
			if(newDB != null) 
			{ 
				newDB.close(); 
			} 

		} 
	} 
}
