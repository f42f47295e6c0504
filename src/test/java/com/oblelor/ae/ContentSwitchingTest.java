/*
 * Checks the content-switching methods of MainActivity against the fragment back stack: which
 * calls add a back-stack entry, which replace or remove the shown fragment, and that re-adding the
 * same instance or recreating the activity does not duplicate content. Each test starts from a
 * launched MainActivity showing HomeScreen and lets queued work run through Screens.idle before
 * asserting.
 */
package com.oblelor.ae;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;
import android.widget.ListView;

import com.oblelor.fragments.Biography;
import com.oblelor.fragments.History;
import com.oblelor.fragments.HomeScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ContentSwitchingTest {

	private MainActivity activity;
	private FragmentManager fragments;

	@Before
	public void launch() throws Exception {
		activity = Screens.launch();
		fragments = activity.getSupportFragmentManager();
	}

	@Test
	public void addContentCanBeUndoneWithBack() {
		activity.AddContent(new Biography());
		Screens.idle(500);
		assertEquals(1, fragments.getBackStackEntryCount());
		assertTrue(Screens.content(activity) instanceof Biography);
		// Popping the single entry brings back the HomeScreen that was shown before AddContent.
		activity.onBackPressed();
		Screens.idle(500);
		assertTrue(Screens.content(activity) instanceof HomeScreen);
	}

	@Test
	public void addContentNoTraceLeavesNoBackStackEntry() {
		activity.AddContentNoTrace(new History());
		Screens.idle(500);
		assertEquals(0, fragments.getBackStackEntryCount());
		assertTrue(Screens.content(activity) instanceof History);
	}

	@Test
	public void addContenttryAddsANewFragmentAndOnlyShowsAnAddedOne() {
		Fragment history = new History();
		activity.AddContenttry(history);
		Screens.idle(500);
		assertEquals(1, fragments.getBackStackEntryCount());
		assertSame(history, Screens.content(activity));
		// Passing the instance that is already added must neither push a second entry nor hide it.
		activity.AddContenttry(history);
		Screens.idle(500);
		assertEquals(1, fragments.getBackStackEntryCount());
		assertTrue(history.isVisible());
	}

	@Test
	public void switchContentAndAddBackReplaceTheContentAndRemoveContentRemovesIt() {
		Fragment biography = new Biography();
		activity.switchContent(biography);
		Screens.idle(500);
		assertSame(biography, Screens.content(activity));
		Fragment history = new History();
		activity.AddBack(history);
		Screens.idle(500);
		assertSame(history, Screens.content(activity));
		activity.RemoveContent(history);
		Screens.idle(500);
		assertFalse(history.isAdded());
		// Saving state after these transactions must not throw.
		activity.onSaveInstanceState(new Bundle());
	}

	@Test
	public void recreatingKeepsOneContentFragment() throws Exception {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		controller.get().AddContentNoTrace(new Biography());
		// Long waits let delayed startup tasks, such as the menu closing, finish both before and
		// after recreation.
		Screens.idle(4000);
		controller.recreate();
		Screens.idle(4000);
		ViewGroup content = (ViewGroup) controller.get().findViewById(R.id.mainmenuid);
		// One child in the content container means the restored fragment was not stacked on a
		// fresh HomeScreen; the menu list still has its eight rows.
		assertEquals(1, content.getChildCount());
		assertTrue(Screens.content(controller.get()) instanceof Biography);
		assertEquals(8, ((ListView) controller.get().findViewById(R.id.listhome)).getCount());
	}
}
