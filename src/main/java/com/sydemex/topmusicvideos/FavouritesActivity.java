/*
 * Lists the user's saved favourite videos and lets each one be played or deleted. QueryDatabase
 * reads every row of android_user_favourites into five parallel lists whose indices match.
 * populateList turns those lists into display rows with a formatted duration, and a SimpleAdapter
 * binds them. A tap or long press opens a context menu. The menu's handler sets listposition,
 * which onContextItemSelected then uses to play the video or to delete it and reload the lists.
 */
package com.sydemex.topmusicvideos;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.google.android.apps.analytics.easytracking.TrackedListActivity;
import com.sydemex.topmusicvideos.dao.MyDroidSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FavouritesActivity extends TrackedListActivity{ 
	/**
	 * Static, so all instances share it. Each map has the keys "title", "duration" and "author",
	 * which the adapter binds to three text views.
	 */
	static final ArrayList<HashMap<String,String>> list=new ArrayList<HashMap<String,String>>(); 
	private SQLiteDatabase newDB; 
	/**
	 * titles, links, videoids, durationsecs and authors stay index-aligned because QueryDatabase
	 * appends one value to each per row.
	 */
	private ArrayList<String> titles = new ArrayList<String>(); 
	private ArrayList<String> links = new ArrayList<String>(); 
	private ArrayList<String> videoids = new ArrayList<String>(); 
	private ArrayList<String> durationsecs = new ArrayList<String>(); 
	private ArrayList<String> authors = new ArrayList<String>(); 

	SimpleAdapter adapter; 
	/**
	 * The index into the parallel lists for the row whose menu is open; it is one less than the
	 * ListView position because of the header.
	 */
	int listposition; 

	String ytubeurl2= ""; 
	String item =""; 
	String titlemenu = ""; 
	String authormenu = ""; 
	String linkmenu = ""; 
	String videoidmenu = ""; 
	String durationsecmenu = ""; 
	String dbVideoid=""; 

	@Override 
	public void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState); 
		setContentView(R.layout.favouriteslist); 

		QueryDatabase(); 
		ListView lv = getListView();
		LayoutInflater inflater = getLayoutInflater();
        View header = inflater.inflate(R.layout.favourites_header, (ViewGroup) findViewById(R.id.header_layout_root)); 
        // Added before setListAdapter, with false so that the header does not respond to clicks.
        lv.addHeaderView(header, null, false); 

		// The adapter is kept in a field so that a delete can call notifyDataSetChanged on it
		// after rebuilding the shared list.
		adapter= new SimpleAdapter
		(
				FavouritesActivity.this, 
				list, 
				R.layout.favourites_row, 
				new String[] {"title","duration","author"},  
				new int[] { R.id.text1, R.id.text2, R.id.text3}
		); 
		populateList();  

		setListAdapter(adapter); 

		// After this, a long press also opens the menu, and onCreateContextMenu sets listposition.
		registerForContextMenu(getListView()); 

	} 

	@Override 
	public void onListItemClick(ListView l, View v, int position, long id) { 
		super.onListItemClick(l, v, position, id); 

		// openContextMenu leads to onCreateContextMenu for this row. The next line stores the same
		// position, minus one for the header.
		openContextMenu(v); 
		
		listposition = position - 1; 

	} 

	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) { 

		super.onCreateContextMenu(menu, v, menuInfo); 
		// The row that opened the menu, by tap or long press; the header is position 0.
		listposition = ((AdapterView.AdapterContextMenuInfo) menuInfo).position - 1;

		menu.setHeaderTitle("Select Options");   

		MenuInflater inflater = getMenuInflater(); 
		inflater.inflate(R.menu.favourite_context, menu); 

	} 

	public boolean onContextItemSelected(MenuItem item){ 

		switch(item.getItemId()){ 

		case R.id.option1: 
			String ytubeLink = links.get(listposition).toString(); 
			String videoId = videoids.get(listposition).toString(); 

			// If the youtube app is not installed, forward the request to a browser
            Intent ytVideo = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + videoId));
            // This asks which installed activities handle the vnd.youtube: URI. An empty result
            // means none do, so the stored link is opened instead.
            List<ResolveInfo> resolveInfo = getPackageManager().queryIntentActivities(ytVideo, PackageManager.MATCH_DEFAULT_ONLY);
            if (resolveInfo.size() == 0) {
                Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(ytubeLink));
                startActivity(browse);
            } else {
            	ytVideo.putExtra("VIDEO_ID", videoId);
            	startActivity(ytVideo);
            }
            return true; 

		case R.id.option3://delete the entry from the favourites database 
			// The delete matches on the video id, so every favourite row with that id is removed.
			dbVideoid =  videoids.get(listposition).toString(); 
			deletefavourites();
			// All five lists are cleared before QueryDatabase because it only appends; without
			// this, the rows would repeat.
			titles.clear(); links.clear(); videoids.clear(); durationsecs.clear(); authors.clear();
			QueryDatabase();
			populateList();
			adapter.notifyDataSetChanged();
			return true; 

		default: 
			return super.onContextItemSelected(item); 
		} 
	} 

	// Delete the user favourite
	private void deletefavourites() 
	{ 
		try 
		{ 
			MyDroidSQLiteOpenHelper myDroidSQLiteOpenHelper = new MyDroidSQLiteOpenHelper(this.getApplicationContext()); 
			newDB = myDroidSQLiteOpenHelper.getWritableDatabase(); 

			// The delete runs in a transaction, and endTransaction commits only if
			// setTransactionSuccessful was reached.
			newDB.beginTransaction(); 
			try 
			{ 
				String sql = "DELETE FROM android_user_favourites WHERE auf_youtube_videoid =?;"; 
				newDB.execSQL(sql, new Object[] { dbVideoid }); 
				newDB.setTransactionSuccessful(); 
			} 
			finally 
			{ 
				newDB.endTransaction(); 
			} 

		} 
		catch(SQLiteException se ) 
		{ 

		} 
		finally 
		{ 
			if(newDB != null) 
			{ 
				newDB.close(); 
			} 

		} 		 

	} 

	private void populateList(){ 
		if(list.size()>0) 
		{ 
			list.clear(); 
		}  
		for(int i=0;i<titles.size();i++) 
		{ 
			titlemenu = titles.get(i).toString(); 
			authormenu = authors.get(i).toString(); 
			durationsecmenu = durationsecs.get(i).toString(); 
			// Convert the duration in seconds to hours, minutes and seconds 
			String duration = "";
			// Example: 3725 seconds gives 1 hour, a remainder of 125, then 2 minutes and 5
			// seconds, shown as "Duration: 1h:2m:5s". A null or non-numeric value makes
			// Integer.valueOf throw NumberFormatException.
			int durationint = Integer.valueOf(durationsecmenu); 
			int durationhours =durationint/3600; 
			int durationhoursrem = durationint%3600; 
			int durationminutes = durationhoursrem/60; 
			int durationseconds = durationhoursrem%60; 
			duration = "Duration: "+durationhours+"h:"+durationminutes+"m:"+durationseconds+"s"; 

			HashMap<String,String> temp=new HashMap<String,String>(); 


			temp.put("title",titlemenu); 
			temp.put("duration",duration); 
			temp.put("author",authormenu); 


			list.add(temp); 
		} 
	} 

	private void QueryDatabase() 
	{ 
		try 
		{ 
			MyDroidSQLiteOpenHelper myDroidSQLiteOpenHelper = new MyDroidSQLiteOpenHelper(this.getApplicationContext()); 
			newDB = myDroidSQLiteOpenHelper.getWritableDatabase(); 

			// It reads all columns of every row in table order; the needed columns are then looked
			// up by name.
			String q="SELECT * from android_user_favourites"; 

			Cursor c = newDB.rawQuery(q, null); 

			if (c != null ) 
			{ 
				if (c.moveToFirst()) 
				{ 

					do 
					{ 
						String title = c.getString(c.getColumnIndex("auf_title")); 
						String link = c.getString(c.getColumnIndex("auf_link")); 
						String videoid = c.getString(c.getColumnIndex("auf_youtube_videoid")); 
						String durationsec = c.getString(c.getColumnIndex("auf_duration_secs")); 
						String author = c.getString(c.getColumnIndex("auf_youtube_author"));
						// Each value from this row goes into its own list in the same step, which
						// keeps the five lists the same length.
						titles.add(title); 
						links.add(link); 
						videoids.add(videoid); 
						durationsecs.add(durationsec); 
						authors.add(author); 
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
			if(newDB != null) 
			{ 
				newDB.close(); 
			} 

		} 
	} 

}
