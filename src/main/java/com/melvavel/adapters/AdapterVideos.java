/*
 * Binds a list of feed items to rows of the vidsrow layout, one row per item, showing each item's
 * title and publish date. Row views are recycled through a ViewHolder kept in the view's tag, and
 * the bold font loaded once in the constructor is applied only when a row is first inflated.
 */
package com.melvavel.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melvavel.parser.RssItem;
import com.oblelor.ae.R;

import java.util.List;

/**
 * List adapter for video rows: bold title and publish date. A null list gives no rows.
 */
public class AdapterVideos extends BaseAdapter {
	Context mContext;
	List<RssItem> linkArrayVideos;
	Typeface type;

	public AdapterVideos(Context context, List<RssItem> ArrayVideos) {
		linkArrayVideos = ArrayVideos;
		mContext = context;
		if (mContext != null) {
			type = Typeface.createFromAsset(mContext.getAssets(), "fonts/arialbold.ttf");
		}
	}

	@Override
	public int getCount() {
		return linkArrayVideos == null ? 0 : linkArrayVideos.size();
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
		ViewHolder holder;
		// A new row is inflated and its two text views looked up once; a recycled row reuses the
		// holder from its tag, so the font is set only on first inflation.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.vidsrow, null);
			holder = new ViewHolder();
			holder.title = (TextView) convertView.findViewById(R.id.textViewVideoTitle);
			holder.title.setTypeface(type);
			holder.titledate = (TextView) convertView.findViewById(R.id.textViewVideospublishdate);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The list view asks only for positions below getCount, which is 0 for a null list, so the
		// list is non-null here.
		holder.title.setText(linkArrayVideos.get(position).getTitle());
		holder.titledate.setText(linkArrayVideos.get(position).getPubdate());
		return convertView;
	}

	private class ViewHolder {
		public TextView title;
		public TextView titledate;
	}
}
