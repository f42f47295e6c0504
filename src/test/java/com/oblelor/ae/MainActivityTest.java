/*
 * Launches MainActivity under Robolectric and checks the startup layout, the sliding menu's
 * timing, the shadow width for each screen density, the eight menu sections and the toggle button.
 * It also checks that Mainmenu and testdetails show their layouts.
 */
package com.oblelor.ae;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.oblelor.fragments.Biography;
import com.oblelor.fragments.HomeScreen;
import com.oblelor.fragments.SampleListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private static int shadowWidth(MainActivity activity) {
		// The side menu's children: the menu, the shadow at the content's edge, the content.
		return activity.getSlidingMenu().getChildAt(1).getWidth();
	}

	@Test
	public void launchShowsHomeWithMenuBehindItThenClosesTheMenu() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		Screens.idle(100);
		assertTrue(Screens.content(activity) instanceof HomeScreen);
		assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.homemenu) instanceof SampleListFragment);
		assertTrue(Screens.menuShowing(activity));
		// At the default density the shadow uses shadow_width3. The menu starts open over the home
		// screen and is closed again by 3900 ms.
		assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.shadow_width3), shadowWidth(activity));
		Screens.idle(3800);
		assertFalse(Screens.menuShowing(activity));
	}

	/**
	 * Under xhdpi the shadow takes shadow_width, and under xxhdpi (the next test) shadow_width2,
	 * so each density has its own dimension.
	 */
	@Test
	@Config(qualifiers = "xhdpi")
	public void shadowWidthFollowsAMiddleDensity() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		Screens.idle(100);
		assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.shadow_width), shadowWidth(activity));
	}

	@Test
	@Config(qualifiers = "xxhdpi")
	public void shadowWidthFollowsAHighDensity() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		Screens.idle(100);
		assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.shadow_width2), shadowWidth(activity));
	}

	@Test
	public void menuListsEightSectionsAndOpensBiography() throws Exception {
		MainActivity activity = Screens.launch();
		ListView list = (ListView) activity.findViewById(R.id.listhome);
		// The expected section titles in row order; two of them begin with a space, which the
		// adapter must keep.
		String[] titles = { "السيرة", " الأخبار", " الشعر", "المرئيات", "البطولات", "التاريخ", "الصور", "الروابط" };
		assertEquals(8, list.getAdapter().getCount());
		for (int i = 0; i < 8; i++) {
			TextView title = (TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.row_title);
			assertEquals(titles[i], title.getText().toString());
		}
		// Row 0 opens Biography with its text filled and the menu shut; after one second the menu
		// shows again by itself.
		Screens.clickRow(list, 0);
		assertTrue(Screens.content(activity) instanceof Biography);
		assertFalse(((TextView) activity.findViewById(R.id.textViewbiograph)).getText().toString().isEmpty());
		assertFalse(Screens.menuShowing(activity));
		Screens.idle(1000);
		assertTrue(Screens.menuShowing(activity));
	}

	@Test
	public void toggleButtonFlipsTheMenu() throws Exception {
		MainActivity activity = Screens.launch();
		// Two clicks, each followed by 100 ms of idle time, must open the menu and then close it.
		activity.findViewById(R.id.buttontoggle).performClick();
		Screens.idle(100);
		assertTrue(Screens.menuShowing(activity));
		activity.findViewById(R.id.buttontoggle).performClick();
		Screens.idle(100);
		assertFalse(Screens.menuShowing(activity));
	}

	@Test
	public void mainmenuAndTestdetailsShowTheirLayouts() {
		Mainmenu mainmenu = Robolectric.buildActivity(Mainmenu.class).setup().get();
		assertTrue(mainmenu.findViewById(R.id.mainmenuid) != null);
		testdetails details = Robolectric.buildActivity(testdetails.class).setup().get();
		// The content of testdetails must start with a TextView showing the app name.
		ViewGroup content = (ViewGroup) details.findViewById(android.R.id.content);
		assertEquals(details.getString(R.string.app_name), ((TextView) content.getChildAt(0)).getText().toString());
	}
}
