/*
 * Builds news list rows that each show an RSS item's title, its publish date and an image loaded
 * from the item's link. Rows are inflated once and reused through a holder in the view tag. The
 * constructor prepares the image options and a bold typeface, which getView applies when it first
 * creates a row. Each bind also resets a toolbar view in the row to a stored bottom margin and
 * hides it, so a reused row never keeps toolbar state from an earlier position.
 */
package com.melvavel.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.melvavel.parser.RssItem;
import com.oblelor.ae.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class AdapterNews extends BaseAdapter {
	Context mContext;
	List<RssItem> linkArrayNews;
	DisplayImageOptions options;
	public ImageLoader imageLoader = ImageLoader.getInstance();
	public DisplayMetrics metrics;
	/**
	 * Holds the toolbar bottom margin taken from the first row bound;
	 * mIsOriginalBottomMarginStored records whether it has been taken yet.
	 */
	int mOriginalBottomMargin;

	boolean mIsOriginalBottomMarginStored;
	float mDensity;
	Typeface type;

	public AdapterNews(Context context,
			List<RssItem> ArrayNews) {
		linkArrayNews = ArrayNews;
		mContext = context;
		if (mContext == null) {
		} else {
			// Built only when a context is given: a placeholder while loading, a fallback drawable
			// for an empty URI, and memory and disc caching.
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
		return linkArrayNews.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;// init the item layout
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.newsrow,
					null);
			holder = new ViewHolder();
			holder.title = (TextView) convertView
					.findViewById(R.id.textViewNewsTitle);
			// The typeface is set once per inflated row, because a recycled row's title view
			// already has it.
			holder.title.setTypeface(type);
			holder.titledate = (TextView) convertView
					.findViewById(R.id.textViewNewspublishdate);
			holder.icon = (ImageView) convertView.findViewById(R.id.row_icon);
			holder.icon.setScaleType(ImageView.ScaleType.FIT_XY);
			holder.toolbar = convertView.findViewById(R.id.toolbar);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// put the image on the imageview

		holder.title.setText(linkArrayNews.get(position).getTitle());
		// Title and date are set on every call, because a recycled row still holds text from its
		// previous position.
		holder.titledate.setText(linkArrayNews.get(position).getPubdate());
		// The image URL is the item's link, trimmed of surrounding whitespace.
		imageLoader.displayImage(
				linkArrayNews.get(position).getLink().trim(), holder.icon,
				options);

		// The cast requires the toolbar's layout params to be LinearLayout params; any other type
		// throws ClassCastException.
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.toolbar.getLayoutParams();

		// The first call stores the margin before anything changes it, and every later call
		// restores that value, so one row's margin cannot carry over to another.
		if (!mIsOriginalBottomMarginStored) {
			mIsOriginalBottomMarginStored = true;
			mOriginalBottomMargin = lp.bottomMargin;
		}
		lp.bottomMargin = mOriginalBottomMargin;
		// Every row is returned with its toolbar hidden, whatever state the recycled view had.
		holder.toolbar.setVisibility(View.GONE);
		return convertView;
	}

	/**
	 * Keeps the row's subviews so that recycled rows skip the lookups.
	 */
	private class ViewHolder {
		public ImageView icon;
		public TextView title;
		public TextView titledate;
		public View toolbar;

	}

	public void onListItemClick(ListView l, View v, int position, long id) {
	}

}
