/*
 * Routes content views through a SlidingActivityHelper that is created in onCreate, so every other
 * method needs onCreate to have run first.
 */
package com.oblelor.ae;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.slidingmenu.lib.SlidingMenu;
import com.slidingmenu.lib.app.SlidingActivityHelper;

/**
 * A fragment activity whose window holds a SlidingMenu: the content view lies above, the menu
 * view behind it.
 */
public class SlidingSherlockFragmentActivity extends FragmentActivity {

	private SlidingActivityHelper mHelper;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mHelper = new SlidingActivityHelper(this);
	}

	@Override
	public void setContentView(int layoutResID) {
		// Inflated without a parent, so the layout root's own layout parameters are dropped.
		setContentView(getLayoutInflater().inflate(layoutResID, null));
	}

	@Override
	public void setContentView(View view) {
		mHelper.setContentView(view);
		// Only the first call installs the sliding menu as the window content. Later calls just
		// swap the helper's content view, so a view that already has a parent is not added again.
		if (getSlidingMenu().getParent() == null) {
			super.setContentView(getSlidingMenu());
		}
	}

	public void setBehindContentView(int layoutResID) {
		mHelper.setBehindContentView(getLayoutInflater().inflate(layoutResID, null));
	}

	public SlidingMenu getSlidingMenu() {
		return mHelper.getSlidingMenu();
	}

	public void toggle() {
		mHelper.toggle();
	}
}
