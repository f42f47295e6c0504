/*
 * Supplies a Gallery with fixed-size image tiles, one for each RSS item, filled from each item's
 * gallery URL by the shared loader. The loader options and the screen density are read once in the
 * constructor and reused for every tile that getView creates or rebinds.
 */
package com.melvavel.adapters;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.melvavel.parser.RssItem;
import com.oblelor.ae.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class AdapterPicsFinal extends BaseAdapter {

	Context mContext;

	public DisplayMetrics metrics;

	List<RssItem> linkArrayGallery;

	DisplayImageOptions options;

	public ImageLoader imageLoader = ImageLoader.getInstance();

	/**
	 * Tile dimensions in density-independent units, turned into pixels in getView.
	 */
	private static final int ITEM_WIDTH = 320;

	private static final int ITEM_HEIGHT = 480;

	private final float mDensity;

	private final Integer[] mImageIds = new Integer[] {};

	int mGalleryItemBackground;

	public AdapterPicsFinal(Context c,
			List<RssItem> ArrayPicsGallery) {
		mContext = c;
		linkArrayGallery = ArrayPicsGallery;
		if (mContext == null) {
		} else {
			// Options exist only when a context is given: a placeholder during loading, a separate
			// drawable for an empty URI, and memory and disc caching.
			options = new DisplayImageOptions.Builder()
					.showStubImage(R.drawable.newsplaceholder)
					.showImageForEmptyUri(R.drawable.ic_empty).cacheInMemory()
					.cacheOnDisc().build();
		}
		TypedArray a = mContext.obtainStyledAttributes(
				R.styleable.Gallery1);
		mGalleryItemBackground = a.getResourceId(0, 0);
		a.recycle();
		// Kept so that every tile is the same physical size; at density 2.0 a tile is 640 by 960
		// pixels.
		mDensity = c.getResources().getDisplayMetrics().density;
	}

	@Override
	public int getCount() {
		return linkArrayGallery.size();
	}

	@Override
	public Object getItem(int position) {
		// The position number stands in for both the item and its id.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView = null;
		// Only new tiles need a scale type and layout params; a recycled view is an ImageView that
		// this method already configured.
		if (convertView == null) {
			imageView = new ImageView(mContext);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			// The 0.5 added before truncation rounds to the nearest pixel; at density 0.75, 320
			// gives 240.5, which casts to 240.
			imageView
					.setLayoutParams(new Gallery.LayoutParams(
							((int) (ITEM_WIDTH * mDensity + 0.5f)),
							((int) (ITEM_HEIGHT * mDensity + 0.5f))));
		} else {
			imageView = (ImageView) convertView;
		}

		// Loads the trimmed gallery URL for this position into the tile, so a reused tile gets the
		// image that matches its new position.
		imageLoader.displayImage(
				linkArrayGallery.get(position).getgalleryURl().trim(),
				imageView, options);
		return imageView;
	}

}
