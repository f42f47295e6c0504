/*
 * Tests of the videos section (menu row 3). The first test serves feed.xml at the videos address
 * and checks the rows and the intent a tap starts. The second serves nothing, so the feed request
 * gets a 404 and the screen must end with an empty list and its progress bar hidden.
 */
package com.oblelor.ae;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.oblelor.feeds.FeedServer;
import com.oblelor.fragments.Videos;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideosTest {

	@Test
	public void listsTheVideosAndATapOpensOneInTheYouTubeApp() throws Exception {
		MainActivity activity = Screens.launch();
		FeedServer.serveResource(Screens.VIDEOS, "/feeds/feed.xml");
		Screens.openMenuRow(activity, 3);
		assertTrue(Screens.content(activity) instanceof Videos);
		ListView list = (ListView) activity.findViewById(R.id.latestvideoslist);
		// feed.xml has two items, and row 1 is the second of them.
		assertEquals(2, list.getChildCount());
		View row = list.getChildAt(1);
		assertEquals("Desert Rain", ((TextView) row.findViewById(R.id.textViewVideoTitle)).getText().toString());
		assertEquals("Tue, 02 Jul 2013 10:00:00 +0000", ((TextView) row.findViewById(R.id.textViewVideospublishdate)).getText().toString());

		Screens.clickRow(list, 1);
		Intent intent = Screens.nextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://www.youtube.com/watch?v=two", intent.getDataString());
		// The intent names the YouTube app's player activity explicitly, rather than leaving the
		// choice of app to the system.
		assertEquals("com.google.android.youtube.PlayerActivity", intent.getComponent().getClassName());
	}

	@Test
	public void aFailingFeedGivesNoRowsAndHidesTheProgressBar() throws Exception {
		MainActivity activity = Screens.launch();
		Screens.openMenuRow(activity, 3);
		// The list still gets an adapter, but an empty one.
		assertEquals(0, ((ListView) activity.findViewById(R.id.latestvideoslist)).getAdapter().getCount());
		assertEquals(View.GONE, activity.findViewById(R.id.progressBarvideos).getVisibility());
	}
}
