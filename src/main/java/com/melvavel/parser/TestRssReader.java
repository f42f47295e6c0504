/*
 * Adds nothing to RssReader; only the constructor is forwarded.
 */
package com.melvavel.parser;

/**
 * The reader the photos screen uses; it reads a feed as RssReader does.
 */
public class TestRssReader extends RssReader {

	public TestRssReader(String rssUrl) {
		super(rssUrl);
	}
}
