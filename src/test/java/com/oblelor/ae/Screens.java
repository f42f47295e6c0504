/*
 * Helpers that every screen test uses to start the app, tap menu and list rows, and read what is
 * on screen. Robolectric's paused main looper runs posted work only when its clock is advanced, so
 * each action is followed by idle. launch must come first in a test: it starts FeedServer, empties
 * it and makes AsyncTasks run inline, and holdBackgroundWork changes that last setting for the
 * rest of the test.
 */
package com.oblelor.ae;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.AdapterView;

import com.oblelor.feeds.FeedServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Drives the app as a person would, with the feed servers' stand-in behind it. */
public final class Screens {

	/**
	 * These must match the app's feed addresses exactly, because FeedServer looks files up by
	 * host, path and query.
	 */
	public static final String NEWS = "http://blog.example/blog/category/main-news/feed/";
	public static final String POEMS = "http://feeds.example/blog/category/Poetry/feed/";
	public static final String VIDEOS = "http://gdata.youtube.com/feeds/base/users/exampleuser/uploads?orderby=updated&alt=rss&client=ytapi-youtube-rss-redirect&v=2";
	public static final String ALBUMS = "https://picasaweb.google.com/data/feed/base/user/sample.user?alt=rss&kind=album&hl=en_US&access=public";
	public static final String TEST_FEED = "http://www.itcuties.com/feed/";

	private Screens() {
	}

	/** Starts the app with no feeds served, AsyncTasks run in line, and waits until the menu has closed. */
	public static MainActivity launch() throws IOException {
		FeedServer.start();
		// FeedServer's map is static and survives from the previous test, so each launch starts
		// with nothing served.
		FeedServer.clear();
		// Runs AsyncTask background work on the calling thread at execute, so its results are
		// posted before the next idle.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		idle(3800);
		return activity;
	}

	/** From now on AsyncTasks wait in the returned list until the test runs them. */
	public static List<Runnable> holdBackgroundWork() {
		List<Runnable> held = new ArrayList<>();
		ShadowPausedAsyncTask.overrideExecutor(held::add);
		return held;
	}

	public static void idle(long millis) {
		// Advances the main looper's clock by millis and runs every task that falls due in that
		// time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	public static void openMenuRow(MainActivity activity, int row) {
		clickRow((AdapterView<?>) activity.findViewById(R.id.listhome), row);
		idle(1100);
	}

	public static void clickRow(AdapterView<?> list, int position) {
		// getChildAt counts from the first visible row. For example, position 5 with first visible
		// position 3 is child 2. The position is also passed as the row id.
		list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, position);
		idle(100);
	}

	public static Fragment content(MainActivity activity) {
		return activity.getSupportFragmentManager().findFragmentById(R.id.mainmenuid);
	}

	public static Intent nextStartedActivity() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	public static boolean menuShowing(MainActivity activity) {
		// The side menu moves the content view right to show the menu, so a left edge above 0
		// means the menu is open.
		return activity.findViewById(R.id.mainmenuid).getLeft() > 0;
	}
}
