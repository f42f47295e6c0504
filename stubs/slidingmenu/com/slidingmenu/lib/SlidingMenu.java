/*
 * Stand-in for the side-menu library (com.slidingmenu.lib), which no registry serves in the form
 * this app calls. Only the members the app calls are here: the content view ("above") lies over
 * the menu view ("behind"); showBehind() moves the content aside so the menu shows, leaving the
 * behind offset of the content in sight, and showAbove() brings it back.
 */
package com.slidingmenu.lib;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class SlidingMenu extends ViewGroup {

	public static final int TOUCHMODE_FULLSCREEN = 1;

	private View mAbove;
	private View mBehind;
	/** Drawn at the content's left edge, over the menu. */
	private final View mShadow;
	private int mBehindOffset;
	private int mShadowWidth;
	private float mBehindScrollScale;
	private float mFadeDegree;
	private int mTouchModeAbove;
	private boolean mBehindShowing;

	public SlidingMenu(Context context) {
		super(context);
		mShadow = new View(context);
		addView(mShadow);
	}

	public void setContent(View view) {
		if (mAbove != null) {
			removeView(mAbove);
		}
		mAbove = view;
		addView(view);
	}

	public void setMenu(View view) {
		if (mBehind != null) {
			removeView(mBehind);
		}
		mBehind = view;
		addView(view, 0);
	}

	public void setBehindOffsetRes(int resId) {
		mBehindOffset = getResources().getDimensionPixelSize(resId);
		requestLayout();
	}

	public void setShadowWidthRes(int resId) {
		mShadowWidth = getResources().getDimensionPixelSize(resId);
		requestLayout();
	}

	public void setShadowDrawable(int resId) {
		mShadow.setBackgroundResource(resId);
	}

	/** How far the menu moves for each pixel the content moves. */
	public void setBehindScrollScale(float scale) {
		mBehindScrollScale = scale;
		requestLayout();
	}

	/** How much the menu fades while it is closed. */
	public void setFadeDegree(float degree) {
		mFadeDegree = degree;
		requestLayout();
	}

	/**
	 * Stored but read by nothing here, so no drag ever opens the menu. In the library, this mode
	 * decides where a drag on the content can open it.
	 */
	public void setTouchModeAbove(int mode) {
		mTouchModeAbove = mode;
	}

	/**
	 * The switch takes effect at the next layout with no sliding animation, whereas the library
	 * scrolls the content aside.
	 */
	public void showBehind() {
		mBehindShowing = true;
		requestLayout();
	}

	public void showAbove() {
		mBehindShowing = false;
		requestLayout();
	}

	public void toggle() {
		if (mBehindShowing) {
			showAbove();
		} else {
			showBehind();
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = getDefaultSize(0, widthMeasureSpec);
		int height = getDefaultSize(0, heightMeasureSpec);
		setMeasuredDimension(width, height);
		int heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
		if (mAbove != null) {
			mAbove.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightSpec);
		}
		if (mBehind != null) {
			mBehind.measure(MeasureSpec.makeMeasureSpec(Math.max(0, width - mBehindOffset),
					MeasureSpec.EXACTLY), heightSpec);
		}
		mShadow.measure(MeasureSpec.makeMeasureSpec(mShadowWidth, MeasureSpec.EXACTLY), heightSpec);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = r - l;
		int height = b - t;
		int menuWidth = Math.max(0, width - mBehindOffset);
		int aboveLeft = mBehindShowing ? menuWidth : 0;
		if (mAbove != null) {
			mAbove.layout(aboveLeft, 0, aboveLeft + width, height);
		}
		mShadow.layout(aboveLeft - mShadowWidth, 0, aboveLeft, height);
		if (mBehind != null) {
			int behindLeft = (int) ((aboveLeft - menuWidth) * mBehindScrollScale);
			mBehind.layout(behindLeft, 0, behindLeft + menuWidth, height);
			mBehind.setAlpha(mBehindShowing ? 1f : 1f - mFadeDegree);
		}
	}
}
