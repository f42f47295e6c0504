/*
 * Opens the news section, menu row 1, on a launched MainActivity with the test feed served at
 * Screens.NEWS. It checks the listed rows, the toolbar a tap slides open on each row, its share
 * and close buttons, the detail screen and going back. It also checks that switching sections
 * before the feed arrives does not crash.
 */
package com.oblelor.ae;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.oblelor.feeds.FeedServer;
import com.oblelor.fragments.Biography;
import com.oblelor.fragments.latestNews;
import com.oblelor.fragments.latestNewsDetail;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {

	private MainActivity activity;
	private ListView list;

	@Before
	public void openNews() throws Exception {
		activity = Screens.launch();
		FeedServer.serveResource(Screens.NEWS, "/feeds/feed.xml");
		Screens.openMenuRow(activity, 1);
		list = (ListView) activity.findViewById(R.id.latestnewslist);
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** Taps the row and waits for the toolbar that the tap's worker thread slides open. */
	private View tapRow(int position) throws InterruptedException {
		View row = list.getChildAt(position);
		View toolbar = row.findViewById(R.id.toolbar);
		Screens.clickRow(list, position);
		// Polls up to 100 times until the toolbar turns visible. Each pass sleeps 10 ms so the
		// worker thread can run, then idles 10 ms so the main thread can apply the result.
		for (int i = 0; i < 100 && toolbar.getVisibility() != View.VISIBLE; i++) {
			Thread.sleep(10);
			Screens.idle(10);
		}
		// Extra time for the slide animation to finish.
		Screens.idle(400);
		return row;
	}

	@Test
	public void switchingSectionsBeforeTheFeedArrivesKeepsTheAppRunning() {
		// Held background work lets the feed load finish only after Biography has replaced the
		// news screen.
		List<Runnable> held = Screens.holdBackgroundWork();
		Screens.openMenuRow(activity, 1);
		Screens.openMenuRow(activity, 0);
		held.forEach(Runnable::run);
		Screens.idle(500);
		assertTrue(Screens.content(activity) instanceof Biography);
	}

	@Test
	public void listsTheServedNews() {
		assertTrue(Screens.content(activity) instanceof latestNews);
		assertEquals(2, list.getChildCount());
		assertEquals("Falcons & Hunters", text(list.getChildAt(0), R.id.textViewNewsTitle));
		assertEquals("Tue, 02 Jul 2013 10:00:00 +0000", text(list.getChildAt(1), R.id.textViewNewspublishdate));
	}

	@Test
	public void rowToolbarSlidesOpenAndShutAndSharesTheTitle() throws Exception {
		View row = tapRow(1);
		View toolbar = row.findViewById(R.id.toolbar);
		assertEquals(View.VISIBLE, toolbar.getVisibility());
		// A margin of 0 is where ExpandAnimation ends when opening.
		assertEquals(0, ((LinearLayout.LayoutParams) toolbar.getLayoutParams()).bottomMargin);

		row.findViewById(R.id.doSomething3).performClick();
		// Share wraps an ACTION_SEND carrying the row's title in a chooser; row 1 is the second
		// feed item.
		Intent chooser = Screens.nextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("Desert Rain", send.getStringExtra(Intent.EXTRA_TEXT));

		row.findViewById(R.id.doSomething2).performClick();
		Screens.idle(400);
		// The second click slides the toolbar shut and hides it once the animation ends.
		assertEquals(View.GONE, toolbar.getVisibility());
	}

	@Test
	public void detailsShowTheItemAndBackReturnsToTheList() throws Exception {
		tapRow(0).findViewById(R.id.doSomething1).performClick();
		Screens.idle(500);
		assertTrue(Screens.content(activity) instanceof latestNewsDetail);
		// The detail screen starts empty and fills its fields about a second later.
		assertEquals("", text(activity.findViewById(android.R.id.content), R.id.imagedetailtitle));
		Screens.idle(1000);
		View screen = activity.findViewById(android.R.id.content);
		assertEquals("Falcons & Hunters", text(screen, R.id.imagedetailtitle));
		assertEquals("Mon, 01 Jul 2013 10:00:00 +0000", text(screen, R.id.imagepubdate));
		// The HTML content is shown as plain text, with its tags removed.
		assertEquals("First story text.", text(screen, R.id.imagedetailfull).trim());
		activity.findViewById(R.id.latestnewbuttondetail).performClick();
		Screens.idle(500);
		assertTrue(Screens.content(activity) instanceof latestNews);
	}
}
