/*
 * Opens a three-tab screen of search results for one query. onCreate takes the plus-joined search
 * term and its readable form from the launching intent. It builds three feed URLs that differ only
 * in their orderby value (relevance, viewCount, published). Each tab gets its own
 * YtubeapiparserActivity intent carrying one URL and the readable term. Without extras no tabs are
 * added.
 */
package com.sydemex.topmusicvideos;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.google.android.apps.analytics.easytracking.TrackedTabActivity;

public class YtubeMainActivity extends TrackedTabActivity {
			 
	    public TabHost tabHost;
	    /**
	     * Prefix of every feed URL. The search term is appended directly after it, so spaces in
	     * the term must already be pluses, as they are in the caller's ytubeurl2.
	     */
	    String ytubeurl1 = "https://gdata.youtube.com/feeds/api/videos?q=";
	    String ytubeurl2="";
	    /**
	     * These three suffixes differ only in orderby, and each asks for at most 30 results
	     * starting at index 1.
	     */
	    String ytubeurl3 = "&orderby=relevance&start-index=1&max-results=30&v=2&alt=rss";
	    String ytubeurl4 = "&orderby=viewCount&start-index=1&max-results=30&v=2&alt=rss";
		String ytubeurl5 = "&orderby=published&start-index=1&max-results=30&v=2&alt=rss";
	    
		String url1="";
		String url2="";
		String url3="";
		String url4="";

		String ytubesearch="";
		
		/**
		 * Each name serves as both the tab's tag and its visible label.
		 */
		private static final String RELEVANT_SPEC="Most Relevant";
		private static final String MOSTVIEWED_SPEC="Most Viewed";
		private static final String RECENT_SPEC="Recent Uploads";
			
	
    	@Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);	    

	        setContentView(R.layout.ytubemain);	    	    
	    	    
	    	Bundle extras = getIntent().getExtras();
	        if(extras !=null)
	        {      
	        	ytubeurl2 = extras.getString("ytubeurl2");
	        	ytubesearch = extras.getString("ytubesearch");
	        	
				// With the term Blue+Sky, url1 is the prefix, then Blue+Sky, then the relevance
				// suffix. url3 and url4 swap in the viewCount and published suffixes.
				url1=ytubeurl1+ytubeurl2+ytubeurl3;
				url3=ytubeurl1+ytubeurl2+ytubeurl4;
				url4=ytubeurl1+ytubeurl2+ytubeurl5;
				
	    	    tabHost = getTabHost();
	    	    
	    	    // Each tab hosts a separate parser activity, so the three feeds are fetched and
	    	    // listed independently.
	    	    TabHost.TabSpec relevantSpec = tabHost.newTabSpec(RELEVANT_SPEC);	    	   
	    	    relevantSpec.setIndicator(RELEVANT_SPEC, getResources().getDrawable(R.drawable.tab_color));
	    	    Intent relevantIntent = new Intent(this, YtubeapiparserActivity.class);	    	   	     
	    	    relevantIntent.putExtra("ytubegdataurl", url1);	  
	    	    relevantIntent.putExtra("ytubesearch", ytubesearch);	  
	    	    relevantSpec.setContent(relevantIntent);
	    	    
	    	    TabHost.TabSpec mostviewedSpec = tabHost.newTabSpec(MOSTVIEWED_SPEC);
	    	    mostviewedSpec.setIndicator(MOSTVIEWED_SPEC, getResources().getDrawable(R.drawable.tab_color));
	    	    Intent mostviewedIntent = new Intent(this, YtubeapiparserActivity.class);		    	     
	    	    mostviewedIntent.putExtra("ytubegdataurl", url3);
	    	    mostviewedIntent.putExtra("ytubesearch", ytubesearch);
	    	    mostviewedSpec.setContent(mostviewedIntent);
	    	    
	    	    TabHost.TabSpec recentSpec = tabHost.newTabSpec(RECENT_SPEC);
	    	    recentSpec.setIndicator(RECENT_SPEC, getResources().getDrawable(R.drawable.tab_color));
	    	    Intent recentIntent = new Intent(this, YtubeapiparserActivity.class);		    	     
	    	    recentIntent.putExtra("ytubegdataurl", url4);
	    	    recentIntent.putExtra("ytubesearch", ytubesearch);
	    	    recentSpec.setContent(recentIntent);

		         
		        // Tabs appear in the order added, so Most Relevant comes first and is the one
		        // shown on opening.
		        tabHost.addTab(relevantSpec);
		        tabHost.addTab(mostviewedSpec);
		        tabHost.addTab(recentSpec);
	    	    
	        } 
	    }
}
