/*
 * Two parallel lists that RSSHandler appends to and RssParse reads; the getters return the live
 * lists, so additions land in this object.
 */
package com.sydemex.topmusicvideos;

import java.util.ArrayList;

/**
 * The titles and publication dates of a chart feed, in document order: index 0 is the channel's
 * own, index i the i-th item's.
 */
public class Post {

	private ArrayList<String> title = new ArrayList<String>();
	private ArrayList<String> pubDate = new ArrayList<String>();

	public ArrayList<String> getTitle() {
		return title;
	}

	public ArrayList<String> getPubDate() {
		return pubDate;
	}
}
