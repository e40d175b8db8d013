/*
 * SAX calls startElement, characters and endElement in document order. The handler keeps the text
 * seen since the latest start tag, and at each closing title or pubDate it appends that text to
 * the matching list.
 */
package com.sydemex.topmusicvideos;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Collects the title and pubDate texts of a chart feed into postList, which RssParse reads after
 * the parse. Each new handler starts a fresh postList. Element names are read from qName, since
 * RssParse's parser is not namespace-aware.
 */
public class RSSHandler extends DefaultHandler {

	public static Post postList = new Post();

	private StringBuffer chars = new StringBuffer();

	public RSSHandler() {
		postList = new Post();
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes atts) {
		// Resets at every start tag, so the saved text covers only the content after the most
		// recently opened element.
		chars = new StringBuffer();
	}

	@Override
	public void endElement(String uri, String localName, String qName) {
		if (qName.equalsIgnoreCase("title")) {
			postList.getTitle().add(chars.toString());
		}
		if (qName.equalsIgnoreCase("pubDate")) {
			postList.getPubDate().add(chars.toString());
		}
	}

	@Override
	public void characters(char[] ch, int start, int length) {
		// SAX may split one text node over several calls, hence the append.
		chars.append(ch, start, length);
	}
}
