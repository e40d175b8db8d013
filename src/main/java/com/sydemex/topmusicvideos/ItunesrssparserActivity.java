/*
 * Lists songs read from an Atom-style feed (entry, title, link and im:image elements) whose URL
 * and country name arrive as intent extras, and opens a video search for a tapped song. onCreate
 * builds a list header with the country name and a matching flag. When AppStatus reports a
 * connection, onCreate shows a progress dialog and starts loadingTask. loadingTask parses the feed
 * off the main thread through SAXHelper, whose RSSHandler appends one Ipost per entry to the
 * shared tubeList; onPostExecute then binds tubeList to the ListView and dismisses the dialog.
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
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.analytics.easytracking.TrackedActivity;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class ItunesrssparserActivity extends TrackedActivity {
	ListView lv1;
	ProgressDialog ShowProgress;
	String itunesrssurl = "";
	String itunescountryname = "";
	String dbVideoid = "";
	String dbTitle = "";
	String dbLink = "";
	String dbDuration = "";
	String dbAuthor = "";
	int totalresults = 0;
	String ytubesearch = "";
	/**
	 * Shared by RSSHandler's startElement and endElement to mark that the im:image element being
	 * read is the one with height 60.
	 */
	public boolean setImage;
	/**
	 * Index into tubeList of the row last tapped.
	 */
	int listposition;

	/**
	 * Filled by RSSHandler on the background thread, then read by the adapter and the click
	 * handler. Its indices equal list positions minus one because of the header.
	 */
	public ArrayList<Ipost> tubeList = new ArrayList<Ipost>();

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ituneslist);
		// With no extras nothing is set up: no header, no loading and no click handling.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			itunesrssurl = extras.getString("itunesrssurl");
			itunescountryname = extras.getString("country");

			lv1 = (ListView) findViewById(R.id.listView1);
			LayoutInflater inflater = getLayoutInflater();
			View header = inflater.inflate(R.layout.itunes_header,
					(ViewGroup) findViewById(R.id.header_layout_root));
			TextView itemheadertext = (TextView) header
					.findViewById(R.id.top100songsof);
			itemheadertext.setText("Top 100 songs of");
			itemheadertext = (TextView) header.findViewById(R.id.countryname);
			itemheadertext.setText(itunescountryname);
			ImageView iv = (ImageView) header.findViewById(R.id.countryflag);

			// Each country name is compared case-insensitively in its own if. A name that matches
			// none leaves the flag image unset by this code.
			if (itunescountryname.equalsIgnoreCase("Australia")) {
				iv.setImageResource(R.drawable.australia_flag_png);
			}
			if (itunescountryname.equalsIgnoreCase("Austria")) {
				iv.setImageResource(R.drawable.austria_flag_png);
			}
			if (itunescountryname.equalsIgnoreCase("Belgium")) {
				iv.setImageResource(R.drawable.belgium_flag_png);
			}
			if (itunescountryname.equalsIgnoreCase("Brazil")) {
				iv.setImageResource(R.drawable.brazil_flag_png);
			}
			if (itunescountryname.equalsIgnoreCase("Canada")) {
				iv.setImageResource(R.drawable.canada_flag_png);
			}
			if (itunescountryname.equalsIgnoreCase("Cyprus")) {
				iv.setImageResource(R.drawable.cyprus_flag_png);
			}
			if (itunescountryname.equalsIgnoreCase("Czech Republic")) {
				iv.setImageResource(R.drawable.czech_flag_png);
			}
			if (itunescountryname.equalsIgnoreCase("Denmark")) {
				iv.setImageResource(R.drawable.denmark_flag_png);
			}
			if (itunescountryname.equalsIgnoreCase("Finland")) {
				iv.setImageResource(R.drawable.finland_flag_png);
			}
			if (itunescountryname.equalsIgnoreCase("France")) {
				iv.setImageResource(R.drawable.france_flag_png);
			}
			if (itunescountryname.equalsIgnoreCase("Germany")) {
				iv.setImageResource(R.drawable.germany_flag_png);
			}
			if (itunescountryname.equalsIgnoreCase("Greece")) {
				iv.setImageResource(R.drawable.greece_flag_png);
			}
			if (itunescountryname.equalsIgnoreCase("Ireland")) {
				iv.setImageResource(R.drawable.ireland_flag_png);
			}
			if (itunescountryname.equalsIgnoreCase("Italy")) {
				iv.setImageResource(R.drawable.italy_flag_png);
			}
			if (itunescountryname.equalsIgnoreCase("Japan")) {
				iv.setImageResource(R.drawable.japan_flag_png);
			}
			if (itunescountryname.equalsIgnoreCase("Latvia")) {
				iv.setImageResource(R.drawable.latvia_flag_png);
			}
			if (itunescountryname.equalsIgnoreCase("Lithuania")) {
				iv.setImageResource(R.drawable.lithuania_flag_png);
			}
			if (itunescountryname.equalsIgnoreCase("Luxembourg")) {
				iv.setImageResource(R.drawable.luxembourg_flag_png);
			}
			if (itunescountryname.equalsIgnoreCase("Malta")) {
				iv.setImageResource(R.drawable.malta_flag_png);
			}
			if (itunescountryname.equalsIgnoreCase("Mexico")) {
				iv.setImageResource(R.drawable.mexico_flag_png);
			}
			if (itunescountryname.equalsIgnoreCase("Netherlands")) {
				iv.setImageResource(R.drawable.netherlands_flag_png);
			}
			if (itunescountryname.equalsIgnoreCase("New Zealand")) {
				iv.setImageResource(R.drawable.newzealand_flag_png);
			}
			if (itunescountryname.equalsIgnoreCase("Norway")) {
				iv.setImageResource(R.drawable.norway_flag_png);
			}
			if (itunescountryname.equalsIgnoreCase("Poland")) {
				iv.setImageResource(R.drawable.poland_flag_png);
			}
			if (itunescountryname.equalsIgnoreCase("Portugal")) {
				iv.setImageResource(R.drawable.portugal_flag_png);
			}
			if (itunescountryname.equalsIgnoreCase("Romania")) {
				iv.setImageResource(R.drawable.romania_flag_png);
			}
			if (itunescountryname.equalsIgnoreCase("Slovakia")) {
				iv.setImageResource(R.drawable.slovakia_flag_png);
			}
			if (itunescountryname.equalsIgnoreCase("Slovenia")) {
				iv.setImageResource(R.drawable.slovenia_flag_png);
			}
			if (itunescountryname.equalsIgnoreCase("Spain")) {
				iv.setImageResource(R.drawable.spain_flag_png);
			}
			if (itunescountryname.equalsIgnoreCase("Sweden")) {
				iv.setImageResource(R.drawable.sweden_flag_png);
			}
			if (itunescountryname.equalsIgnoreCase("Switzerland")) {
				iv.setImageResource(R.drawable.swiss_flag_png);
			}
			if (itunescountryname.equalsIgnoreCase("United Kingdom")) {
				iv.setImageResource(R.drawable.uk_flag_png);
			}
			if (itunescountryname.equalsIgnoreCase("United States of America")) {
				iv.setImageResource(R.drawable.us_flag_png);
			}

			// Added before onPostExecute sets the adapter. Passing false makes the header
			// unselectable, which is why click positions are shifted by one.
			lv1.addHeaderView(header, null, false);
			// Offline, no task runs and no adapter is ever set on the list.
			if (AppStatus.getInstance(this).isOnline(this)) {
				// The dialog must be assigned before loadingTask is constructed, because the
				// constructor makes it cancelable and attaches the cancel listener to it.
				ShowProgress = ProgressDialog.show(this, "",
						"Connecting to Internet. Please wait...", true);
				new loadingTask(this).execute(itunesrssurl);
			} else {
				Toast t = Toast
						.makeText(
								this,
								"Please check your internet connection, you need internet connection to access the Youtube search results!!!!",
								Toast.LENGTH_LONG);
				t.show();
			}
			lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {

					// the header view occupies position 0
					listposition = position - 1;
					// The title goes through two replacements. For "Artist - Song", the first
					// gives "Artist+Song", the second turns any remaining spaces into "+", and
					// ytubesearch turns them back, giving "Artist Song".
					String itunestitle = tubeList.get(listposition).getTitle();
					itunestitle = itunestitle.replace(" - ", "+");
					itunestitle = itunestitle.replace(" ", "+");
					String ytubeurl2 = itunestitle;
					String ytubesearch = itunestitle.replace("+", " ");
					Intent intent = new Intent(ItunesrssparserActivity.this,
							YtubeMainActivity.class);

					intent.putExtra("ytubeurl2", ytubeurl2);
					intent.putExtra("ytubesearch", ytubesearch);

					startActivity(intent);

				}

			});
		}
	}

	/**
	 * Parses the feed URL string at construction, so a malformed string fails here rather than
	 * during parsing.
	 */
	class SAXHelper {
		public HashMap<String, String> userList = new HashMap<String, String>();

		private URL feedUrl;

		public SAXHelper(String feedUrlString) throws MalformedURLException {

			feedUrl = new URL(feedUrlString);

		}

		/**
		 * The feed is fetched from feedUrl and streamed into a new RSSHandler. Any failure in
		 * setup, network or parsing is printed and swallowed, so the handler may have added only
		 * some entries to tubeList, or none.
		 */
		public RSSHandler parseContent(String content) {
			RSSHandler handler = new RSSHandler();
			try {
				SAXParserFactory spf = SAXParserFactory.newInstance();
				// The handler reads localName, which only a namespace-aware parser fills.
				spf.setNamespaceAware(true);

				SAXParser sp = spf.newSAXParser();
				XMLReader xr = sp.getXMLReader();
				// External general and parameter entities are switched off, so the parser does not
				// fetch content that the feed refers to by entity.
				xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
				xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

				xr.setContentHandler(handler);
				InputStream in = feedUrl.openStream();
				try {
					xr.parse(new InputSource(in));
				} finally {
					// Closing in finally releases the stream even when parse throws; that
					// exception then reaches the outer catch.
					in.close();
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

			return handler;

		}

	}

	/**
	 * Builds one Ipost per entry element from the title text, the height-60 image URL and a link
	 * href. It appends the post to the activity's tubeList when the entry closes.
	 */
	class RSSHandler extends DefaultHandler {

		/**
		 * The post being filled; a fresh Ipost replaces it each time an entry closes.
		 */
		private Ipost currentPost = new Ipost();
		StringBuffer chars = new StringBuffer();

		public RSSHandler() {
		}

		@Override
		public void startElement(String uri, String localName, String qName,
				Attributes atts) {

			// chars restarts at every element start, so at an end tag it holds only the text read
			// since the latest start tag. For a leaf element, that is its own text.
			chars = new StringBuffer();
			if (qName.equalsIgnoreCase("im:image")) {
				// Only an image with height "60" turns on setImage. The flag goes off once that
				// image is read, so a later im:image in the same entry leaves the thumbnail.
				if (atts.getValue("height").equalsIgnoreCase("60")) {
					setImage = true;
				}
			}
			if (localName.equalsIgnoreCase("link")) {
				String previewlink = atts.getValue("href");
				if (!previewlink.substring(0, 8).equalsIgnoreCase("http://i")) {
					currentPost.setPreviewLink(previewlink);
				}
			}

		}

		@Override
		public void endElement(String uri, String localName, String qName)
				throws SAXException {
			// Every closing title overwrites the current post's title. A title closed before the
			// first entry is therefore replaced by that entry's own title, if the entry has one.
			if (localName.equalsIgnoreCase("title")) {
				currentPost.setTitle(chars.toString());
			}

			if (qName.equalsIgnoreCase("im:image")) {

				if (setImage) {
					currentPost.setThumbnailurl(chars.toString());
					setImage = false;

				}

			}
			if (localName.equalsIgnoreCase("entry")) {// Element Complete add
														// object to list
				tubeList.add(currentPost);
				currentPost = new Ipost();
				// Resetting here keeps a pending image flag from carrying over into the next
				// entry.
				setImage = false;
			}

		}

		/**
		 * SAX may deliver one element's text over several calls, so each piece is appended rather
		 * than assigned.
		 */
		public void characters(char[] ch, int start, int length) {
			chars.append(ch, start, length);
		}

	}

	/**
	 * Parses the feed in doInBackground and binds the list in onPostExecute; the String result
	 * carries no data.
	 */
	class loadingTask extends AsyncTask<String, Void, String> {
		/**
		 * Becomes false once the task is cancelled.
		 */
		private volatile boolean running = true;

		public loadingTask(Context ctx) {
			ShowProgress.setCancelable(true);

			// cancel AsyncTask
			ShowProgress.setOnCancelListener(new DialogInterface.OnCancelListener() {

				public void onCancel(DialogInterface dialog) {
					// cancel(true) interrupts the background thread. AsyncTask then calls
					// onCancelled instead of onPostExecute, so the list gets no adapter.
					loadingTask.this.cancel(true);
				}
			});

		}

		@Override
		protected void onCancelled() {
			running = false;
		}

		@Override
		protected String doInBackground(String... urls) {

			if (!running) {
			}
			// A malformed URL leaves sh null, so nothing is parsed and onPostExecute binds an
			// empty tubeList.
			SAXHelper sh = null;
			try {
				sh = new SAXHelper(urls[0]);
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
			if (sh != null) {
				// Fills tubeList as a side effect; the returned handler is not kept.
				sh.parseContent("");
			}
			return "";
		}

		@Override
		protected void onPostExecute(String s) {
			// Runs on the main thread after parsing has finished, so the adapter sees the finished
			// tubeList. Later clicks read the same list object.
			lv1.setAdapter(new Iadapter(ItunesrssparserActivity.this, tubeList));
			ShowProgress.dismiss();
		}

	}

}
