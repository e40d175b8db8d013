/*
 * Builds the app's home screen: four cover-flow carousels for charts, store countries, artists and
 * years, plus buttons for search, favourites, the Hot 100 feed, sharing and rating. setupCoverFlow
 * gives each carousel an adapter and calls setupListeners, which adds two listeners. Selecting an
 * item writes its label into that carousel's own text view. Clicking an item starts a list or feed
 * activity, with the item's name, feed address or year as extras. The adapter's item id, not the
 * position, picks the branch. onCreate opens the database wrapper and reads one menu column into a
 * list, onResume and onPause reopen and close the wrapper, and back shows an AppBrain interstitial
 * or, if none is shown, an exit confirmation.
 */
package com.sydemex.topmusicvideos;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.appbrain.AppBrain;
import com.google.android.apps.analytics.easytracking.TrackedActivity;
import com.sydemex.topmusicvideos.dao.MyDroidSQLDatabase;
import com.sydemex.topmusicvideos.dao.MyDroidSQLiteOpenHelper;

import java.util.ArrayList;

/**
 * Extends the analytics library's tracking activity, so each lifecycle override here passes the
 * call on to super to keep that base class informed.
 */
public class MainActivity extends TrackedActivity {
	
	/**
	 * Label under each carousel: textView1 for charts, textView2 for countries, textView3 for
	 * artists and textView4 for years. Only the selection listener in setupListeners writes them.
	 */
	private TextView textView1;
	private TextView textView2;
	private TextView textView3;
	private TextView textView4;
	
	/**
	 * Wrapper opened in onCreate and onResume and closed in onPause, so it is open while the
	 * screen is in the foreground.
	 */
	private MyDroidSQLDatabase myDroidSQLDatabase;
	/**
	 * Connection that QueryDatabase gets from its own helper. It is assigned there and closed in
	 * that method's finally block, so once QueryDatabase returns it is never left open.
	 */
	private SQLiteDatabase newDB;
	/**
	 * Filled by QueryDatabase with one entry per row of the menu table, in cursor order. Duplicate
	 * values are kept, and nothing here clears the list, so it only grows.
	 */
	private ArrayList<String> musicmenu = new ArrayList<String>();
	
	String menu="";

	/**
	 * Simple class name, "MainActivity", taken from the class itself so it follows a rename; meant
	 * as a log tag.
	 */
	public static final String TAG = MainActivity.class.getSimpleName();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		// super.onCreate runs before anything else so the activity and its tracking base class are
		// set up before any view, database or ad call.
		super.onCreate(savedInstanceState);
		
		// init appbrain
		AppBrain.init(this);
		// The layout is inflated here, before any findViewById below. AppBrain.init is called just
		// above it, before onBackPressed can ever ask for an interstitial.
		setContentView(R.layout.main);
		
		// The wrapper is built with this activity as context and opened at once. onResume then
		// runs right after onCreate and calls open again, and onPause is where it is closed.
		myDroidSQLDatabase = new MyDroidSQLDatabase(this);
		
		myDroidSQLDatabase.open();
		// Reads the menu table into musicmenu through a separate helper and connection,
		// independent of the wrapper opened just above.
		QueryDatabase();
		 
		// Views are looked up by resource name at run time, not through R.id. getIdentifier
		// returns 0 when the name is absent from the package, and findViewById(0) then gives null.
		// The layout must therefore define statusText1 to statusText4 under exactly these names.
		textView1 = (TextView) findViewById(getResources()
				.getIdentifier("statusText1", "id", "com.sydemex.topmusicvideos"));
		
		// Same lookup for the country label. The package string passed to getIdentifier must match
		// the app's resource package or every lookup returns 0.
		textView2 = (TextView) findViewById(getResources()
				.getIdentifier("statusText2", "id", "com.sydemex.topmusicvideos"));
		
		textView3 = (TextView) findViewById(getResources()
				.getIdentifier("statusText3", "id", "com.sydemex.topmusicvideos"));
		
		textView4 = (TextView) findViewById(getResources()
				.getIdentifier("statusText4", "id", "com.sydemex.topmusicvideos"));
		
		// The cast needs the layout element named coverflow1 to be a CoverFlow. A different widget
		// type under that name fails here with a ClassCastException.
		CoverFlow coverFlow1 = (CoverFlow) findViewById(getResources()
				.getIdentifier("coverflow1", "id", "com.sydemex.topmusicvideos"));
		
		CoverFlow coverFlow2 = (CoverFlow) findViewById(getResources()
				.getIdentifier("coverflow2", "id", "com.sydemex.topmusicvideos"));
		
		CoverFlow coverFlow3 = (CoverFlow) findViewById(getResources()
				.getIdentifier("coverflow3", "id", "com.sydemex.topmusicvideos"));
		
		// These four carousels are local variables. After setup, only their adapters and listeners
		// keep them in use, and the listeners reach the labels through the fields above.
		CoverFlow coverFlow4 = (CoverFlow) findViewById(getResources()
				.getIdentifier("coverflow4", "id", "com.sydemex.topmusicvideos"));
								
		// The text views are assigned above before this point because the listeners attached here
		// write to those fields whenever a selection event arrives. The number picks the adapter
		// and branch table: 1 charts, 2 countries, 3 artists, 4 years.
		setupCoverFlow(coverFlow1, 1);
		setupCoverFlow(coverFlow2, 2);
		setupCoverFlow(coverFlow3, 3);
		setupCoverFlow(coverFlow4, 4);
		
		// Search and favourites use the fixed ids in R.id, unlike the name lookups above, and
		// start their screens with no extras.
		Button searchButton = (Button)findViewById(R.id.searchbutton);
				searchButton.setOnClickListener(new View.OnClickListener() {
							public void onClick(View v) {
								// The intent is built with MainActivity.this because inside the
								// anonymous listener plain this would be the listener, not a
								// Context.
								Intent searchintent= new Intent(MainActivity.this,SearchYoutubeActivity.class);
								MainActivity.this.startActivity(searchintent);
					}
				});
				
		Button favButton = (Button)findViewById(R.id.favouritesbutton);
				favButton.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							// The variable name is reused from the search handler, but this intent
							// targets the favourites screen.
							Intent searchintent= new Intent(MainActivity.this,FavouritesActivity.class);
							MainActivity.this.startActivity(searchintent);
				}
				});
				
		// Shortcut button that sends the same feed address and title as item 9 of the chart
		// carousel, so both routes open the same screen.
		Button hot100 = (Button)findViewById(R.id.billboardhot100);
				hot100.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							String bccharts ="http://www.billboard.com/rss/charts/hot-100";
							String bcchartstitle = "BILLBOARD HOT 100";
							// RssParse receives the feed address under "link" and the heading
							// under "title". The receiver can only find the values under these
							// exact keys.
							Intent bcchartsintent = new Intent(MainActivity.this, RssParse.class);
									bcchartsintent.putExtra("link", bccharts); 
									bcchartsintent.putExtra("title",bcchartstitle);
									MainActivity.this.startActivity(bcchartsintent);
								}
							});	
							
		// Sharing is delegated to shareIt, so the message text is built in one place.
		Button shareButton = (Button)findViewById(R.id.sharebutton);
				shareButton.setOnClickListener(new View.OnClickListener() {
							public void onClick(final View v) {
												shareIt();
							}			    
				});
				
		// Opens this app's own store listing, found by package name.
		Button ratetheapp = (Button)findViewById(R.id.ratebutton);
				ratetheapp.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							// ACTION_VIEW on a store URI for this package opens the listing in
							// whatever app handles that scheme.
							Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.sydemex.topmusicvideos"));
							// NO_HISTORY keeps the store screen out of the back stack once the
							// user leaves it. CLEAR_WHEN_TASK_RESET drops it if the task is reset
							// from the launcher, so coming back to the app lands on this screen.
							marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
							MainActivity.this.startActivity(marketIntent);
				}
				});
					   
				}
				
/**
 * Sends a fixed plain-text recommendation, with a subject line, to any app the user picks from the
 * chooser.
 */
private void shareIt() {
							
	Intent sharingIntent = new Intent(Intent.ACTION_SEND); 
	// The text/plain type limits the chooser to targets that accept plain text.
	sharingIntent.setType("text/plain"); 
	// The body is several string literals joined with + at compile time. Any space between
	// sentences has to be inside the literals themselves.
	sharingIntent.putExtra(Intent.EXTRA_TEXT, "Just installed this amazing Music app (Top Music Videos) from Android Market. I am absolutely loving it, I am sure you will love it too." +
		""+"It is the best Youtube organizer app available in the market for Music."+
		   "It links to all the Billboard.com charts, it links to 2000+ top songs from 40+ top artists including Justin Bieber, Rihanna, Eminem, Michael Jackson, Adele and many more. It also links to the top 100 songs of each year since 1990. Enjoy!!!");

	// EXTRA_SUBJECT is used by mail-like targets and ignored by targets that take only a body.
	sharingIntent.putExtra(Intent.EXTRA_SUBJECT,"Fantastic Android Music app - Top Music Videos");
	// createChooser shows the picker with the "Share via" title every time, even if the user has
	// set a default share target.
	startActivity(Intent.createChooser(sharingIntent, "Share via"));
}

/**
 * Each of the four if blocks is independent. A coveritem outside 1 to 4 matches none of them and
 * leaves the widget with no adapter or listeners. For 1 to 4 the steps are always the same: set
 * the adapter, select position 2, then attach the listeners.
 */
private void setupCoverFlow(CoverFlow mCoverFlow, int coveritem) {
		
	if(coveritem == 1) {
		// The chart carousel's adapter. Its item ids must run 0 to 26 in the order of the chart
		// tables in setupListeners.
		BaseAdapter coverImageAdapter = new ResourceImageAdapterBillboard(this);	
			mCoverFlow.setAdapter(coverImageAdapter);
			// setSelection(2, true) picks the third item with animation. It is called before
			// setupListeners attaches the selection listener.
			mCoverFlow.setSelection(2, true);
			setupListeners(mCoverFlow,1);
	}
	if(coveritem == 2) {
			// The country carousel's adapter. Its ids must run 0 to 32 to match the country
			// tables.
			BaseAdapter coverImageAdapter = new ResourceImageAdapterItunes(this);	
			mCoverFlow.setAdapter(coverImageAdapter);
			mCoverFlow.setSelection(2, true);
			setupListeners(mCoverFlow,2);
		}
		if(coveritem == 3) {
			// The artist carousel's adapter. Its ids must run 0 to 48 to match the artist tables.
			BaseAdapter coverImageAdapter = new ResourceImageAdapter(this);
			mCoverFlow.setAdapter(coverImageAdapter);
			mCoverFlow.setSelection(2, true);
			setupListeners(mCoverFlow,3);
		}
		if(coveritem == 4) {
			// The year carousel's adapter. Its ids must run 0 to 21 to match the year tables.
			BaseAdapter coverImageAdapter = new ResourceImageAdapterYear(this);
			mCoverFlow.setAdapter(coverImageAdapter);
			mCoverFlow.setSelection(2, true);
			setupListeners(mCoverFlow,4);
		}
		
	}
		
/**
 * Both anonymous listeners capture coveritem, which is why it is final, and both branch first on
 * coveritem and then on the adapter id. The id is whatever the adapter reports for the item. These
 * tables stay correct only while each adapter's ids run 0, 1, 2 and so on, in the same order as
 * the strings here. Ids with no branch fall through and do nothing.
 */
private void setupListeners(final CoverFlow mCoverFlow, final int coveritem) {
			
	// Each click starts a new activity. Each branch builds its own intent. The ifs are not chained
	// with else, but each tests equality on the same id, so at most one branch per carousel fires
	// per click.
	mCoverFlow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		public void onItemClick(AdapterView<?> parent, View view,int position,long id) {
			
			// Year carousel: ids 0 to 21 map to the year 1990 + id, passed as a string under
			// "item" to TopSongsActivity. For example, id 5 gives "1995" and id 21 gives "2011".
			if(coveritem == 4) {
				
				if(id == 0) {
				// The year is passed as a String literal, not a number, so the receiver must read
				// it as a String extra.
				String item = "1990"; 
				Intent yearintent= new Intent(MainActivity.this,TopSongsActivity.class);					
					yearintent.putExtra("item", item); 
					MainActivity.this.startActivity(yearintent);
			}
							
			if(id == 1) {
					String item = "1991"; 
						Intent yearintent = new Intent(MainActivity.this,TopSongsActivity.class);					
						yearintent.putExtra("item", item); 
							MainActivity.this.startActivity(yearintent);
			}
							
			if(id == 2) {
					String item = "1992"; 
					Intent yearintent = new Intent(MainActivity.this,TopSongsActivity.class);					
						yearintent.putExtra("item", item); 
						MainActivity.this.startActivity(yearintent);
			}
							
			if(id == 3) {
					String item = "1993"; 
						Intent yearintent = new Intent(MainActivity.this,TopSongsActivity.class);					
						yearintent.putExtra("item", item);
					MainActivity.this.startActivity(yearintent);
			}
							
			// Worked case: 1990 + 4 = 1994.
			if(id == 4) {
						String item = "1994"; 
						Intent yearintent = new Intent(MainActivity.this,TopSongsActivity.class);					
						yearintent.putExtra("item", item); 
						MainActivity.this.startActivity(yearintent);
			}
							
			if(id == 5) {
						String item = "1995"; 
						Intent yearintent = new Intent(MainActivity.this,TopSongsActivity.class);					
						yearintent.putExtra("item", item); 
						MainActivity.this.startActivity(yearintent);
			}
									
			if(id == 6) {
						String item = "1996"; 
						Intent yearintent= new Intent(MainActivity.this,TopSongsActivity.class);					
						yearintent.putExtra("item", item);
						MainActivity.this.startActivity(yearintent);
			}
							
			if(id == 7) {
						String item = "1997";
						Intent yearintent = new Intent(MainActivity.this,TopSongsActivity.class);					
						yearintent.putExtra("item", item);
						MainActivity.this.startActivity(yearintent);
			}

			if(id == 8) {
						String item = "1998";
						Intent yearintent = new Intent(MainActivity.this,TopSongsActivity.class);					
						yearintent.putExtra("item", item);
						MainActivity.this.startActivity(yearintent);
			}
									
			if(id == 9) {
						String item = "1999";
						Intent yearintent =new Intent(MainActivity.this,TopSongsActivity.class);					
						yearintent.putExtra("item", item);
						MainActivity.this.startActivity(yearintent);
			}
					
			// From id 10 the years reach 2000: 1990 + 10 = 2000.
			if(id == 10) {
										
					String item = "2000";
					Intent yearintent =new Intent(MainActivity.this,TopSongsActivity.class);					
					yearintent.putExtra("item", item); 
					MainActivity.this.startActivity(yearintent);
			}
									
			if(id == 11) {
					String item = "2001"; 
					Intent yearintent =new Intent(MainActivity.this,TopSongsActivity.class);					
					yearintent.putExtra("item", item); 
					MainActivity.this.startActivity(yearintent);
			}
							
			if(id == 12) {
						String item = "2002"; 
						Intent yearintent =new Intent(MainActivity.this,TopSongsActivity.class);					
						yearintent.putExtra("item", item); 
					MainActivity.this.startActivity(yearintent);
			}
								
			if(id == 13) { 
						String item = "2003"; 
						Intent yearintent =new Intent(MainActivity.this,TopSongsActivity.class);					
						yearintent.putExtra("item", item);
							MainActivity.this.startActivity(yearintent);
			}
								
			if(id == 14) {
							String item = "2004"; 
							Intent yearintent =new Intent(MainActivity.this,TopSongsActivity.class);
								yearintent.putExtra("item", item);
								MainActivity.this.startActivity(yearintent);
			}
									
			if(id == 15) {
								String item = "2005"; 
								Intent yearintent = new Intent(MainActivity.this,TopSongsActivity.class);
								yearintent.putExtra("item", item); 
								MainActivity.this.startActivity(yearintent);
			}
								
			if(id == 16) {
									String item = "2006"; 
									Intent yearintent =new Intent(MainActivity.this,TopSongsActivity.class);					
									yearintent.putExtra("item", item); 
									MainActivity.this.startActivity(yearintent);
			}
								
			if(id == 17) {
						String item = "2007"; 
						Intent yearintent =new Intent(MainActivity.this,TopSongsActivity.class);
						yearintent.putExtra("item", item); 
						MainActivity.this.startActivity(yearintent);
			}
								
			if(id == 18) {
							String item = "2008"; 
							Intent yearintent =new Intent(MainActivity.this,TopSongsActivity.class);
							yearintent.putExtra("item", item); 
							MainActivity.this.startActivity(yearintent);		
			}
									
			if(id == 19) {
							String item = "2009"; 
							Intent yearintent =new Intent(MainActivity.this,TopSongsActivity.class);
							yearintent.putExtra("item", item); 
							MainActivity.this.startActivity(yearintent);
			}
									
			if(id == 20) {
							String item = "2010"; 
							Intent yearintent =new Intent(MainActivity.this,TopSongsActivity.class);
							yearintent.putExtra("item", item); 
							MainActivity.this.startActivity(yearintent);	
			}
			
			// id 21 is the last year branch. A larger id from this adapter starts nothing.
			if(id == 21) {
							String item = "2011"; 
							Intent yearintent =new Intent(MainActivity.this,TopSongsActivity.class);
							yearintent.putExtra("item", item);
							MainActivity.this.startActivity(yearintent);
			}
			
	}	// for cover flow 4
		
	// Artist carousel: ids 0 to 48 each start ArtistSongsListActivity with a name under "item".
	// The literal here is what the receiving screen gets. It is set separately from the label the
	// selection listener shows for the same id, so the two are edited independently.
	if(coveritem == 3) {
			
		if(id == 0) {
						// The key "item" is shared with the year carousel but goes to a different
						// activity, so the same key carries a name here and a year there.
						String item = "Adele";
						Intent artistintent= new Intent(MainActivity.this,ArtistSongsListActivity.class);
						artistintent.putExtra("item", item);
						MainActivity.this.startActivity(artistintent);
			}
									
			if(id == 1) { 
							String item = "Akon";
							Intent artistintent =new Intent(MainActivity.this,ArtistSongsListActivity.class);
							artistintent.putExtra("item", item);
							MainActivity.this.startActivity(artistintent);
			}
			
			
			if(id == 2) {
							String item = "Avril Lavigne";
							Intent artistintent =new Intent(MainActivity.this,ArtistSongsListActivity.class);
							artistintent.putExtra("item", item);
							MainActivity.this.startActivity(artistintent);
			}
								
			if(id == 3) {
							String item = "Beyonce";
							Intent artistintent =new Intent(MainActivity.this,ArtistSongsListActivity.class);
							artistintent.putExtra("item", item);
							MainActivity.this.startActivity(artistintent);
			}
								
			if(id == 4) { 
							String item = "Black eyed Peas";
							Intent artistintent =new Intent(MainActivity.this,ArtistSongsListActivity.class);
							artistintent.putExtra("item", item);
							MainActivity.this.startActivity(artistintent);
			}
									
			if(id == 5) {
							String item = "Bon Jovi";
							Intent artistintent =new Intent(MainActivity.this,ArtistSongsListActivity.class);					
							artistintent.putExtra("item", item);
							MainActivity.this.startActivity(artistintent);
			}
								
			if(id == 6) {
							String item = "Britney Spears";
							Intent artistintent =new Intent(MainActivity.this,ArtistSongsListActivity.class);
							artistintent.putExtra("item", item);
							MainActivity.this.startActivity(artistintent);
			}

			if(id == 7) { 
							String item = "Bruno Mars";
							Intent artistintent =new Intent(MainActivity.this,ArtistSongsListActivity.class);
							artistintent.putExtra("item", item);
							MainActivity.this.startActivity(artistintent);
			}
							
			if(id == 8) {
							String item = "Cee Lo Green";
							Intent artistintent =new Intent(MainActivity.this,ArtistSongsListActivity.class);
							artistintent.putExtra("item", item);
							MainActivity.this.startActivity(artistintent);
							}
								
			if(id == 9) { 
							// An entry's place is fixed by its id, not by its text. Inserting an
							// artist means renumbering every later branch here and in the
							// selection table, and keeping the adapter's order in step.
							String item = "50 Cent";
							Intent artistintent =new Intent(MainActivity.this,ArtistSongsListActivity.class);
							artistintent.putExtra("item", item);
							MainActivity.this.startActivity(artistintent);
							}
								
				if(id == 10) {
							String item = "Chris Brown";
							Intent	artistintent =new Intent(MainActivity.this,ArtistSongsListActivity.class);
							artistintent.putExtra("item", item);
							MainActivity.this.startActivity(artistintent);
							}
		
							
			if(id == 11) {
							String item = "Coldplay";
							Intent artistintent =new Intent(MainActivity.this,ArtistSongsListActivity.class);					
							artistintent.putExtra("item", item);
							MainActivity.this.startActivity(artistintent);
							}
								
							
			if(id == 12) {
							String item = "David Guetta";
							Intent artistintent =new Intent(MainActivity.this,ArtistSongsListActivity.class);					
							artistintent.putExtra("item", item);
							MainActivity.this.startActivity(artistintent);
							}
										
		
			if(id == 13) {
							String item = "Drake";
							Intent	  artistintent =new Intent(MainActivity.this,ArtistSongsListActivity.class);							
							  artistintent.putExtra("item", item);
							  MainActivity.this.startActivity(artistintent);
							}
											
				if(id == 14) {
							String item = "Eminem";
							Intent	artistintent =new Intent(MainActivity.this, ArtistSongsListActivity.class); 	
							artistintent.putExtra("item", item); 
							MainActivity.this.startActivity(artistintent);
							}					
		
						
			if(id == 15) {
							String item = "Enrique Iglesias";
							Intent artistintent =new Intent(MainActivity.this,ArtistSongsListActivity.class);					
							artistintent.putExtra("item", item);
							MainActivity.this.startActivity(artistintent);
							}	
			
			if(id == 16) {
							String item = "Foster The People";
							Intent artistintent =new Intent(MainActivity.this,ArtistSongsListActivity.class);					
							artistintent.putExtra("item", item);
							MainActivity.this.startActivity(artistintent);
							}
			
		
			if(id == 17) {
							String item = "Jennifer Lopez";
							Intent artistintent =new Intent(MainActivity.this,ArtistSongsListActivity.class); 					
							artistintent.putExtra("item", item);
							MainActivity.this.startActivity(artistintent);
							}
											
			
			
			if(id == 18) {						
							String item = "Justin Bieber"; 
							Intent artistintent =new Intent(MainActivity.this,ArtistSongsListActivity.class);
							artistintent.putExtra("item", item);
							MainActivity.this.startActivity(artistintent);
							}
			
		
		
			if(id == 19) {
							String item = "Katy Perry";
							Intent	artistintent =new Intent(MainActivity.this,ArtistSongsListActivity.class);
							artistintent.putExtra("item", item);
							MainActivity.this.startActivity(artistintent);
							}
					
			
			if(id == 20) {
							String item = "Kayne West";
						 	Intent artistintent =new Intent(MainActivity.this,ArtistSongsListActivity.class);										
							artistintent.putExtra("item", item);
							MainActivity.this.startActivity(artistintent);
							}
									
			
			if(id == 21) {
							// Symbols such as '$' and '!' are passed as they stand, since putExtra
							// stores the String without escaping it.
							String item = "Ke$Ha";
							Intent artistintent =new Intent(MainActivity.this,ArtistSongsListActivity.class);
							artistintent.putExtra("item", item);
							MainActivity.this.startActivity(artistintent);
							}
			
			
			if(id == 22) {
							String item = "Lady Gaga"; 
							Intent artistintent =new Intent(MainActivity.this,ArtistSongsListActivity.class);
							artistintent.putExtra("item", item);
							MainActivity.this.startActivity(artistintent);
							}
			
			
			if(id == 23) {
							String item = "Lady Antebellum";
							Intent artistintent =new Intent(MainActivity.this,ArtistSongsListActivity.class);
							artistintent.putExtra("item", item);
							MainActivity.this.startActivity(artistintent);
							}
			
			
			if(id == 24) {
							String item = "Lil Wayne";
							Intent artistintent =new Intent(MainActivity.this,ArtistSongsListActivity.class);
							artistintent.putExtra("item", item);
							MainActivity.this.startActivity(artistintent);
							}
			
			
			if(id == 25) {
							String item = "Linkin Park";
							Intent artistintent =new Intent(MainActivity.this,ArtistSongsListActivity.class); 	
							artistintent.putExtra("item", item);
							MainActivity.this.startActivity(artistintent);
							}
			
			
			if(id == 26) {
							String item = "LMFAO";
							Intent artistintent =new Intent(MainActivity.this,ArtistSongsListActivity.class);
							artistintent.putExtra("item", item);
							MainActivity.this.startActivity(artistintent);
							}
						
			if(id == 27) {
							String item = "Lupe Fiasco";
							Intent artistintent =new Intent(MainActivity.this, ArtistSongsListActivity.class);
							artistintent.putExtra("item", item);
							MainActivity.this.startActivity(artistintent);
							}
			
			
			if(id == 28) {
							String item = "Madonna";
							Intent artistintent =new Intent(MainActivity.this,ArtistSongsListActivity.class);
							artistintent.putExtra("item", item);
							MainActivity.this.startActivity(artistintent);
							}
			
			
			if(id == 29) {
							String item = "Mariah Carey"; 
							Intent artistintent =new Intent(MainActivity.this,ArtistSongsListActivity.class); 				
							artistintent.putExtra("item", item);
							MainActivity.this.startActivity(artistintent);
							}
			
			
			if(id == 30) {
							String item = "Maroon 5";
							Intent artistintent =new Intent(MainActivity.this,ArtistSongsListActivity.class);					
							artistintent.putExtra("item", item);
							MainActivity.this.startActivity(artistintent);
							}	
			
			
			if(id == 31) { 
							String item ="Michael Jackson"; 
							Intent artistintent =new Intent(MainActivity.this,ArtistSongsListActivity.class);
							artistintent.putExtra("item", item);
							MainActivity.this.startActivity(artistintent);
							}
				
			
			if(id == 32) {
							String item = "Nicki Minaj"; 
							Intent artistintent =new Intent(MainActivity.this,ArtistSongsListActivity.class); 
							artistintent.putExtra("item", item);
							MainActivity.this.startActivity(artistintent);

							}
							
			if(id == 33) {	
							String item = "P!Nk"; 
							Intent artistintent =new Intent(MainActivity.this,ArtistSongsListActivity.class);
							artistintent.putExtra("item", item);
							MainActivity.this.startActivity(artistintent);
							}
			
	
		
			if(id == 34) {
							String item = "Pitbull";
							Intent artistintent =new Intent(MainActivity.this,ArtistSongsListActivity.class);
							artistintent.putExtra("item", item);
							MainActivity.this.startActivity(artistintent);
							}
											
			
			if(id == 35) {
							String item = "Rascal Flatts";
							Intent artistintent =new Intent(MainActivity.this,ArtistSongsListActivity.class);
							artistintent.putExtra("item", item);
							MainActivity.this.startActivity(artistintent);
							}
											
			
			if(id == 36) {
							String item = "Rihanna";
							Intent artistintent =new Intent(MainActivity.this,ArtistSongsListActivity.class); 
							artistintent.putExtra("item", item);
							MainActivity.this.startActivity(artistintent);
							}
							
			
			if(id == 37) {
							String item = "Selena Gomez";
							Intent artistintent =new Intent(MainActivity.this,ArtistSongsListActivity.class); 
							artistintent.putExtra("item", item);
							MainActivity.this.startActivity(artistintent);
							}
			
			
			if(id == 38) {
							String item = "Shakira";
							Intent artistintent =new Intent(MainActivity.this,ArtistSongsListActivity.class);
							artistintent.putExtra("item", item);
							MainActivity.this.startActivity(artistintent);
							}		

			
			if(id == 39) {
							String item = "Sugarland";
							Intent artistintent =new Intent(MainActivity.this,ArtistSongsListActivity.class);
							artistintent.putExtra("item", item);
							MainActivity.this.startActivity(artistintent);
							}
		
			
			if(id == 40) {
							String item = "Susan Boyle";
							Intent artistintent =new Intent(MainActivity.this,ArtistSongsListActivity.class);
							artistintent.putExtra("item", item);
							MainActivity.this.startActivity(artistintent);
							}
											
		
			if(id == 41) {
							String item = "Take That";
							Intent artistintent =new Intent(MainActivity.this,ArtistSongsListActivity.class);
							artistintent.putExtra("item", item);
							MainActivity.this.startActivity(artistintent);
							}
								
			
			if(id == 42) {
							String item = "Taylor Swift"; 
							Intent artistintent =new Intent(MainActivity.this,ArtistSongsListActivity.class);
							artistintent.putExtra("item", item);
							MainActivity.this.startActivity(artistintent);										
							}
			
			
			if(id == 43) {
							String item = "The Band Perry"; 
							Intent artistintent =new Intent(MainActivity.this,ArtistSongsListActivity.class);
							artistintent.putExtra("item", item);
							MainActivity.this.startActivity(artistintent);
							}
			
			
			if(id == 44) {
							String item = "Trey Songz"; 
							Intent artistintent =new Intent(MainActivity.this,ArtistSongsListActivity.class);
							artistintent.putExtra("item", item);
							MainActivity.this.startActivity(artistintent);
							}
			
			
			if(id == 45) {
							String item = "U2";
							Intent artistintent =new Intent(MainActivity.this,ArtistSongsListActivity.class); 
							artistintent.putExtra("item", item);
							MainActivity.this.startActivity(artistintent);
							}
			
			
			if(id == 46) {
							String item = "Usher"; 
							Intent artistintent =new Intent(MainActivity.this,ArtistSongsListActivity.class); 
							artistintent.putExtra("item", item);
							MainActivity.this.startActivity(artistintent);
							}
			
			
			if(id == 47) {
							String item =  "Wiz Khalifa";
							Intent artistintent =new Intent(MainActivity.this,ArtistSongsListActivity.class); 
							artistintent.putExtra("item", item);
							MainActivity.this.startActivity(artistintent);
							}
						
			
			// id 48 is the last artist branch, so the table has 49 entries.
			if(id == 48) {
							String item = "Zac Brown Band";
							Intent artistintent =new Intent(MainActivity.this,ArtistSongsListActivity.class);
							artistintent.putExtra("item", item);
							MainActivity.this.startActivity(artistintent);
							}
		
	}
		
		
		// Chart carousel: ids 0 to 26 each open RssParse with a feed address under "link" and an
		// upper-case heading under "title". All 27 addresses share one host and path prefix and
		// differ only in the final chart name.
		if(coveritem == 1) {
		if(id == 0) {
							// This first branch names its variable bcchartslink and the rest use
							// bccharts, but all of them put the value under the same "link" key.
							String bcchartslink="http://www.billboard.com/rss/charts/adult-contemporary";
							String bcchartstitle = "TOP ADULT CONTEMPORARY SONGS";
							Intent bcchartsintent = new Intent(MainActivity.this, RssParse.class);
									bcchartsintent.putExtra("link", bcchartslink); 
									bcchartsintent.putExtra("title",bcchartstitle);
									MainActivity.this.startActivity(bcchartsintent);
									}
		
									
		if(id == 1) {
							String bccharts="http://www.billboard.com/rss/charts/adult-pop-songs";
							String bcchartstitle = "TOP ADULT POP SONGS";
									Intent bcchartsintent = new Intent(MainActivity.this, RssParse.class);
									bcchartsintent.putExtra("link", bccharts); 
									bcchartsintent.putExtra("title",bcchartstitle);
									MainActivity.this.startActivity(bcchartsintent);
				}
							
		if(id == 2) {
							String bccharts = "http://www.billboard.com/rss/charts/alternative-songs";
							String bcchartstitle = "TOP ALTERNATIVE SONGS";
									Intent bcchartsintent = new Intent(MainActivity.this, RssParse.class);
									bcchartsintent.putExtra("link", bccharts); 
									bcchartsintent.putExtra("title",bcchartstitle);
									MainActivity.this.startActivity(bcchartsintent);
				}
						
		if(id == 3) {
							String bccharts = "http://www.billboard.com/rss/charts/canadian-hot-100";
							String bcchartstitle = "CANADA HOT 100";
									Intent bcchartsintent = new Intent(MainActivity.this, RssParse.class);
									bcchartsintent.putExtra("link", bccharts); 
									bcchartsintent.putExtra("title",bcchartstitle);
									MainActivity.this.startActivity(bcchartsintent);
				}
						
		if(id == 4) {
							String bccharts = "http://www.billboard.com/rss/charts/country-songs";
							String bcchartstitle = "TOP COUNTRY SONGS";
									Intent bcchartsintent = new Intent(MainActivity.this, RssParse.class);
									bcchartsintent.putExtra("link", bccharts); 
									bcchartsintent.putExtra("title",bcchartstitle);
									MainActivity.this.startActivity(bcchartsintent);
				}		
		
							
		if(id == 5) {
							String bccharts = "http://www.billboard.com/rss/charts/dance-club-play-songs";
							String bcchartstitle = "TOP DANCE/CLUB PLAY SONGS";
									Intent bcchartsintent = new Intent(MainActivity.this, RssParse.class);
									bcchartsintent.putExtra("link", bccharts); 
									bcchartsintent.putExtra("title",bcchartstitle);
									MainActivity.this.startActivity(bcchartsintent);
				}	
					
		if(id == 6) {
							String bccharts = "http://www.billboard.com/rss/charts/digital-songs";
							String bcchartstitle = "TOP DIGITAL SONGS";
									Intent bcchartsintent = new Intent(MainActivity.this, RssParse.class);
									bcchartsintent.putExtra("link", bccharts); 
									bcchartsintent.putExtra("title",bcchartstitle);
									MainActivity.this.startActivity(bcchartsintent);
				}		
							
		if(id == 7) {
							String bccharts = "http://www.billboard.com/rss/charts/germany-songs";
							String bcchartstitle = "GERMANY TOP SONGS";
									Intent bcchartsintent = new Intent(MainActivity.this, RssParse.class);
									bcchartsintent.putExtra("link", bccharts); 
									bcchartsintent.putExtra("title",bcchartstitle);
									MainActivity.this.startActivity(bcchartsintent);
				}		
						
			if(id == 8) {
							String bccharts ="http://www.billboard.com/rss/charts/heatseekers-songs";
							String bcchartstitle = "TOP HEATSEEKERS SONGS";
									Intent bcchartsintent = new Intent(MainActivity.this, RssParse.class);
									bcchartsintent.putExtra("link", bccharts); 
									bcchartsintent.putExtra("title",bcchartstitle);
									MainActivity.this.startActivity(bcchartsintent);
				}		
		
							
			if(id == 9) {
							// Same extras as the Hot 100 button in onCreate.
							String bccharts ="http://www.billboard.com/rss/charts/hot-100";
							String bcchartstitle = "BILLBOARD HOT 100";
									Intent bcchartsintent = new Intent(MainActivity.this, RssParse.class);
									bcchartsintent.putExtra("link", bccharts); 
									bcchartsintent.putExtra("title",bcchartstitle);
									MainActivity.this.startActivity(bcchartsintent);
				}		
		
			if(id == 10) {
							// The heading is written per branch, not derived from the address.
							// Here the last path segment says hot-100, but the title shown is
							// "JAPAN TOP SONGS".
							String bccharts ="http://www.billboard.com/rss/charts/japan-hot-100";
							String bcchartstitle = "JAPAN TOP SONGS";
									Intent bcchartsintent = new Intent(MainActivity.this, RssParse.class);
									bcchartsintent.putExtra("link", bccharts); 
									bcchartsintent.putExtra("title",bcchartstitle);
									MainActivity.this.startActivity(bcchartsintent);
				}		
		
			if(id == 11) {
							String bccharts ="http://www.billboard.com/rss/charts/jazz-songs";
							String bcchartstitle = "TOP JAZZ SONGS";
									Intent bcchartsintent = new Intent(MainActivity.this, RssParse.class);
									bcchartsintent.putExtra("link", bccharts); 
									bcchartsintent.putExtra("title",bcchartstitle);
									MainActivity.this.startActivity(bcchartsintent);
				}		
		
			if(id == 12) {
							String bccharts ="http://www.billboard.com/rss/charts/k-pop-hot-100";
							String bcchartstitle = "KOREA HOT 100";
									Intent bcchartsintent = new Intent(MainActivity.this, RssParse.class);
									bcchartsintent.putExtra("link", bccharts); 
									bcchartsintent.putExtra("title",bcchartstitle);
									MainActivity.this.startActivity(bcchartsintent);
				}		
		
									
			if(id == 13) {
							String bccharts = "http://www.billboard.com/rss/charts/latin-songs";
							String bcchartstitle = "TOP LATIN SONGS";
									Intent bcchartsintent = new Intent(MainActivity.this, RssParse.class);
									bcchartsintent.putExtra("link", bccharts); 
									bcchartsintent.putExtra("title",bcchartstitle);
									MainActivity.this.startActivity(bcchartsintent);
				}		
			
									
			if(id == 14) {
							String bccharts = "http://www.billboard.com/rss/charts/latin-pop-songs";
							String bcchartstitle = "TOP LATIN POP SONGS";
									Intent bcchartsintent = new Intent(MainActivity.this, RssParse.class);
									bcchartsintent.putExtra("link", bccharts); 
									bcchartsintent.putExtra("title",bcchartstitle);
									MainActivity.this.startActivity(bcchartsintent);
			}		
									
			if(id == 15) {
							String bccharts = "http://www.billboard.com/rss/charts/regional-mexican-songs";
							String bcchartstitle = "TOP REGIONAL MEXICAN SONGS";
									Intent bcchartsintent = new Intent(MainActivity.this, RssParse.class);
									bcchartsintent.putExtra("link", bccharts); 
									bcchartsintent.putExtra("title",bcchartstitle);
									MainActivity.this.startActivity(bcchartsintent);
				}		
	
						
		    // The branches follow id order, not alphabetical order of the feed name, so an added
		    // chart goes wherever its adapter id puts it.
		    if(id == 16) {
							String bccharts = "http://www.billboard.com/rss/charts/on-demand-songs";
							String bcchartstitle = "TOP ON DEMAND SONGS";
									Intent bcchartsintent = new Intent(MainActivity.this, RssParse.class);
									bcchartsintent.putExtra("link", bccharts); 
									bcchartsintent.putExtra("title",bcchartstitle);
									MainActivity.this.startActivity(bcchartsintent);
				}		
		
										
			if(id == 17) {
							String bccharts = "http://www.billboard.com/rss/charts/myspace";
							String bcchartstitle = "TOP MYSPACE SONGS";
									Intent bcchartsintent = new Intent(MainActivity.this, RssParse.class);
									bcchartsintent.putExtra("link", bccharts); 
									bcchartsintent.putExtra("title",bcchartstitle);
									MainActivity.this.startActivity(bcchartsintent);
				}		
							
			if(id == 18) {
							String bccharts = "http://www.billboard.com/rss/charts/pop-songs";
							String bcchartstitle = "TOP POP SONGS";
									Intent bcchartsintent = new Intent(MainActivity.this, RssParse.class);
									bcchartsintent.putExtra("link", bccharts); 
									bcchartsintent.putExtra("title",bcchartstitle);
									MainActivity.this.startActivity(bcchartsintent);
				}		
							
			if(id == 19) {
							String bccharts = "http://www.billboard.com/rss/charts/radio-songs";
							String bcchartstitle = "TOP RADIO SONGS";
									Intent bcchartsintent = new Intent(MainActivity.this, RssParse.class);
									bcchartsintent.putExtra("link", bccharts); 
									bcchartsintent.putExtra("title",bcchartstitle);
									MainActivity.this.startActivity(bcchartsintent);
				}		
							
			if(id == 20) {
							String bccharts = "http://www.billboard.com/rss/charts/rap-songs";
							String bcchartstitle = "TOP RAP SONGS";
									Intent bcchartsintent = new Intent(MainActivity.this, RssParse.class);
									bcchartsintent.putExtra("link", bccharts); 
									bcchartsintent.putExtra("title",bcchartstitle);
									MainActivity.this.startActivity(bcchartsintent);
				}		
				
			if(id == 21) {
							String bccharts = "http://www.billboard.com/rss/charts/r-b-hip-hop-songs";
							String bcchartstitle = "TOP R&B/HIP-HOP SONGS";
									Intent bcchartsintent = new Intent(MainActivity.this, RssParse.class);
									bcchartsintent.putExtra("link", bccharts); 
									bcchartsintent.putExtra("title",bcchartstitle);
									MainActivity.this.startActivity(bcchartsintent);
				}		
				
			if(id == 22) {
							String bccharts = "http://www.billboard.com/rss/charts/rock-songs";
							String bcchartstitle = "TOP ROCK SONGS";
									Intent bcchartsintent = new Intent(MainActivity.this, RssParse.class);
									bcchartsintent.putExtra("link", bccharts); 
									bcchartsintent.putExtra("title",bcchartstitle);
									MainActivity.this.startActivity(bcchartsintent);
				}		
							
			if(id == 23) {
							String bccharts = "http://www.billboard.com/rss/charts/tropical-songs";
							String bcchartstitle = "TOP TROPICAL SONGS";
									Intent bcchartsintent = new Intent(MainActivity.this, RssParse.class);
									bcchartsintent.putExtra("link", bccharts); 
									bcchartsintent.putExtra("title",bcchartstitle);
									MainActivity.this.startActivity(bcchartsintent);
				}		
							
			if(id == 24) {
							String bccharts = "http://www.billboard.com/rss/charts/united-kingdom-songs";
							String bcchartstitle = "UK TOP SONGS";
									Intent bcchartsintent = new Intent(MainActivity.this, RssParse.class);
									bcchartsintent.putExtra("link", bccharts); 
									bcchartsintent.putExtra("title",bcchartstitle);
									MainActivity.this.startActivity(bcchartsintent);
				}		
							
			if(id == 25) {
							String bccharts = "http://www.billboard.com/rss/charts/yahoo-audio";
							String bcchartstitle = "TOP YAHOO SONGS";
									Intent bcchartsintent = new Intent(MainActivity.this, RssParse.class);
									bcchartsintent.putExtra("link", bccharts); 
									bcchartsintent.putExtra("title",bcchartstitle);
									MainActivity.this.startActivity(bcchartsintent);
				}		
						
			if(id == 26) {
							// id 26 is the last chart branch; any higher id opens nothing.
							String bccharts = "http://www.billboard.com/rss/charts/youtube";
							String bcchartstitle = "TOP YOUTUBE SONGS";
									Intent bcchartsintent = new Intent(MainActivity.this, RssParse.class);
									bcchartsintent.putExtra("link", bccharts); 
									bcchartsintent.putExtra("title",bcchartstitle);
									MainActivity.this.startActivity(bcchartsintent);
				}		
		
		
	}
							
		// Country carousel: ids 0 to 32 each open ItunesrssparserActivity with a top-songs feed
		// under "itunesrssurl" and a country name under "country". The addresses differ only in
		// the two-letter store code in the path, and every one asks for limit=100.
		if(coveritem == 2) {
		
				if(id == 0) {
							// Worked case: id 0 uses store code "au" with the label "Australia".
							// id 31 uses "gb" for "United Kingdom" and id 30 uses "ch" for
							// "Switzerland", so the code is not always the first letters of the
							// name.
							String ichartslink = "http://itunes.apple.com/au/rss/topsongs/limit=100/xml";
							String ichartscountry = "Australia";
									Intent ichartsintent = new Intent(MainActivity.this, ItunesrssparserActivity.class);
									ichartsintent.putExtra("itunesrssurl", ichartslink); 
									ichartsintent.putExtra("country",ichartscountry);
									MainActivity.this.startActivity(ichartsintent);
								}	
	
				if(id == 1) {
							String ichartslink = "http://itunes.apple.com/at/rss/topsongs/limit=100/xml";
							String ichartscountry = "Austria";
									Intent ichartsintent = new Intent(MainActivity.this, ItunesrssparserActivity.class);
									ichartsintent.putExtra("itunesrssurl", ichartslink); 
									ichartsintent.putExtra("country",ichartscountry);
									MainActivity.this.startActivity(ichartsintent);
								}	
			
				if(id == 2) {
								String ichartslink = "http://itunes.apple.com/be/rss/topsongs/limit=100/xml";
							String ichartscountry = "Belgium";
									Intent ichartsintent = new Intent(MainActivity.this, ItunesrssparserActivity.class);
									ichartsintent.putExtra("itunesrssurl", ichartslink); 
									ichartsintent.putExtra("country",ichartscountry);
									MainActivity.this.startActivity(ichartsintent);
								}	
		
				if(id == 3) {
								String ichartslink = "http://itunes.apple.com/br/rss/topsongs/limit=100/xml";
								String ichartscountry = "Brazil";
									Intent ichartsintent = new Intent(MainActivity.this, ItunesrssparserActivity.class);
									ichartsintent.putExtra("itunesrssurl", ichartslink); 
									ichartsintent.putExtra("country",ichartscountry);
									MainActivity.this.startActivity(ichartsintent);
								}	
				
				if(id == 4) {
								String ichartslink = "http://itunes.apple.com/ca/rss/topsongs/limit=100/xml";
								String ichartscountry = "Canada";
									Intent ichartsintent = new Intent(MainActivity.this, ItunesrssparserActivity.class);
									ichartsintent.putExtra("itunesrssurl", ichartslink); 
									ichartsintent.putExtra("country",ichartscountry);
									MainActivity.this.startActivity(ichartsintent);
								}
						
				if(id == 5) {
								String ichartslink = "http://itunes.apple.com/cy/rss/topsongs/limit=100/xml";
								String ichartscountry = "Cyprus";
									Intent ichartsintent = new Intent(MainActivity.this, ItunesrssparserActivity.class);
									ichartsintent.putExtra("itunesrssurl", ichartslink); 
									ichartsintent.putExtra("country",ichartscountry);
									MainActivity.this.startActivity(ichartsintent);
								}
						
				if(id == 6) {
								String ichartslink = "http://itunes.apple.com/cz/rss/topsongs/limit=100/xml";
								String ichartscountry = "Czech Republic";
									Intent ichartsintent = new Intent(MainActivity.this, ItunesrssparserActivity.class);
									ichartsintent.putExtra("itunesrssurl", ichartslink); 
									ichartsintent.putExtra("country",ichartscountry);
									MainActivity.this.startActivity(ichartsintent);
								}
						
				if(id == 7) {
								String ichartslink = "http://itunes.apple.com/dk/rss/topsongs/limit=100/xml";
								String ichartscountry = "Denmark";
									Intent ichartsintent = new Intent(MainActivity.this, ItunesrssparserActivity.class);
									ichartsintent.putExtra("itunesrssurl", ichartslink); 
									ichartsintent.putExtra("country",ichartscountry);
									MainActivity.this.startActivity(ichartsintent);
								}
						
				if(id == 8) {
								String ichartslink = "http://itunes.apple.com/fi/rss/topsongs/limit=100/xml";
								String ichartscountry = "Finland";
									Intent ichartsintent = new Intent(MainActivity.this, ItunesrssparserActivity.class);
									ichartsintent.putExtra("itunesrssurl", ichartslink); 
									ichartsintent.putExtra("country",ichartscountry);
									MainActivity.this.startActivity(ichartsintent);
								}
						
				if(id == 9) {
								String ichartslink = "http://itunes.apple.com/fr/rss/topsongs/limit=100/xml";
								String ichartscountry = "France";
									Intent ichartsintent = new Intent(MainActivity.this, ItunesrssparserActivity.class);
									ichartsintent.putExtra("itunesrssurl", ichartslink); 
									ichartsintent.putExtra("country",ichartscountry);
									MainActivity.this.startActivity(ichartsintent);
								}
						
				if(id == 10) {
								// The German store uses "de", its own country code, not an
								// English-based abbreviation.
								String ichartslink = "http://itunes.apple.com/de/rss/topsongs/limit=100/xml";
								String ichartscountry = "Germany";
									Intent ichartsintent = new Intent(MainActivity.this, ItunesrssparserActivity.class);
									ichartsintent.putExtra("itunesrssurl", ichartslink); 
									ichartsintent.putExtra("country",ichartscountry);
									MainActivity.this.startActivity(ichartsintent);
								}
								
				if(id == 11) {
								String ichartslink = "http://itunes.apple.com/gr/rss/topsongs/limit=100/xml";
								String ichartscountry = "Greece";
									Intent ichartsintent = new Intent(MainActivity.this, ItunesrssparserActivity.class);
									ichartsintent.putExtra("itunesrssurl", ichartslink); 
									ichartsintent.putExtra("country",ichartscountry);
									MainActivity.this.startActivity(ichartsintent);
								}
								
							if(id == 12) {
								String ichartslink = "http://itunes.apple.com/ie/rss/topsongs/limit=100/xml";
								String ichartscountry = "Ireland";
									Intent ichartsintent = new Intent(MainActivity.this, ItunesrssparserActivity.class);
									ichartsintent.putExtra("itunesrssurl", ichartslink); 
									ichartsintent.putExtra("country",ichartscountry);
									MainActivity.this.startActivity(ichartsintent);
								}
								
							if(id == 13) {
								String ichartslink = "http://itunes.apple.com/it/rss/topsongs/limit=100/xml";
								String ichartscountry = "Italy";
									Intent ichartsintent = new Intent(MainActivity.this, ItunesrssparserActivity.class);
									ichartsintent.putExtra("itunesrssurl", ichartslink); 
									ichartsintent.putExtra("country",ichartscountry);
									MainActivity.this.startActivity(ichartsintent);
								}
								
							if(id == 14) {
								String ichartslink = "http://itunes.apple.com/jp/rss/topsongs/limit=100/xml";
								String ichartscountry = "Japan";
									Intent ichartsintent = new Intent(MainActivity.this, ItunesrssparserActivity.class);
									ichartsintent.putExtra("itunesrssurl", ichartslink); 
									ichartsintent.putExtra("country",ichartscountry);
									MainActivity.this.startActivity(ichartsintent);
								}
								
							if(id == 15) {
								String ichartslink = "http://itunes.apple.com/lv/rss/topsongs/limit=100/xml";
								String ichartscountry = "Latvia";
									Intent ichartsintent = new Intent(MainActivity.this, ItunesrssparserActivity.class);
									ichartsintent.putExtra("itunesrssurl", ichartslink); 
									ichartsintent.putExtra("country",ichartscountry);
									MainActivity.this.startActivity(ichartsintent);
								}
								
							if(id == 16) {
								String ichartslink = "http://itunes.apple.com/lt/rss/topsongs/limit=100/xml";
								String ichartscountry = "Lithuania";
									Intent ichartsintent = new Intent(MainActivity.this, ItunesrssparserActivity.class);
									ichartsintent.putExtra("itunesrssurl", ichartslink); 
									ichartsintent.putExtra("country",ichartscountry);
									MainActivity.this.startActivity(ichartsintent);
								}
								
							if(id == 17) {
								String ichartslink = "http://itunes.apple.com/lu/rss/topsongs/limit=100/xml";
								String ichartscountry = "Luxembourg";
									Intent ichartsintent = new Intent(MainActivity.this, ItunesrssparserActivity.class);
									ichartsintent.putExtra("itunesrssurl", ichartslink); 
									ichartsintent.putExtra("country",ichartscountry);
									MainActivity.this.startActivity(ichartsintent);
								}
								
							if(id == 18) {
								String ichartslink = "http://itunes.apple.com/mt/rss/topsongs/limit=100/xml";
								String ichartscountry = "Malta";
									Intent ichartsintent = new Intent(MainActivity.this, ItunesrssparserActivity.class);
									ichartsintent.putExtra("itunesrssurl", ichartslink); 
									ichartsintent.putExtra("country",ichartscountry);
									MainActivity.this.startActivity(ichartsintent);
								}
								
							if(id == 19) {
								String ichartslink = "http://itunes.apple.com/mx/rss/topsongs/limit=100/xml";
								String ichartscountry = "Mexico";
									Intent ichartsintent = new Intent(MainActivity.this, ItunesrssparserActivity.class);
									ichartsintent.putExtra("itunesrssurl", ichartslink); 
									ichartsintent.putExtra("country",ichartscountry);
									MainActivity.this.startActivity(ichartsintent);
								}
								
							if(id == 20) {
								String ichartslink = "http://itunes.apple.com/nl/rss/topsongs/limit=100/xml";
								String ichartscountry = "Netherlands";
									Intent ichartsintent = new Intent(MainActivity.this, ItunesrssparserActivity.class);
									ichartsintent.putExtra("itunesrssurl", ichartslink); 
									ichartsintent.putExtra("country",ichartscountry);
									MainActivity.this.startActivity(ichartsintent);
								}
								
								if(id == 21) {
								String ichartslink = "http://itunes.apple.com/nz/rss/topsongs/limit=100/xml";
								String ichartscountry = "New Zealand";
									Intent ichartsintent = new Intent(MainActivity.this, ItunesrssparserActivity.class);
									ichartsintent.putExtra("itunesrssurl", ichartslink); 
									ichartsintent.putExtra("country",ichartscountry);
									MainActivity.this.startActivity(ichartsintent);
								}
								
								if(id == 22) {
								String ichartslink = "http://itunes.apple.com/no/rss/topsongs/limit=100/xml";
								String ichartscountry = "Norway";
									Intent ichartsintent = new Intent(MainActivity.this, ItunesrssparserActivity.class);
									ichartsintent.putExtra("itunesrssurl", ichartslink); 
									ichartsintent.putExtra("country",ichartscountry);
									MainActivity.this.startActivity(ichartsintent);
								}
								
								if(id == 23) {
								String ichartslink = "http://itunes.apple.com/pl/rss/topsongs/limit=100/xml";
								String ichartscountry = "Poland";
									Intent ichartsintent = new Intent(MainActivity.this, ItunesrssparserActivity.class);
									ichartsintent.putExtra("itunesrssurl", ichartslink); 
									ichartsintent.putExtra("country",ichartscountry);
									MainActivity.this.startActivity(ichartsintent);
								}
								
								if(id == 24) {
								String ichartslink = "http://itunes.apple.com/pt/rss/topsongs/limit=100/xml";
								String ichartscountry = "Portugal";
									Intent ichartsintent = new Intent(MainActivity.this, ItunesrssparserActivity.class);
									ichartsintent.putExtra("itunesrssurl", ichartslink); 
									ichartsintent.putExtra("country",ichartscountry);
									MainActivity.this.startActivity(ichartsintent);
								}
								
								if(id == 25) {
								String ichartslink = "http://itunes.apple.com/ro/rss/topsongs/limit=100/xml";
								String ichartscountry = "Romania";
									Intent ichartsintent = new Intent(MainActivity.this, ItunesrssparserActivity.class);
									ichartsintent.putExtra("itunesrssurl", ichartslink); 
									ichartsintent.putExtra("country",ichartscountry);
									MainActivity.this.startActivity(ichartsintent);
								}
								
								if(id == 26) {
								String ichartslink = "http://itunes.apple.com/sk/rss/topsongs/limit=100/xml";
								String ichartscountry = "Slovakia";
									Intent ichartsintent = new Intent(MainActivity.this, ItunesrssparserActivity.class);
									ichartsintent.putExtra("itunesrssurl", ichartslink); 
									ichartsintent.putExtra("country",ichartscountry);
									MainActivity.this.startActivity(ichartsintent);
								}
								
								if(id == 27) {
								String ichartslink = "http://itunes.apple.com/si/rss/topsongs/limit=100/xml";
								String ichartscountry = "Slovenia";
									Intent ichartsintent = new Intent(MainActivity.this, ItunesrssparserActivity.class);
									ichartsintent.putExtra("itunesrssurl", ichartslink); 
									ichartsintent.putExtra("country",ichartscountry);
									MainActivity.this.startActivity(ichartsintent);
								}
								
								if(id == 28) {
								String ichartslink = "http://itunes.apple.com/es/rss/topsongs/limit=100/xml";
								String ichartscountry = "Spain";
									Intent ichartsintent = new Intent(MainActivity.this, ItunesrssparserActivity.class);
									ichartsintent.putExtra("itunesrssurl", ichartslink); 
									ichartsintent.putExtra("country",ichartscountry);
									MainActivity.this.startActivity(ichartsintent);
								}
								
								if(id == 29) {
								String ichartslink = "http://itunes.apple.com/se/rss/topsongs/limit=100/xml";
								String ichartscountry = "Sweden";
									Intent ichartsintent = new Intent(MainActivity.this, ItunesrssparserActivity.class);
									ichartsintent.putExtra("itunesrssurl", ichartslink); 
									ichartsintent.putExtra("country",ichartscountry);
									MainActivity.this.startActivity(ichartsintent);
								}
								
								if(id == 30) {
								String ichartslink = "http://itunes.apple.com/ch/rss/topsongs/limit=100/xml";
								String ichartscountry = "Switzerland";
									Intent ichartsintent = new Intent(MainActivity.this, ItunesrssparserActivity.class);
									ichartsintent.putExtra("itunesrssurl", ichartslink); 
									ichartsintent.putExtra("country",ichartscountry);
									MainActivity.this.startActivity(ichartsintent);
								}
								
								if(id == 31) {
								String ichartslink = "http://itunes.apple.com/gb/rss/topsongs/limit=100/xml";
								String ichartscountry = "United Kingdom";
									Intent ichartsintent = new Intent(MainActivity.this, ItunesrssparserActivity.class);
									ichartsintent.putExtra("itunesrssurl", ichartslink); 
									ichartsintent.putExtra("country",ichartscountry);
									MainActivity.this.startActivity(ichartsintent);
								}
								
								if(id == 32) {
								// id 32, the last country, uses "us". Ids above 32 start nothing.
								String ichartslink = "http://itunes.apple.com/us/rss/topsongs/limit=100/xml";
								String ichartscountry = "United States of America";
									Intent ichartsintent = new Intent(MainActivity.this, ItunesrssparserActivity.class);
									ichartsintent.putExtra("itunesrssurl", ichartslink); 
									ichartsintent.putExtra("country",ichartscountry);
									MainActivity.this.startActivity(ichartsintent);
								}	
			}
		}
	});
									
	// Selection only updates text and never starts an activity. Each carousel writes only its own
	// label, so moving one carousel leaves the other three labels unchanged.
	mCoverFlow.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

		
		// Called for each newly selected item, by swipe or by setSelection. The id follows the
		// same numbering as the click tables above.
		public void onItemSelected(AdapterView<?> parent, View view,
								   int position, long id) {
			
			// Year label, using the same 1990 + id rule as the click table. For example, id 13
			// shows "2003".
			if(coveritem == 4) {
				if(id == 0) {
					//year
					textView4.setText("1990");
				}
										
			if(id == 1) {
										
				//year
				textView4.setText("1991");
			}
									
			if(id == 2) {
										
				//year
				textView4.setText("1992");
			}
										
			if(id == 3) {
										
				//year
				textView4.setText("1993");
			}
										
			if(id == 4) {

										//year
				textView4.setText("1994");
			}
									
			if(id == 5) {

				//year
				textView4.setText("1995");
			}									
			if(id == 6) {

						//year
				textView4.setText("1996");

			}
			
				if(id == 7) {

										//year
					textView4.setText("1997");
				}

				if(id == 8) {

										//year
					textView4.setText("1998");
				}
									
				if(id == 9) {

										//year
					textView4.setText("1999");
				}
									
				// 1990 + 10 = 2000, the first label of the new decade.
				if(id == 10) {

										//year
					textView4.setText("2000");
				}
									
				if(id == 11) {

										//year
					textView4.setText("2001");
				}
			
			if(id == 12) {

					//year
				textView4.setText("2002");
			}								
			if(id == 13) {

					//year
				textView4.setText("2003");
			}								
			if(id == 14) {

						//year
				textView4.setText("2004");
			}									
			if(id == 15) {

										//year
						textView4.setText("2005");
			}								
			if(id == 16) {

										//year
						textView4.setText("2006");
			}								
			if(id == 17) {

										//year
						textView4.setText("2007");
			}								
			if(id == 18) {

										//year
						textView4.setText("2008");
			}									
			if(id == 19) {

										//year
						textView4.setText("2009");
			}									
			if(id == 20) {

										//year
						textView4.setText("2010");
			}
									
			// Last year label. For ids beyond 21, textView4 keeps whatever it showed before.
			if(id == 21) {

										//year
						textView4.setText("2011");
			}		
			}
			
			// Artist label for ids 0 to 48. The text shown is set here, separately from the name
			// sent on click.
			if(coveritem == 3) {
				
				if(id == 0) {
										
					textView3.setText("Adele");
				}
										
				if(id == 1) {
										
					textView3.setText("Akon");
				}
									
				if(id == 2) {
										
					textView3.setText("Avril Lavigne");
				}
										
				if(id == 3) {
										
					textView3.setText("Beyonce");
				}
										
				if(id == 4) {

					textView3.setText("Black Eyed Peas");
				}
									
				if(id == 5) {
										
					textView3.setText("Bon Jovi");
				}
			
				if(id == 6) {
										
					textView3.setText("Britney Spears");
				}
										
				if(id == 7) {
										
					textView3.setText("Bruno Mars");
				}
									
				if(id == 8) {
										
					textView3.setText("Cee Lo Green");
				}
										
				if(id == 9) {
										
					textView3.setText("50 Cent");
				}
									
				if(id == 10) {
										
					textView3.setText("Chris Brown");

				}
			
				if(id == 11) {
										
						textView3.setText("Coldplay");

				}									
				if(id == 12) {
										
						textView3.setText("David Guetta");

				}									
				if(id == 13) {

												textView3.setText("Drake");

				}									
				if(id == 14) {

						textView3.setText("Eminem");

				}									
				if(id == 15) {

						textView3.setText("Enrique Iglesias");

				}									
				if(id == 16) {

						textView3.setText("Foster The People");

				}								
				if(id == 17) {

						textView3.setText("Jennifer Lopez");

				}									
				if(id == 18) {

						textView3.setText("Justin Bieber");

				}									
				if(id == 19) {

						textView3.setText("Katy Perry");

				}									
				if(id == 20) {

						textView3.setText("Kayne West");

				}																	
				if(id == 21) {

						textView3.setText("Ke$ha");

				}									
				if(id == 22) {

										textView3.setText("Lady Gaga");

				}								
				if(id == 23) {

						textView3.setText("Lady Antebellum");

				}									
				if(id == 24) {

						textView3.setText("Lil Wayne");

				}								
				if(id == 25) {

						textView3.setText("Linkin Park");

				}									
				if(id == 26) {

						// The label spelling is kept only in this table. Changing it alters only
						// what the user sees, not what is sent on click.
						textView3.setText("Lmfao");

				}								
				if(id == 27) {

						textView3.setText("Lupe Fiasco");

				}									
				if(id == 28) {

						textView3.setText("Madonna");

				}									
				if(id == 29) {

						textView3.setText("Mariah Carey");

				}									
				if(id == 30) {

						textView3.setText("Maroon 5");

				}									
				if(id == 31) {

						textView3.setText("Michael Jackson");

				}									
				if(id == 32) {

						textView3.setText("Nicki Minaj");

				}									
				if(id == 33) {

						textView3.setText("P!nk");

				}								
				if(id == 34) {

						textView3.setText("Pitbull");

				}								
				if(id == 35) {

						textView3.setText("Rascal Flatts");

				}							
				if(id == 36) {

						textView3.setText("Rihanna");

				}										
				if(id == 37) {

						textView3.setText("Selena Gomez");

				}									
				if(id == 38) {

						textView3.setText("Shakira");

				}									
				if(id == 39) {

						textView3.setText("Sugarland");

				}									
				if(id == 40) {

						textView3.setText("Susan Boyle");

				}									
				if(id == 41) {

						textView3.setText("Take That");

				}								
				if(id == 42) {

						textView3.setText("Taylor Swift");

				}									
				if(id == 43) {

						textView3.setText("The Band Perry");

				}									
				if(id == 44) {

						textView3.setText("Trey Songz");

				}									
				if(id == 45) {

						textView3.setText("U2");

				}									
				if(id == 46) {

						textView3.setText("Usher");

				}									
				if(id == 47) {

						textView3.setText("Wiz Khalifa");

				}								
				if(id == 48) {

						textView3.setText("Zac Brown Band");

				}								 
				
			}
			// Country label. Each string is the same as the "country" extra sent on click for that
			// id.
			if(coveritem == 2) {
				
				if(id == 0) {
										
					textView2.setText("Australia");
				}
										
				if(id == 1) {
										
					textView2.setText("Austria");
				}
			
				if(id == 2) {
										
					textView2.setText("Belgium");
				}
										
				if(id == 3) {
										
					textView2.setText("Brazil");
				}
										
				if(id == 4) {

					textView2.setText("Canada");
				}
									
				if(id == 5) {
										
					textView2.setText("Cyprus");
				}
									
				if(id == 6) {
										
					textView2.setText("Czech Republic");
				}
										
				if(id == 7) {
										
					textView2.setText("Denmark");
				}
									
				if(id == 8) {
										
					textView2.setText("Finland");
				}
										
				if(id == 9) {
										
					textView2.setText("France");
				}
									
				if(id == 10) {
										
					textView2.setText("Germany");

				}
			
				if(id == 11) {
										
					textView2.setText("Greece");

				}
			
				if(id == 12) {
										
					textView2.setText("Ireland");

				}
									
				if(id == 13) {
										
					textView2.setText("Italy");

				}
								
				if(id == 14) {
										
					textView2.setText("Japan");

				}
									
				if(id == 15) {
										
					textView2.setText("Latvia");

				}
									
				if(id == 16) {
										
					textView2.setText("Lithuania");

				}
					
								
				if(id == 17) {
										
					textView2.setText("Luxembourg");

				}
																							
				if(id == 18) {
										
					textView2.setText("Malta");

				}
									
				if(id == 19) {
										
					textView2.setText("Mexico");

				}
									
				if(id == 20) {
										
					textView2.setText("Netherlands");

				}
									
				if(id == 21) {
										
					textView2.setText("New Zealand");

				}
								
				if(id == 22) {
										
					textView2.setText("Norway");

				}
				
				if(id == 23) {
										
					textView2.setText("Poland");

				}
				
				if(id == 24) {
										
					textView2.setText("Portugal");

				}
				
				if(id == 25) {
										
					textView2.setText("Romania");

				}								
				if(id == 26) {
										
					textView2.setText("Slovakia");

				}									
				if(id == 27) {
										
					textView2.setText("Slovenia");

				}								
				if(id == 28) {
										
					textView2.setText("Spain");

				}
									
				if(id == 29) {
										
					textView2.setText("Sweden");
				}
									
				if(id == 30) {
										
					textView2.setText("Switzerland");
				}
									
				if(id == 31) {
										
					textView2.setText("United Kingdom");
				}
									
				if(id == 32) {
										
					// Last country label, id 32. It matches the extra sent on click for the US
					// feed.
					textView2.setText("United States of America");
				}
			}
							
							
			// Chart label in title case for ids 0 to 26. The click branch for the same id passes
			// its heading in upper case.
			if(coveritem == 1) {
				if(id == 0) {
						
						textView1.setText("Top Adult Contemporary Songs");
					}
										
				if(id == 1) {
					
						textView1.setText("Top Adult Pop Songs");
					}

				if(id == 2) {
					
						textView1.setText("Top Alternative Songs");
					} 	
					
				if(id == 3) {
					
						textView1.setText("Canada Hot 100");
				} 	
									
				if(id == 4) {
					
						textView1.setText("Top Country Songs");
				}
										
				if(id == 5) {
					
						textView1.setText("Top Dance/Club Play Songs");
				}
										
				if(id == 6) {
										
						textView1.setText("Top Digital Songs");
				}
										
				if(id == 7) {
					
						textView1.setText("Germany Top Songs");
				}
									
				if(id == 8) {
				
					
						textView1.setText("Top Heatseekers Songs");
				}
								
				if(id == 9) {
					
						// Label for id 9, the chart also opened by the Hot 100 button.
						textView1.setText("Billboard Hot 100");
				}
			 
				if(id == 10) {
						
					textView1.setText("Japan Top Songs");
				}
			
				if(id == 11) {
			
					textView1.setText("Top Jazz Songs");
				}
				
				if(id == 12) {
				
					textView1.setText("Korea Hot 100"); 
				}
				
				if(id == 13) {
				
					textView1.setText("Top Latin Songs");			
				}
				
				if(id == 14) {
				
					textView1.setText("Top Latin Pop Songs");
				}
					
				if(id == 15) {
									
					textView1.setText("Top Regional Mexican Songs");
				}
						
				if(id == 16) {
									
					textView1.setText("Top On Demand Songs");
				}
									
				if(id == 17) {
										
					textView1.setText("Top Myspace Songs"); 
				}
							
				if(id == 18) {
					
					textView1.setText("Top Pop Songs");
				}
										
				if(id == 19) {
					
						textView1.setText("Top Radio Songs");
				}
									
				if(id == 20) {
					
						textView1.setText("Top Rap Songs");
				}

				if(id == 21) {
					
						textView1.setText("Top R&B/Hip-Hop Songs"); 
				}
				
				if(id == 22) {
					
						textView1.setText("Top Rock Songs"); 
				}
										
				if(id == 23) {
						
						textView1.setText("Top Tropical Songs"); 
				}
				
			    if(id == 24) {
						
						textView1.setText("Top UK Songs");
				}
										
				if(id == 25) {
						
						textView1.setText("Top Yahoo Songs");
				}
				
			    if(id == 26) {
							
							// Last chart label, id 26. Higher ids leave textView1 unchanged.
							textView1.setText("Top Youtube Songs"); 
					}
								
						}
					}
							  
		
		// Called when the carousel's selection becomes empty, such as when its adapter has no
		// items. Whichever carousel fires, it sets textView1 to textView3 to the same placeholder
		// and leaves textView4 as it was.
		public void onNothingSelected(AdapterView<?> parent) {
								   
				textView1.setText("Nothing clicked!");
				textView2.setText("Nothing clicked!");
				textView3.setText("Nothing clicked!");
	   }
	
	});
				
		}
			
	@Override
	protected void onResume() {
		// onResume follows onCreate on every start and each onPause on every return, so this
		// reopen pairs with the close in onPause. The first call comes right after the open
		// already done in onCreate.
		myDroidSQLDatabase.open();
		// super.onResume is called after the open, so the tracking base class sees the resume with
		// the wrapper already available.
		super.onResume();
	}

	@Override
	protected void onPause() {
		// The wrapper is released each time the screen leaves the foreground, before super.onPause
		// passes the pause on.
		myDroidSQLDatabase.close();
		super.onPause();
	}
			
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// SDK_INT is read at run time, so one build handles back both ways, depending on the
		// device.
		int versionnumber = Build.VERSION.SDK_INT;
			// Below API level 5 the framework never calls onBackPressed on its own, so the first
			// press of the back key (repeat count 0) is forwarded there by hand. Repeats from a
			// held key are ignored. The event is consumed, since super would finish the activity.
			if((versionnumber < Build.VERSION_CODES.ECLAIR) && (keyCode == KeyEvent.KEYCODE_BACK) &&
					 event.getRepeatCount() == 0){
					onBackPressed();
					return true;
			}
				// Returning super's result keeps the default handling for every other key,
				// including back on the newer levels.
				return super.onKeyDown(keyCode, event);
	}	
	
	/**
	 * On newer API levels the framework calls this; on older ones onKeyDown does. If AppBrain
	 * displays an interstitial, the activity finishes at once without asking. Otherwise a
	 * confirmation dialog decides.
	 */
	@Override
	public void onBackPressed() {
	
		// showInterstitial returns whether an ad was actually displayed, and that result alone
		// picks between finishing at once and showing the dialog.
		boolean shown = AppBrain.getAds().showInterstitial(this);
			if(!shown){
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				// setCancelable(false) stops back or an outside tap from dismissing the dialog, so
				// only Yes or No closes it.
				builder.setMessage("Are you sure you want to exit?")
				.setCancelable(false)
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
										// Yes finishes this activity, the screen the back key was
										// meant to leave.
										MainActivity.this.finish();

				}
									})
				.setNegativeButton("No", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
								// No just dismisses the dialog, and the activity stays as it was.
								dialog.cancel();
				}
				});
				// The builder is used only to create this one dialog, which must be shown on the
				// UI thread, where onBackPressed already runs.
				AlertDialog alert = builder.create();
				alert.show();
			}
			  else{
			  // With an ad displayed, the activity finishes right away, without the confirmation
			  // dialog.
			  finish();
			  }
			
	}
			
	/**
	 * Loads every value of the amm_menu column from the android_music_main table into musicmenu.
	 * It opens its own helper and connection instead of using myDroidSQLDatabase, and closes that
	 * connection in finally whether the query succeeds or fails.
	 */
	private void QueryDatabase(){
		
	try {
			// The helper is built with the application context rather than the activity.
			MyDroidSQLiteOpenHelper myDroidSQLiteOpenHelper = new MyDroidSQLiteOpenHelper(getApplicationContext());
				// getWritableDatabase lets the helper create or upgrade the database file before
				// returning. The connection is only read from here.
				newDB = myDroidSQLiteOpenHelper. getWritableDatabase();
				// There is no WHERE clause or ordering, so every row comes back in the table's
				// natural order.
				Cursor c = newDB.rawQuery("SELECT amm_menu FROM android_music_main", null);
					
					if (c != null ) {
						// moveToFirst is false on an empty table, so the do-while body never runs
						// and musicmenu keeps its earlier contents.
						if  (c.moveToFirst()) {
							do {
								// getColumnIndex is looked up again for each row. A NULL value in
								// the column makes getString return null, and that null is added
								// to the list as an entry.
								String musicmain = c.getString(c.getColumnIndex("amm_menu")); 
									musicmenu.add(musicmain);
									
								}while (c.moveToNext());
								}
							// Closed after the last row so the cursor is released before the
							// connection is closed in finally.
							c.close();
							}
								
		}catch (SQLiteException se ) {
		// After a SQLiteException, the list keeps whatever rows were added before the failure. The
		// return still runs the finally block, and exceptions of other types are not caught here.
		return;
				} finally {
					// newDB stays null if getting the connection failed before assignment, so
					// close is called only on a connection that was actually obtained.
					if (newDB != null)
					newDB.close();
				}
		  }
		
}
