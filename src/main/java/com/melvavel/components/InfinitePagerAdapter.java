/*
 * Wraps another PagerAdapter so a ViewPager sees Integer.MAX_VALUE pages. Every call that takes a
 * page position is forwarded with that position reduced modulo the wrapped count. Update,
 * view-matching and state calls pass through unchanged.
 */
package com.melvavel.components;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Decorates a PagerAdapter so that paging goes on past its last page to its first again: every
 * position is mapped to the wrapped adapter's position modulo its count.
 */
public class InfinitePagerAdapter extends PagerAdapter {

	private final PagerAdapter adapter;

	public InfinitePagerAdapter(PagerAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public int getCount() {
		// The near-endless count lets the pager keep scrolling forward while the wrapped pages
		// repeat in order.
		return Integer.MAX_VALUE;
	}

	private int getRealPosition(int position) {
		// With three wrapped pages, position 7 maps to 1. A wrapped adapter with zero pages makes
		// this divide by zero and throw ArithmeticException, so it must have at least one page.
		return position % adapter.getCount();
	}

	@Override
	public void startUpdate(ViewGroup container) {
		adapter.startUpdate(container);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		return adapter.instantiateItem(container, getRealPosition(position));
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		adapter.destroyItem(container, getRealPosition(position), object);
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		adapter.setPrimaryItem(container, getRealPosition(position), object);
	}

	@Override
	public void finishUpdate(ViewGroup container) {
		adapter.finishUpdate(container);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return adapter.isViewFromObject(view, object);
	}

	@Override
	public Parcelable saveState() {
		return adapter.saveState();
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
		adapter.restoreState(state, loader);
	}
}
