/*
 * Runs RssReader against feeds served by FeedServer at one fixed address. The cases are a resource
 * file with two items, an inline feed whose text contains entities, and an address with nothing
 * served.
 */
package com.melvavel.parser;

import static org.junit.Assert.assertEquals;

import com.oblelor.feeds.FeedServer;

import org.junit.Before;
import org.junit.Test;

import java.util.List;

public class RssReaderTest {

	private static final String FEED = "http://blog.example/blog/category/main-news/feed/";

	/**
	 * Each test starts from a cleared server with the shared feed file at FEED. The entity test
	 * then serves its own body at the same address.
	 */
	@Before
	public void serveFeed() throws Exception {
		FeedServer.start();
		FeedServer.clear();
		FeedServer.serveResource(FEED, "/feeds/feed.xml");
	}

	@Test
	public void readsEveryFieldOfEachItemInOrder() throws Exception {
		List<RssItem> items = new RssReader(FEED).getItems();
		assertEquals(2, items.size());
		RssItem first = items.get(0);
		assertEquals("Falcons & Hunters", first.getTitle());
		assertEquals("http://blog.example/img/1.png", first.getLink());
		assertEquals("Mon, 01 Jul 2013 10:00:00 +0000", first.getPubdate());
		// The feed's link element ends up in videolink and the thumb element in link, as the
		// entity test also shows.
		assertEquals("http://www.youtube.com/watch?v=one", first.getVideolink());
		assertEquals("http://blog.example/img/main1.png", first.getImageMain());
		assertEquals("<p>First <b>story</b> text.</p>", first.getContentencoded());
		assertEquals("http://feeds.example/audio/song1.mp3", first.getpoemSong());
		assertEquals("http://feeds.example/audio/poem1.mp3", first.getpoemAudio());
		assertEquals("http://picasaweb.google.com/img/album1.png", first.getpicaasaURl());
		assertEquals("https://picasaweb.google.com/data/entry/base/user/sample.user/albumid/1?alt=rss", first.getmediaGuid());
		assertEquals("http://picasaweb.google.com/img/photo1.png", first.getgalleryURl());
		assertEquals("Desert Rain", items.get(1).getTitle());
	}

	@Test
	public void keepsTheWholeTextOfAnElementSplitByAnEntity() throws Exception {
		// SAX may report an element's text in several characters calls around an entity such as
		// &amp;, so the handler must join them. Both fields keep the text after the ampersand.
		FeedServer.serve(FEED, ("<rss><channel><item><thumb>http://blog.example/img?w=1&amp;h=2</thumb>"
				+ "<link>http://www.youtube.com/watch?v=one&amp;feature=feed</link></item></channel></rss>").getBytes("UTF-8"));
		RssItem item = new RssReader(FEED).getItems().get(0);
		assertEquals("http://blog.example/img?w=1&h=2", item.getLink());
		assertEquals("http://www.youtube.com/watch?v=one&feature=feed", item.getVideolink());
	}

	/**
	 * Any exception type passes; the test checks only that getItems does not return normally.
	 */
	@Test(expected = Exception.class)
	public void anAddressNotServedThrows() throws Exception {
		new RssReader("http://blog.example/missing/feed/").getItems();
	}
}
