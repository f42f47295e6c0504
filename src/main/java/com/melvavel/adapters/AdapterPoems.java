/*
 * Lists poems as rows that show only each RSS item's title in a bold font. It sets up no image
 * options. Rows are inflated once, kept with a holder in the view tag, and rebound by title on
 * each call, with the typeface loaded from assets on every bind.
 */
package com.melvavel.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.melvavel.parser.RssItem;
import com.oblelor.ae.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class AdapterPoems extends BaseAdapter {
	Context mContext;
	List<RssItem> linkArrayPoems;
	DisplayImageOptions options;
	public ImageLoader imageLoader = ImageLoader.getInstance();
	public DisplayMetrics metrics;

	/**
	 * Stores only the list and the context; nothing is prepared ahead, so getView does all the
	 * setup work.
	 */
	public AdapterPoems(Context context, List<RssItem> ArrayPoems) {
		linkArrayPoems = ArrayPoems;
		mContext = context;
	}

	@Override
	public int getCount() {
		return linkArrayPoems.size();
	}

	@Override
	public Object getItem(int position) {
		// The item of the list this adapter shows, which may be a filtered one.
		return linkArrayPoems.get(position);
	}

	/**
	 * Every position gets id 0, so the ids cannot tell the rows apart.
	 */
	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;// init the item layout
		// Inflates a row only when none is recycled; setTag keeps the holder for reuse.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.poemsrow, null);
			holder = new ViewHolder();
			holder.title = (TextView) convertView
					.findViewById(R.id.textViewPoemsTitle);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The typeface is created from the asset on every call, whether the row is new or
		// recycled, and is applied before the title text.
		Typeface type = Typeface.createFromAsset(mContext.getAssets(),
				"fonts/arialbold.ttf");
		holder.title.setTypeface(type);
		// The title is set on every call, because a recycled row still holds the previous poem's
		// title.
		holder.title.setText(linkArrayPoems.get(position).getTitle());
		return convertView;
	}

	/**
	 * Holds the title view so that reused rows skip findViewById.
	 */
	private class ViewHolder {
		public TextView title;

	}

	public void onListItemClick(ListView l, View v, int position, long id) {
	}

}
