/*
 * Each getItems call builds a fresh SAX parser and handler, fetches and parses the whole feed from
 * the stored address, and returns the handler's items.
 */
package com.melvavel.parser;

import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

/**
 * Reads the feed at one address and returns its items as RssParseHandler builds them. The parser
 * is not namespace-aware, so element names keep their prefixes (content:encoded, media:content).
 */
public class RssReader {

	private String rssUrl;

	public RssReader(String rssUrl) {
		this.rssUrl = rssUrl;
	}

	public List<RssItem> getItems() throws Exception {
		SAXParser saxParser = SAXParserFactory.newInstance().newSAXParser();
		RssParseHandler handler = new RssParseHandler();
		// Network and parse failures propagate to the caller as exceptions.
		saxParser.parse(rssUrl, handler);
		return handler.getItems();
	}
}
