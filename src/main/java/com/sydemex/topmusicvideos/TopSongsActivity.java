/*
 * Shows one year's chart as a list and hands a tapped song to the video search screen. onCreate
 * reads the year from the launching intent. QueryDatabase then fills three parallel lists
 * (positions, artists, songs) from one query, and populateList turns them into the row maps a
 * SimpleAdapter reads. A non-selectable header takes list position 0, so onListItemClick shifts
 * the tapped position down by one before indexing the parallel lists. QueryDatabase must run
 * before populateList, or the list shows no rows.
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

public class TopSongsActivity extends TrackedListActivity {	

	/**
	 * Static, so every instance of this activity shares it. populateList clears it before
	 * refilling, and the adapter reads it by reference, so rows added after the adapter is built
	 * still show.
	 */
	static final ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
	private SQLiteDatabase newDB;
	/**
	 * QueryDatabase adds to all three lists for each cursor row, so index i in each list refers to
	 * the same chart row.
	 */
	private ArrayList<String> positions = new ArrayList<String>();
	private ArrayList<String> artists = new ArrayList<String>();
	private ArrayList<String> songs = new ArrayList<String>();	
	String ytubeurl2="";
	
	String item="";
	
	String positionmenu="";
	String songmenu="";
	String finalsongmenu="";
	String artistmenu="";
	
	public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);  
    	setContentView(R.layout.topsongslist);
      	    		    	  				
    	Bundle extras = getIntent().getExtras();
        // Without extras nothing is queried and no adapter is set, so the list stays empty.
        if(extras !=null)
        {      
        	item = extras.getString("item");       
		
        	QueryDatabase();
        	
        	ListView lv = getListView();
        	
			// get layout inflater
			LayoutInflater inflater = getLayoutInflater();
			
			// set header image
			View header = inflater.inflate(R.layout.topsongs_header, (ViewGroup)findViewById(R.id.header_layout_root));
			TextView topsongtext = (TextView)header.findViewById(R.id.topsongname);
			String topsongstext="Top 100 Songs Of";
			topsongtext.setText(topsongstext);
			
			TextView yearnumbertext = (TextView)header.findViewById(R.id.yearnumber);
			yearnumbertext.setText(item);
			
			ImageView iv = (ImageView)header.findViewById(R.id.songimage);
			
				// Each year from 1990 to 2011 has its own drawable. Any other value matches none
				// of these independent checks and keeps the layout's default image.
				if(item.equalsIgnoreCase("1990"))
					iv.setImageResource(R.drawable.year19907272);
				if(item.equalsIgnoreCase("1991"))
					iv.setImageResource(R.drawable.year19917272);
				if(item.equalsIgnoreCase("1992"))
					iv.setImageResource(R.drawable.year19927272);
				if(item.equalsIgnoreCase("1993"))
					iv.setImageResource(R.drawable.year19937272);
				if(item.equalsIgnoreCase("1994"))
					iv.setImageResource(R.drawable.year19947272);
				if(item.equalsIgnoreCase("1995"))
					iv.setImageResource(R.drawable.year19957272);
				if(item.equalsIgnoreCase("1996"))
					iv.setImageResource(R.drawable.year19967272);
				if(item.equalsIgnoreCase("1997"))
					iv.setImageResource(R.drawable.year19977272);
				if(item.equalsIgnoreCase("1998"))
					iv.setImageResource(R.drawable.year19987272);
				if(item.equalsIgnoreCase("1999"))
					iv.setImageResource(R.drawable.year19997272);
				if(item.equalsIgnoreCase("2000"))
					iv.setImageResource(R.drawable.year20007272);
				if(item.equalsIgnoreCase("2001"))
					iv.setImageResource(R.drawable.year20017272);
				if(item.equalsIgnoreCase("2002"))
					iv.setImageResource(R.drawable.year20027272);
				if(item.equalsIgnoreCase("2003"))
					iv.setImageResource(R.drawable.year20037272);
				if(item.equalsIgnoreCase("2004"))
					iv.setImageResource(R.drawable.year20047272);
				if(item.equalsIgnoreCase("2005"))
					iv.setImageResource(R.drawable.year20057272);
				if(item.equalsIgnoreCase("2006"))
					iv.setImageResource(R.drawable.year20067272);
				if(item.equalsIgnoreCase("2007"))
					iv.setImageResource(R.drawable.year20077272);
				if(item.equalsIgnoreCase("2008"))
					iv.setImageResource(R.drawable.year20087272);
				if(item.equalsIgnoreCase("2009"))
					iv.setImageResource(R.drawable.year20097272);
				if(item.equalsIgnoreCase("2010"))
					iv.setImageResource(R.drawable.year20107272);
				if(item.equalsIgnoreCase("2011"))
					iv.setImageResource(R.drawable.year20117272);
			
			// Passing false makes the header unselectable, but it still occupies position 0, which
			// onListItemClick accounts for.
			lv.addHeaderView(header, null, false);
        	
        	// Binds the songfinal and artist keys of each row map to the row layout's two text
        	// views.
        	SimpleAdapter adapter = new SimpleAdapter(this, list, R.layout.topsongs_row, new String[] {"songfinal", "artist"}, new int[] {R.id.text1, R.id.text2 }); 
      	    	 	
        	populateList();  
        
        	setListAdapter(adapter);
				      
        }
     }
    
		  @Override
		  public void onListItemClick(ListView l, View v, int position, long id) {
		  
			  super.onListItemClick(l, v, position, id);
			  // Removes the header's slot: a tap on the first song arrives as 1 and indexes entry
			  // 0.
			  position--;
			  //Get the selected item from the listview
			  String songtube=songs.get(position).replaceAll(" ", "+");
			  String artisttube=artists.get(position).replaceAll(" ", "+");
			  
				ytubeurl2=songtube+"+"+artisttube; 
				
				String ytubesearch=ytubeurl2.replace("+", " ");
			  Intent rssintent = new Intent(this, YtubeMainActivity.class);	
			  rssintent.putExtra("ytubeurl2", ytubeurl2);		
			  rssintent.putExtra("ytubesearch", ytubesearch);		
			  startActivity(rssintent);
			    
		  }
		
		 
		  private void populateList()
		  {
			  if(list.size()>0) 
		      {
		    	  list.clear();
		      } 
              // Builds one map per row. With position 1 and song Blue Sky, the label is 1: Blue
              // Sky.
              for(int i = 0; i<songs.size(); i++) 
              {
            	  songmenu = songs.get(i).toString();
            	  positionmenu= positions.get(i).toString();
            	  finalsongmenu = positionmenu+":"+" "+songmenu;
            	  
            	  artistmenu = artists.get(i).toString();
            	  
            	  HashMap<String, Object> temp = new HashMap<String, Object>();
            	 			  
            	  temp.put("songfinal", finalsongmenu);
            	  temp.put("artist", artistmenu); 
            	 
            	  list.add(temp);
              } 
       }
		  
		  
		  private void QueryDatabase() {
          		      
		      try {          			
	        		MyDroidSQLiteOpenHelper myDroidSQLiteOpenHelper;	
	        	    myDroidSQLiteOpenHelper = new MyDroidSQLiteOpenHelper(getApplicationContext());	
	        	    
	        	    newDB = myDroidSQLiteOpenHelper.getWritableDatabase();
	
	        		// The year is bound as a parameter. There is no ORDER BY, so rows appear in
	        		// the order SQLite returns them.
	        		String q="SELECT ayc_position, ayc_artist, ayc_song from android_yearend_charts where ayc_year=?";
	        		
	        		Cursor c = newDB.rawQuery(q, new String[] {item});
	        		
	        		if (c!= null)
	        		{
	        			if(c.moveToFirst())
	        			{
	        				do{
	        					String position = c.getString(c.getColumnIndex("ayc_position"));
	        								        					
	        					String artist = c.getString(c.getColumnIndex("ayc_artist"));	        					
	        									        							        				
		        				String song = c.getString(c.getColumnIndex("ayc_song"));
		        						        				
		        				positions.add(position);
		        				artists.add(artist);
		        				songs.add(song);
		        				
	        				} while(c.moveToNext());
	        			}	
	        			c.close();
	        			
	        		}
	            	        		
		      } catch (SQLiteException se ) {
		    	  	// A failed query returns with whatever rows were read so far, and the finally
		    	  	// block still closes the database.
		    	  	return;
		      } finally {
		           if (newDB != null)
		               newDB.close();
		       }
			  	      
	      }
		  
}
