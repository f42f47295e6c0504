/*
 * Shows one remote image as a fixed-size page. onCreate reads the image address from the arguments
 * under "image" and builds the shared display options, and onCreateView builds a center-cropped
 * ImageView 320 by 480 density-independent pixels in size and hands it to the shared Universal
 * Image Loader. The loader shows a placeholder until the image loads, shows an empty-address
 * drawable for an empty address, and caches images in memory and on disk.
 */
package com.melvavel.components;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.ImageView;

import com.oblelor.ae.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ColourFragment extends Fragment {

	private String imageUrl;
	/**
	 * Static, so it is shared by every instance; each onCreate overwrites it with the current
	 * activity's density before onCreateView reads it.
	 */
	private static float mDensity;

	public DisplayMetrics metrics;
	public static ImageLoader imageLoader = ImageLoader
			.getInstance();
	static DisplayImageOptions options;
	private int identifier;
	private static final int ITEM_WIDTH = 320;
	private static final int ITEM_HEIGHT = 480;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// The fragment must be created with an arguments bundle; without one, getArguments()
		// returns null and this line throws.
		imageUrl = getArguments().getString("image");

		mDensity = getActivity().getResources().getDisplayMetrics().density;

		options = new DisplayImageOptions.Builder().showStubImage(R.drawable.newsplaceholder)
				.showImageForEmptyUri(R.drawable.ic_empty)
				.cacheInMemory()
				.cacheOnDisc()
				.build();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		ImageView image = new ImageView(getActivity());

		image.setScaleType(ImageView.ScaleType.CENTER_CROP);
		image.setAdjustViewBounds(true);

		// Converts dp to pixels and rounds to the nearest whole pixel; at density 2.0 this gives
		// 640 by 960, and at 1.5 it gives 480 by 720.
		image.setLayoutParams(new Gallery.LayoutParams(
				(int) (ITEM_WIDTH * mDensity + 0.5f),
				(int) (ITEM_HEIGHT * mDensity + 0.5f)));

		imageLoader.displayImage(imageUrl, image, options);

		return image;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {

		super.onSaveInstanceState(outState);

		outState.putBoolean("dummy", true);
	}
}
