/*
 * Fetches one video feed, lists its playable entries, and lets the user play an entry or save it
 * as a favourite. onCreate adds a header with the search text. When AppStatus reports a
 * connection, it opens a progress dialog and starts loadingTask, which parses the feed off the UI
 * thread through SAXHelper and RSSHandler. RSSHandler fills tubeList and totalresults.
 * onPostExecute then binds tubeList to the list and registers the context menu. Opening the menu
 * on a row records its header-adjusted index in listposition, which onContextItemSelected uses to
 * pick the Ypost to play or store.
 */
package com.sydemex.topmusicvideos;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.analytics.easytracking.TrackedActivity;
import com.sydemex.topmusicvideos.dao.MyDroidSQLiteOpenHelper;

import java.io.InputStream;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class YtubeapiparserActivity extends TrackedActivity { 
	
	    /**
	     * Created in onCreate before loadingTask, whose constructor sets its cancel behaviour, and
	     * dismissed in onPostExecute.
	     */
	    ProgressDialog ShowProgress;	   		
			
		String ytubegdataurl="";	  
		String dbVideoid="";		
		String dbTitle="";		
		String dbLink ="";
		String dbDuration ="";
		String dbAuthor ="";
		
		/**
		 * Set from a totalResults attribute and lowered by RSSHandler for each allowed syndicate
		 * entry. onPostExecute warns only when it ends at exactly zero.
		 */
		int totalresults=0;
		/**
		 * Marks that the item being parsed had an allowed syndicate accessControl. RSSHandler adds
		 * the post at the item's end tag only when this is set, then clears it.
		 */
		public boolean isMobile;	
		
		String ytubesearch="";
		
		/**
		 * Written by RSSHandler on the background thread and read on the UI thread once
		 * onPostExecute runs.
		 */
		public ArrayList<Ypost> tubeList = new ArrayList<Ypost>();			
		private SQLiteDatabase newDB;
		
    	/**
    	 * Index into tubeList, one less than the list row because the header is row 0.
    	 */
    	int listposition;
		ListView lv1;
		
    	 		
    	@Override
        public void onCreate(Bundle savedInstanceState) {
             super.onCreate(savedInstanceState);
            
             setContentView(R.layout.ytubelist);

           	Bundle extras = getIntent().getExtras();
            if(extras !=null)
            {      
            	ytubegdataurl = extras.getString("ytubegdataurl");
            	
            	ytubesearch = extras.getString("ytubesearch");
            	
            	lv1 = (ListView) findViewById(R.id.listView1);
        		       		
    			// get layout inflater
    			LayoutInflater inflater = getLayoutInflater();
 			
    			// set header
    			View header = inflater.inflate(R.layout.ytube_header, (ViewGroup)findViewById(R.id.header_layout_root));
    			TextView headertext = (TextView)header.findViewById(R.id.ytubeheader);
    			String itemheadertext="Youtube > Search for"+" : "+ytubesearch;
    			headertext.setText(itemheadertext);
    			
    			lv1.addHeaderView(header, null, false);    			 		
            	
                 // When offline, no task starts and the dialog is never created, so no adapter is
                 // ever set.
                 if (AppStatus.getInstance(this).isOnline(this)) {            	 
                    ShowProgress = ProgressDialog.show(this, "",
                        	"Connecting to Internet. Please wait...", true);

                    // The dialog must exist before this line, since the task's constructor
                    // configures it.
                    new loadingTask(this).execute(ytubegdataurl);         
            	} else {         		
                	Toast t = Toast.makeText(this, "Please check your internet connection, you need internet connection to access the Youtube search results!!!!", Toast.LENGTH_LONG);
                	t.show();              		
                } 
                
                lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                	public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {  					    					    				
	    					// onCreateContextMenu runs during this call and already sets
	    					// listposition. The next line sets the same header-adjusted index
	    					// again.
	    					openContextMenu(view);
	    					listposition=position-1;	
	    					
                		} 
                	 });  
                
           }           
       }
    
		 @Override
	 	    public void onCreateContextMenu(ContextMenu menu, View v,
	 	        ContextMenu.ContextMenuInfo menuInfo) {
	 	        super.onCreateContextMenu(menu, v, menuInfo);	 	        
	 	        // The row that opened the menu, by tap or long press; the header is position 0.
	 	        listposition = ((AdapterView.AdapterContextMenuInfo) menuInfo).position - 1;
	 	        menu.setHeaderTitle("Select Options");        
	 	        MenuInflater inflater = getMenuInflater();
	 	        inflater.inflate(R.menu.context_menu, menu);
	 	}
	 	   
	 	  @Override
	 	  public boolean onContextItemSelected(MenuItem item) {
	 	         
	 		  
	 	       // Both options read tubeList at listposition, as set by the most recent menu
	 	       // opening.
	 	       switch (item.getItemId()) {
			
					case R.id.option1:
						
							String ytubeLink = tubeList.get(listposition).getLink().toString();	    							
							String videoId = tubeList.get(listposition).getVideoid().toString();    							
							
							// Tries the vnd.youtube scheme first. If no installed activity handles
							// it, the entry's web link opens instead; otherwise the video id is
							// also passed as the VIDEO_ID extra.
							Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + videoId));
					        List<ResolveInfo> list = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
					        if (list.size() == 0) {
					            Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(ytubeLink));
					            startActivity(intent2);
					        } else {
					            intent.putExtra("VIDEO_ID", videoId);
					            startActivity(intent);
					        }    
						
					    return true; 
					    
					case R.id.option2:
																	
						// Apostrophes in the id, link and title become spaces before storing, so
						// It's is saved as It s. Duration is the raw seconds string, and author
						// keeps the Author: prefix RSSHandler added.
						dbVideoid = tubeList.get(listposition).getVideoid().toString();
						dbVideoid = dbVideoid.replaceAll("'", " ");  
						
						dbLink = tubeList.get(listposition).getLink().toString();
						dbLink = dbLink.replaceAll("'", " ");  
					
						dbTitle = tubeList.get(listposition).getTitle().toString();
						dbTitle = dbTitle.replaceAll("'", " ");   
							
						dbDuration = tubeList.get(listposition).getDurationsecs().toString();
						dbAuthor = tubeList.get(listposition).getAuthor().toString();
														
						// Reads the five db fields assigned just above, so they must be set before
						// this call.
						insertfavourites();
						
					 	return true; 
					  					
	 		  default:
	 			return super.onContextItemSelected(item);
	 	      
			} 
}    
		 
		 private void insertfavourites() {
       		      
		      try {          			

	        		MyDroidSQLiteOpenHelper myDroidSQLiteOpenHelper;	
	        	    myDroidSQLiteOpenHelper = new MyDroidSQLiteOpenHelper(getApplicationContext());	
	        	    
	        	    newDB = myDroidSQLiteOpenHelper.getWritableDatabase(); 
	        	    // The insert commits only if setTransactionSuccessful is reached. If execSQL
	        	    // throws, endTransaction rolls it back.
	        	    newDB.beginTransaction();
	        	   	        	    
	        	    try {
	        	             
	        	            // Values are bound in column order: duration in seconds, title, link,
	        	            // video id, author.
	        	            newDB.execSQL("INSERT INTO android_user_favourites (auf_duration_secs, auf_title, auf_link, auf_youtube_videoid, auf_youtube_author)" +" Values (?, ?, ?, ?, ?);",
	        	            		new Object[] {dbDuration, dbTitle, dbLink, dbVideoid, dbAuthor});
	        	             
	        	            newDB.setTransactionSuccessful();
	        	    } 
	        	    finally {
	        	            newDB.endTransaction();	        	            
	        	    }
	        	   
	        	    	 

		      } catch (SQLiteException se ) {
		    	  	// A SQLite failure returns without any message to the user, and the finally
		    	  	// block still closes the database.
		    	  	return;
		      } finally {
		           if (newDB != null)
		               newDB.close();
		       }
			  	      
	     }
    	
      class SAXHelper{
    		public HashMap<String, String> userList = new HashMap<String, String>();
    		private URL feedUrl;
    		
    		/**
    		 * Throws MalformedURLException for a string the URL class can't parse, which
    		 * doInBackground catches.
    		 */
    		public SAXHelper(String feedUrlString) throws MalformedURLException{
    			feedUrl = new URL(feedUrlString);
    			
    		}
    		/**
    		 * Streams from feedUrl into a new handler. Any exception is printed, and the handler is
    		 * returned holding whatever was parsed before the failure.
    		 */
    		public RSSHandler parseContent(String content){
    			
    			// As it parses, the handler writes its results straight into the activity's
    			// tubeList and totalresults. doInBackground never reads the returned object.
    			RSSHandler handler = new RSSHandler();
    			try {
    				SAXParserFactory spf = SAXParserFactory.newInstance();
    				// The handler reads localName, which only a namespace-aware parser fills.
    				spf.setNamespaceAware(true);
    				SAXParser sp = spf.newSAXParser();
    				// get a new XMLReader.
    				XMLReader xr = sp.getXMLReader();
    				// external entities resolve to nothing
    				xr.setEntityResolver(new EntityResolver() {
    					public InputSource resolveEntity(String publicId, String systemId) {
    						return new InputSource(new StringReader(""));
    					}
    				});
    				// set the content handler.
    				xr.setContentHandler(handler);
    				// The inner finally closes the stream whether the parse succeeds or throws.
    				InputStream in = feedUrl.openStream();
    				try {
    					xr.parse(new InputSource(in));
    				} finally {
    					in.close();
    				}
    				
    			}
    			catch  (Exception e) { e.printStackTrace(); }
    		
    			return handler;
    		}
    	} 

     class loadingTask extends AsyncTask<String, Void, String> {
 	    	
 	    /**
 	     * Cleared by onCancelled after the dialog is cancelled.
 	     */
 	    private volatile boolean running = true;

     	    public loadingTask(Context ctx){  
     	    	  	    	
     	        // Cancelling the dialog, for instance with the back key, cancels the task.
     	        // AsyncTask then calls onCancelled instead of onPostExecute, so no adapter is set.
     	        ShowProgress.setCancelable(true);
     	        ShowProgress.setOnCancelListener(new DialogInterface.OnCancelListener() {
     	            public void onCancel(DialogInterface dialog) {    
     	                cancel(true);
     	            }
     	        });     	             	    
     	    }
     	    
     	   @Override
     	    protected void onCancelled() {
     	        running = false;
     	    }

 		/**
 		 * Only urls[0] is used, and onPostExecute ignores the returned string.
 		 */
 		protected String doInBackground(String... urls) {
 			
 			if(!running) {
 	            }	
 			
 			SAXHelper sh=null;
 			try {
				sh = new SAXHelper(urls[0]);
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
    			
			// A malformed or missing URL leaves sh null, and the list stays empty.
			if (sh != null)
				sh.parseContent("");
			
			return "";
			
 		}
 		protected void onPostExecute(String s) {
 		// can use UI thread here	
 	
 			if(totalresults==0){
 				// With totalResults 3 and two allowed entries, the counter ends at 1 and no
 				// warning shows. The adapter is set either way.
 				Toast t = Toast.makeText(YtubeapiparserActivity.this, "Your Youtube search returned zero videos suitable to be viewed on mobile", Toast.LENGTH_LONG);
 	        	t.show();
 			}
 			
 			lv1.setAdapter(new EfficientAdapter(YtubeapiparserActivity.this, tubeList));
 	        ShowProgress.dismiss();
 	        // Long-press menus work only from here on, once the rows exist.
 	        registerForContextMenu(lv1);
 		}
 	}

	/**
	 * SAX callbacks build one Ypost at a time in currentPost. Start tags supply the fields taken
	 * from attributes, and end tags supply text fields from chars.
	 */
	class RSSHandler extends DefaultHandler{	
		
		private Ypost currentPost = new Ypost();				
    	StringBuffer chars = new StringBuffer();    	 	   
    	
    	public void startElement(String uri, String localName, String qName, Attributes atts) {
  	      
  	     // Resetting on every start tag means an end tag sees only the text after the last opening
  	     // tag, so <title>Blue Sky</title> leaves chars as Blue Sky.
  	     chars = new StringBuffer();  	     
  	     
  	     if (localName.equalsIgnoreCase("thumbnail")){
  	    	 
  	    	String attributeName = atts.getValue("yt:name");
  	    	// Only the thumbnail whose yt:name is default sets the thumbnail URL.
  	    	if(attributeName.equalsIgnoreCase("default")){
   	    		currentPost.setThumbnailurl(atts.getValue("url"));
   	    	}    
  	    	
  	      }
  	     
  	      if (localName.equalsIgnoreCase("openSearch"))  		    			
  	    		{ 							
  	    			String totresults=atts.getValue("totalResults");    			
  	    			// Assigns rather than adds, so a later element of the same name replaces the
  	    			// count.
  	    			totalresults=Integer.valueOf(totresults);
  	    		}
  	    		
  	    	if (localName.equalsIgnoreCase("accessControl")){
		    		String attributeName = atts.getValue("action");    
		    		String attributeName2 = atts.getValue("permission");    
		    		if(attributeName.equalsIgnoreCase("syndicate") && attributeName2.equalsIgnoreCase("allowed")){
		    			isMobile=true;
		    			// Each allowed entry lowers the counter by one, leaving the total minus
		    			// the playable entries seen.
		    			totalresults--;
		    			}
		     }	    	    
  	    	
  	    	if (localName.equalsIgnoreCase("content")){
  	    		String durationtemp =atts.getValue("duration");
  	    		// The raw seconds string is kept alongside the formatted text, and it is what gets
  	    		// saved as a favourite.
  	    		currentPost.setDurationsecs(durationtemp);
  	    		
  	    		// 3725 seconds gives 1 hour with remainder 125, then 2 minutes and 5 seconds,
  	    		// shown as Duration: 1h:2m:5s.
  	    		int durationint = Integer.valueOf(durationtemp);
  	    		int durationhours = durationint / 3600;
  	    		int durationhoursrem = durationint % 3600;
  	    		int durationminutes = durationhoursrem / 60;
  	    		int durationseconds = durationhoursrem % 60;
  	    		  	    			  	    		
  	    		String durationstring= "Duration: "+durationhours+"h:"+durationminutes+"m:"+durationseconds+"s";	
  	    		currentPost.setDuration(durationstring);
  	    		
  	      }
  	    	
		    if (localName.equalsIgnoreCase("statistics")){
	    		String vctemp =atts.getValue("viewCount");  
	    		// Stored as display text, so a value of 42 becomes ViewCount: 42.
	    		String vcstring= "ViewCount: "+vctemp;	  	    			  	    			  	    		
	    		currentPost.setViewCount(vcstring);
	    	}		    
		    
		  }
  	    
  	  public void endElement(String uri, String localName, String qName) throws SAXException	{
		    
  		  // Each text field overwrites the last value on currentPost, so a value from an element
  		  // outside the item stays until the item's own element replaces it.
  		  if (localName.equalsIgnoreCase("link")){
				 currentPost.setLink(chars.toString());
		    	} 
  		  
  		 if (localName.equalsIgnoreCase("title")){
				 currentPost.setTitle(chars.toString());				
		    	}
  		 			 
		    if (localName.equalsIgnoreCase("videoid")){
				 currentPost.setVideoid(chars.toString());
		    	} 
		    
		    if (localName.equalsIgnoreCase("author")){
		    	 String author = "Author: " + chars.toString();
				 currentPost.setAuthor(author);
		    	} 
		   			  		    
		    // An item without an allowed syndicate entry is not added. Its Ypost carries on into
		    // the next item, keeping any fields that item doesn't overwrite.
		    if (localName.equalsIgnoreCase("item") && isMobile) {
				tubeList.add(currentPost);
				currentPost = new Ypost();
				isMobile=false;
		    }	
		   
}		    
	
		public void characters(char ch[], int start, int length) {
		    // SAX may deliver one text node in several chunks, so chunks are appended rather than
		    // assigned.
		    chars.append(ch, start, length);
		   }
	}
	
}
