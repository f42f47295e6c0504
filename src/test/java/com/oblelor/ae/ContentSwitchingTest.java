package com.oblelor.ae;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.oblelor.fragments.Biography;
import com.oblelor.fragments.History;
import com.oblelor.fragments.HomeScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
	}
}
