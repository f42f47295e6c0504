/*
 * Produces rows that pair an RSS item's title with an image loaded from its picaasa URL. A row is
 * inflated once, and its title and image views are kept in a holder in the view tag, so each later
 * bind only sets text and starts an image load. The constructor builds the image options and a
 * bold typeface, both only when a context is given.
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

public class AdapterPics extends BaseAdapter {
	private Context mContext;
	List<RssItem> linkArrayPics;
	DisplayImageOptions options;
	public ImageLoader imageLoader = ImageLoader.getInstance();
	ImageView icon;
	TextView title;
	Typeface type;

	public AdapterPics(Context c, List<RssItem> ArrayPics) {
		mContext = c;
		linkArrayPics = ArrayPics;
		if (mContext == null) {
		} else {
			// The options show a placeholder while loading and another drawable for an empty URI,
			// and they cache images in memory and on disc.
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
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// New rows are inflated and their views looked up once; recycled rows take the holder from
		// the tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.picsmainrow, null);
			holder = new ViewHolder();
			holder.title = (TextView) convertView
					.findViewById(R.id.textViewpicsTitle);
			// The typeface only needs setting when the row is created, because it stays on the
			// reused TextView.
			holder.title.setTypeface(type);
			holder.icon = (ImageView) convertView
					.findViewById(R.id.row_picgrid);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Text and image are rebound on every call, because a recycled row still shows the
		// previous item.
		holder.title.setText(linkArrayPics.get(position).getTitle());
		// The URL is trimmed of surrounding whitespace before it is loaded into the held
		// ImageView.
		imageLoader.displayImage(
				linkArrayPics.get(position).getpicaasaURl().trim(), holder.icon,
				options);

		return convertView;
	}

	private class ViewHolder {
		public ImageView icon;
		public TextView title;
	}

}
