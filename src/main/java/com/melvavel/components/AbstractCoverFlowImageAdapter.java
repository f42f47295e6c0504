/*
 * Supplies one ImageView per feed item for a Gallery-style cover flow, sized to a fixed 320 by 480
 * density-independent box. For each position getView first asks the subclass's createBitmap. Only
 * when that returns null does it pass the item's trimmed gallery URL to displayPhoto, which loads
 * it asynchronously through the shared ImageLoader with stub, empty-URI and caching settings.
 * Subclasses provide getCount and may override displayPhoto to change a loaded image.
 */
package com.melvavel.components;

import android.content.Context;
import android.graphics.Bitmap;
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

/**
 * Cover-flow adapter: each cover shows its item's photo through the ImageLoader at a fixed size,
 * or the bitmap createBitmap gives for it where there is one.
 */
public abstract class AbstractCoverFlowImageAdapter extends BaseAdapter {

	private static final int ITEM_WIDTH = 320;
	private static final int ITEM_HEIGHT = 480;

	private final Context mContext;
	private final List<RssItem> mItems;
	/**
	 * Pixels per dp, read once here and used to size every cover.
	 */
	private final float mDensity;
	protected final ImageLoader imageLoader = ImageLoader.getInstance();
	protected final DisplayImageOptions options;

	public AbstractCoverFlowImageAdapter(Context context, List<RssItem> linkArray) {
		mContext = context;
		mItems = linkArray;
		mDensity = context.getResources().getDisplayMetrics().density;
		options = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.newsplaceholder)
				.showImageForEmptyUri(R.drawable.ic_empty).cacheInMemory()
				.cacheOnDisc().build();
	}

	/** The cover for this position, or null to show the item's photo. */
	protected abstract Bitmap createBitmap(int position);

	@Override
	public Object getItem(int position) {
		return mItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView;
		if (convertView == null) {
			imageView = new ImageView(mContext);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			// Converts dp to pixels, rounded to nearest: at density 1.5, 320*1.5+0.5 = 480.5 gives
			// 480 and 480*1.5+0.5 = 720.5 gives 720; at 1.33, 425.6+0.5 gives 426. Recycled views
			// keep the size set when they were created.
			imageView.setLayoutParams(new Gallery.LayoutParams(
					(int) (ITEM_WIDTH * mDensity + 0.5f),
					(int) (ITEM_HEIGHT * mDensity + 0.5f)));
		} else {
			imageView = (ImageView) convertView;
		}
		Bitmap bitmap = createBitmap(position);
		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
		} else {
			displayPhoto(mItems.get(position).getgalleryURl().trim(), imageView);
		}
		return imageView;
	}

	protected void displayPhoto(String uri, ImageView imageView) {
		imageLoader.displayImage(uri, imageView, options);
	}
}
