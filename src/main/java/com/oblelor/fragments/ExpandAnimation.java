/*
 * Computes the start and end bottom margins once in the constructor, from the view's current
 * visibility and measured height. On each frame it writes the interpolated margin into the view's
 * own layout params and requests a layout.
 */
package com.oblelor.fragments;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

/**
 * Slides a row's toolbar open or shut by its bottom margin. A hidden toolbar is shown and its
 * margin goes from minus its height to 0; an open one goes back to minus its height and is hidden
 * at the end. The toolbar's parent must be a LinearLayout.
 */
public class ExpandAnimation extends Animation {

	private final View mAnimatedView;
	private final LinearLayout.LayoutParams mViewLayoutParams;
	private final int mMarginStart;
	private final int mMarginEnd;
	private final boolean mOpening;

	public ExpandAnimation(View view, int duration) {
		setDuration(duration);
		mAnimatedView = view;
		mViewLayoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
		mOpening = view.getVisibility() != View.VISIBLE;
		// Measured with unspecified specs so that a GONE toolbar still reports its full height.
		view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		int height = view.getMeasuredHeight();
		mMarginStart = mOpening ? -height : mViewLayoutParams.bottomMargin;
		mMarginEnd = mOpening ? 0 : -height;
		// The view stays visible for the whole run in both directions; when closing, it is hidden
		// again only at the end.
		view.setVisibility(View.VISIBLE);
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		super.applyTransformation(interpolatedTime, t);
		// For a height of 80 opening at time 0.5: -80 + (int)(80*0.5) = -40. Closing from 0 at
		// time 0.25 gives (int)(-80*0.25) = -20.
		mViewLayoutParams.bottomMargin = mMarginStart
				+ (int) ((mMarginEnd - mMarginStart) * interpolatedTime);
		mAnimatedView.requestLayout();
		if (interpolatedTime >= 1.0f && !mOpening) {
			mAnimatedView.setVisibility(View.GONE);
		}
	}
}
