/*
 * Stand-in for the side-menu library's activity helper (com.slidingmenu.lib.app): it ties an
 * activity to its one SlidingMenu.
 */
package com.slidingmenu.lib.app;

import android.app.Activity;
import android.view.View;

import com.slidingmenu.lib.SlidingMenu;

public class SlidingActivityHelper {

	private final SlidingMenu mSlidingMenu;

	public SlidingActivityHelper(Activity activity) {
		mSlidingMenu = new SlidingMenu(activity);
	}

	public SlidingMenu getSlidingMenu() {
		return mSlidingMenu;
	}

	public void setContentView(View view) {
		mSlidingMenu.setContent(view);
	}

	public void setBehindContentView(View view) {
		mSlidingMenu.setMenu(view);
	}

	public void toggle() {
		mSlidingMenu.toggle();
	}
}
