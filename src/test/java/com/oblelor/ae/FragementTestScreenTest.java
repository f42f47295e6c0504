/*
 * Checks the feed list screen FragementTest inside MainActivity. A served feed fills listViewer1,
 * an unserved one leaves it without an adapter, and a result arriving after the user has gone back
 * does not crash. Its SampleAdapter must give every row an icon background.
 */
package com.oblelor.ae;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.oblelor.feeds.FeedServer;
import com.oblelor.fragments.FragementTest;
import com.oblelor.fragments.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FragementTestScreenTest {

	@Test
	public void listsTheTitlesOfTheFeed() throws Exception {
		MainActivity activity = Screens.launch();
		FeedServer.serveResource(Screens.TEST_FEED, "/feeds/feed.xml");
		activity.AddContent(new FragementTest());
		Screens.idle(500);
		ListView list = (ListView) activity.findViewById(R.id.listViewer1);
		assertEquals(2, list.getAdapter().getCount());
		// The adapter's items print as their titles.
		assertEquals("Falcons & Hunters", list.getAdapter().getItem(0).toString());
	}

	@Test
	public void aMissingFeedLeavesTheListWithoutAdapter() throws Exception {
		MainActivity activity = Screens.launch();
		activity.AddContent(new FragementTest());
		Screens.idle(500);
		assertNull(((ListView) activity.findViewById(R.id.listViewer1)).getAdapter());
	}

	@Test
	public void leavingBeforeTheFeedArrivesKeepsTheAppRunning() throws Exception {
		MainActivity activity = Screens.launch();
		FeedServer.serveResource(Screens.TEST_FEED, "/feeds/feed.xml");
		// Background work is held back until the screen has been left, so the feed result reaches
		// a fragment that is no longer shown.
		List<Runnable> held = Screens.holdBackgroundWork();
		activity.AddContent(new FragementTest());
		Screens.idle(500);
		activity.onBackPressed();
		Screens.idle(500);
		// Running the held tasks now delivers the late result, and the app must still show
		// HomeScreen.
		held.forEach(Runnable::run);
		Screens.idle(500);
		assertTrue(Screens.content(activity) instanceof HomeScreen);
	}

	@Test
	public void sampleAdapterBuildsRowsWithIcons() {
		FragementTest.SampleAdapter adapter = new FragementTest().new SampleAdapter(RuntimeEnvironment.getApplication());
		// Null entries are enough here, since only the secondary icon's background is checked for
		// each row.
		adapter.add(null);
		adapter.add(null);
		for (int i = 0; i < adapter.getCount(); i++) {
			View row = adapter.getView(i, null, null);
			assertNotNull(row.findViewById(R.id.row_icon_secondary).getBackground());
		}
	}
}
