/*
 * Shows one chart feed as a list. onCreate takes a feed link and a chart title from the intent
 * extras and, when the device is online, starts loadingTask behind a progress dialog. The task
 * fetches the feed through SAXHelper in the background. onPostExecute reads the parsed titles and
 * dates from RSSHandler.postList, splits each title into position, song and artist, and fills a
 * SimpleAdapter under a header row. Tapping a row sends the song and artist as a search query to
 * YtubeMainActivity, and cancelling the dialog opens MainActivity.
 */
package com.sydemex.topmusicvideos;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.analytics.easytracking.TrackedListActivity;

import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class RssParse extends TrackedListActivity {

	ArrayList<String> title = new ArrayList<String>();
	/**
	 * Parallel lists filled in onPostExecute; index k holds the parts of the k-th shown row, which
	 * onListItemClick reads back.
	 */
	ArrayList<String> titleposition = new ArrayList<String>();
	ArrayList<String> titlesong = new ArrayList<String>();
	ArrayList<String> titleartist = new ArrayList<String>();
	ArrayList<String> url = new ArrayList<String>();
	ArrayList<String> ytube = new ArrayList<String>();

	String ytubeurl2="";
	String link="";
	String bctitle="";
	String pubDatefinal="";
	String songtube="";
	String artisttube="";
	String titlestring;
	String titlestring1;
	String titlestring2;
	ProgressDialog ShowProgress;
	private static final String KEY_SONGFINAL = "songfinal";
	private static final String KEY_ARTIST = "artist";
	int titleposcolon;
	int titleposcomma;
	int titleposartist;
	int titlepossong;
	int titlepositionint;
	/**
	 * Static, so all instances share it; onPostExecute clears it before refilling, and each entry
	 * becomes a row with a song line and an artist line.
	 */
	static final ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rssparse);

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			link = extras.getString("link");
			bctitle = extras.getString("title");	
			// Without a connection no task starts and the list stays empty.
			if (AppStatus.getInstance(this).isOnline(this))
			{
				// ShowProgress has to be assigned before the task is built, because the
				// loadingTask constructor attaches its cancel listener to this dialog.
				ShowProgress= ProgressDialog.show(this, "", "Connecting to Internet. Please wait...", true);
				new loadingTask (RssParse.this).execute(link);

			}
			else 
			{
				Toast toast = Toast.makeText(this, "Please check your internet connection, you need internet connection to access the Billboard charts!!!!", Toast.LENGTH_LONG);
				toast.show();
			}
		}
	}//end oncreate

	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);

		// the list header takes position 0
		songtube= titlesong.get(position-1);
		songtube = songtube.replaceAll(" ", "+");

		artisttube= titleartist.get(position-1);
		artisttube= artisttube.replaceAll(" ", "+");

		// Example: song "Blue+Sky" and artist "Red+Band" give ytubeurl2 "Blue+Sky+Red+Band" and
		// ytubesearch "Blue Sky Red Band"; a '+' already in a name also becomes a space in
		// ytubesearch.
		ytubeurl2 = songtube+"+"+artisttube;
		String ytubesearch = ytubeurl2.replace("+", " ");

		Intent rssintent = new Intent(this, YtubeMainActivity.class);
		rssintent.putExtra("ytubeurl2", ytubeurl2);
		rssintent.putExtra("ytubesearch", ytubesearch);
		startActivity(rssintent); 
	}//end of onlistitemclick


	class SAXHelper {

		private URL feedUrl;
		/**
		 * A badly formed link throws MalformedURLException here, before any connection is made.
		 */
		public SAXHelper(String feedUrlString) throws MalformedURLException {
			feedUrl = new URL(feedUrlString);
		}

		/**
		 * Fetches feedUrl with a GET request and streams the response through a SAX reader into a
		 * new RSSHandler; onPostExecute reads the results from RSSHandler.postList, not from the
		 * returned handler.
		 */
		public RSSHandler parseContent(String content) {
			RSSHandler handler = new RSSHandler();

			try {
				SAXParserFactory spf = SAXParserFactory.newInstance();
				SAXParser sp = spf.newSAXParser();

				XMLReader xr = sp.getXMLReader();
				xr.setContentHandler(handler);

				HttpURLConnection uc = (HttpURLConnection) feedUrl.openConnection();
				uc.setRequestMethod("GET");
				uc.setRequestProperty("User-Agent", "Mozilla/5.0 (Macintosh; U; Intel Mac OS X 10.4; en-US; rv:1.9.2.2) Gecko/20100316 Firefox/3.6.2");

				// A failure in connecting or parsing is only logged, and the handler is returned
				// either way. The connection is let go in both cases.
				try {
					xr.parse(new InputSource(uc.getInputStream()));           
				} finally {
					uc.disconnect();
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			return handler;
		} 

	}
	/**
	 * Downloads and parses the feed in doInBackground, then builds the list in onPostExecute on
	 * the UI thread; execute expects the feed link as its first argument.
	 */
	class loadingTask extends AsyncTask<String, Void, String> {
		private volatile boolean running = true;
		public loadingTask(Context c) {
			// Cancelling the dialog calls cancel(true), which interrupts the background work if it
			// can and routes the task to onCancelled instead of onPostExecute.
			ShowProgress.setCancelable(true);
			ShowProgress.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					loadingTask.this.cancel(true);		
				}
			});
		}

		/**
		 * After a cancel the user goes to MainActivity instead of staying on an empty list.
		 */
		protected void onCancelled() {
			running = false;
			Intent intentcancel = new Intent(RssParse.this, MainActivity.class);
			startActivity(intentcancel);
		}
		protected String doInBackground(String... urlString) {

			if (!running) { }

			SAXHelper sh = null;
			try {
				sh = new SAXHelper(urlString[0]);
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
			sh.parseContent("");
			return "";
		}

		protected void onPostExecute(String result) {
			Post postList = RSSHandler.postList;
			if (list.size()>0)
			{
				list.clear();
			}
			// Starts at 1, so the first title entry from the feed is never shown as a row.
			for (int i=1; i<postList.getTitle().size(); i++) 
			{
				titlestring1 = postList.getTitle().get(i);
				// Each title must read "position: song, artist" with a colon before the first
				// comma; if either mark is missing, indexOf gives -1 and substring throws.
				// Example: "3: Blue Sky, Red Band" has its colon at 1 and comma at 11, giving
				// position "3", song "Blue Sky" (3 to 11) and artist "Red Band" (from 13). The
				// first comma ends the song, so a song name that holds a comma is cut there.
				titleposcolon = titlestring1.indexOf(':');
				titleposcomma = titlestring1.indexOf(',');
				String titleposstring = titlestring1.substring(0, titleposcolon);
				titleposition.add(titleposstring);

				titlepossong = titleposcolon+2;
				String titlesongstring = titlestring1.substring(titlepossong, titleposcomma);
				String finalsongstring = titleposstring+":"+" "+titlesongstring;
				titlesong.add(titlesongstring);

				titleposartist = titleposcomma+2;
				String titleartiststring = titlestring1.substring(titleposartist);
				titleartist.add(titleartiststring);


				if (i==1)//first song set the pub date
				{
					// Only the first shown item's pubDate sets the header date. For a value shaped
					// "Day, DD Mon YYYY HH:MM:SS", skipping the comma and its space leaves "DD Mon
					// YYYY HH:MM:SS". Cutting three characters before the first colon then drops "
					// HH" and leaves "DD Mon YYYY".
					String publishDate = postList.getPubDate().get(i);
					int dateposcomma = publishDate.indexOf(',');
					dateposcomma = dateposcomma+2;
					publishDate = publishDate.substring(dateposcomma);

					int date1poscolon = publishDate.indexOf(':');
					date1poscolon= date1poscolon-3;
					pubDatefinal= publishDate.substring(0, date1poscolon);
				}

				HashMap<String, String> temp = new HashMap<String, String>();
				temp.put(KEY_SONGFINAL, finalsongstring);
				temp.put(KEY_ARTIST, titleartiststring);
				list.add(temp);					
			}//end of forloop
			ListView lv = getListView();
			LayoutInflater inflater = getLayoutInflater();
			View header = inflater.inflate(R.layout.rss_header,(ViewGroup) findViewById(R.id.header_layout_root));

			TextView headertext = (TextView) header.findViewById(R.id.bcchartname);
			headertext.setText(bctitle);

			TextView headertext1 = (TextView) header.findViewById(R.id.bcchartdate);
			String itemheaderdate = "(Week of "+ pubDatefinal+")";
			headertext1.setText(itemheaderdate);

			ImageView  iv = (ImageView) header.findViewById(R.id.rsschartimage);
			
			// The chart image is picked by a case-insensitive match on the title. The titles all
			// differ, so at most one branch runs, and a title that matches none leaves the image
			// the layout sets.
			if (bctitle.equalsIgnoreCase("TOP ADULT CONTEMPORARY SONGS"))
			{
				iv.setImageResource(R.drawable.billboardadultcontemporary9090);
			}
			
			if (bctitle.equalsIgnoreCase("TOP ADULT POP SONGS"))
			{
				iv.setImageResource(R.drawable.billboardadultpop9090);
			}
			
			if (bctitle.equalsIgnoreCase("TOP ALTERNATIVE SONGS"))
			{
				iv.setImageResource(R.drawable.billboardalternativesongs9090);
			}
			
			if (bctitle.equalsIgnoreCase("CANADA HOT 100"))
			{
				iv.setImageResource(R.drawable.billboardcanada9090);
			}
			
			if (bctitle.equalsIgnoreCase("TOP COUNTRY SONGS"))
			{
				iv.setImageResource(R.drawable.billboardcountrysongs9090);
			}
			
			if (bctitle.equalsIgnoreCase("TOP DANCE/CLUB PLAY SONGS"))
			{
				iv.setImageResource(R.drawable.billboarddancehits9090);
			}
			
			if (bctitle.equalsIgnoreCase("TOP DIGITAL SONGS"))
			{
				iv.setImageResource(R.drawable.billboarddigitalsongs9090);
			}
			
			if (bctitle.equalsIgnoreCase("GERMANY TOP SONGS"))
			{
				iv.setImageResource(R.drawable.billboardgermany9090);
			}
			
			if (bctitle.equalsIgnoreCase("TOP HEATSEEKERS SONGS"))
			{
				iv.setImageResource(R.drawable.billboardheatseekersongs9090);
			}
			
			if (bctitle.equalsIgnoreCase("BILLBOARD HOT 100"))
			{
				iv.setImageResource(R.drawable.billboardhot1009090);
			}
			
			if (bctitle.equalsIgnoreCase("JAPAN TOP SONGS"))
			{
				iv.setImageResource(R.drawable.billboardjapan9090);
			}
			
			if (bctitle.equalsIgnoreCase("TOP JAZZ SONGS"))
			{
				iv.setImageResource(R.drawable.billboardjazz9090);
			}
			
			if (bctitle.equalsIgnoreCase("KOREA HOT 100"))
			{
				iv.setImageResource(R.drawable.billboardkorea9090);
			}
			
			if (bctitle.equalsIgnoreCase("TOP LATIN POP SONGS"))
			{
				iv.setImageResource(R.drawable.billboardlatinpop9090);
			}
			
			if (bctitle.equalsIgnoreCase("TOP LATIN SONGS"))
			{
				iv.setImageResource(R.drawable.billboardlatinsongs9090);
			}
			
			if (bctitle.equalsIgnoreCase("TOP REGIONAL MEXICAN SONGS"))
			{
				iv.setImageResource(R.drawable.billboardmexicansongs9090);
			}
			
			if (bctitle.equalsIgnoreCase("TOP ON DEMAND SONGS"))
			{
				iv.setImageResource(R.drawable.billboardmusicondemand9090);
			}
			
			if (bctitle.equalsIgnoreCase("TOP MYSPACE SONGS"))
			{
				iv.setImageResource(R.drawable.billboardmyspace9090);
			}
			
			if (bctitle.equalsIgnoreCase("TOP POP SONGS"))
			{
				iv.setImageResource(R.drawable.billboardpopsongs9090);
			}
			
			if (bctitle.equalsIgnoreCase("TOP RADIO SONGS"))
			{
				iv.setImageResource(R.drawable.billboardradiosongs9090);
			}
			
			if (bctitle.equalsIgnoreCase("TOP RAP SONGS"))
			{
				iv.setImageResource(R.drawable.billboardrapsongs9090);
			}
			
			if (bctitle.equalsIgnoreCase("TOP R&B/HIP-HOP SONGS"))
			{
				iv.setImageResource(R.drawable.billboardrnbhiphop9090);
			}
			
			if (bctitle.equalsIgnoreCase("TOP ROCK SONGS"))
			{
				iv.setImageResource(R.drawable.billboardrocksongs9090);
			}
			
			if (bctitle.equalsIgnoreCase("TOP TROPICAL SONGS"))
			{
				iv.setImageResource(R.drawable.billboardtropicalsongs9090);
			}
			
			if (bctitle.equalsIgnoreCase("UK TOP SONGS"))
			{
				iv.setImageResource(R.drawable.billboarduksingles9090);
			}
			
			if (bctitle.equalsIgnoreCase("TOP YAHOO SONGS"))
			{
				iv.setImageResource(R.drawable.billboardyahoo9090);
			}
			
			if (bctitle.equalsIgnoreCase("TOP YOUTUBE SONGS"))
			{
				iv.setImageResource(R.drawable.billboardyoutube9090);
			}

			// The header takes list position 0 and can't be selected, which is why onListItemClick
			// subtracts 1; it is added before setListAdapter, as older ListView versions require.
			lv.addHeaderView(header,null,false); 
			SimpleAdapter adapter = new SimpleAdapter(RssParse.this, list,
					R.layout.rsssongs_row,
					new String[] { KEY_SONGFINAL, KEY_ARTIST }, new int[] {
					R.id.text1, R.id.text2 });

			setListAdapter(adapter);	
			// Dismissed after the adapter is set, so the dialog stays up until the rows are ready.
			ShowProgress.dismiss();
		}//end of postexecute
	}//end of loadingtask clas

}
