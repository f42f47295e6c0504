/*
 * Supplies grid cells that each show one RSS item's gallery image. Each cell is inflated from a
 * row layout and reused through a holder kept in the view's tag. The constructor prepares the
 * image-loading options and a bold typeface once, and getView binds only the image for each
 * position.
 */
package com.melvavel.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvavel.parser.RssItem;
import com.oblelor.ae.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class AdapterGridPics extends BaseAdapter {

	ImageView icon;
	TextView title;
	private Context mContext;
	List<RssItem> linkArrayPics;
	DisplayImageOptions options;
	public ImageLoader imageLoader = ImageLoader.getInstance();
	Typeface type;

	public AdapterGridPics(Context c, List<RssItem> ArrayPics) {
		mContext = c;
		linkArrayPics = ArrayPics;
		if (mContext == null) {
		} else {
			// Options are built only when a context is given: a placeholder while loading, a
			// fallback drawable for an empty URI, and memory and disc caching.
			options = new DisplayImageOptions.Builder()
					.showStubImage(R.drawable.newsplaceholder)
					.showImageForEmptyUri(R.drawable.ic_empty).cacheInMemory()
					.cacheOnDisc().build();
			type = Typeface.createFromAsset(mContext.getAssets(),
					"fonts/arialbold.ttf");
		}
	}

	@Override
	public int getCount() {
		return linkArrayPics.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns null here and 0 from getItemId, so the entries are reached only through the list
		// passed to the constructor.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;// init the item layout
		// Inflates only when no view is recycled; the holder stored with setTag lets later calls
		// skip findViewById.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.detailpicsgridrow, null);
			holder = new ViewHolder();
			holder.icon = (ImageView) convertView
					.findViewById(R.id.row_picgriddetail);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// The image is loaded on every call, because a reused cell still shows the previous
		// position's picture until the loader replaces it.
		imageLoader.displayImage(
				linkArrayPics.get(position).getgalleryURl().trim(), holder.icon,
				options);

		return convertView;
	}

	/**
	 * Caches the cell's ImageView so a recycled cell is rebound without another lookup.
	 */
	private class ViewHolder {
		public ImageView icon;
	}
	

}
