/*
 * Cover-flow adapter over a list of parsed feed items. The constructor keeps the given list and
 * then calls setResources, which publishes that same list to a static field and tells attached
 * views to refresh. The item count is always the list's current size.
 */
package com.melvavel.components;

import android.content.Context;
import android.graphics.Bitmap;

import com.melvavel.parser.RssItem;
import com.oblelor.ae.R;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResourceImageAdapter extends AbstractCoverFlowImageAdapter {

	private static final String TAG = ResourceImageAdapter.class
			.getSimpleName();

	private static final int DEFAULT_LIST_SIZE = 4;
	private static final int[] DEFAULT_RESOURCE_LIST = new int[] { R.drawable.icon_poetry,
			R.drawable.icon_poetry, R.drawable.icon_poetry,
			R.drawable.icon_poetry, R.drawable.icon_poetry,
			R.drawable.icon_poetry };

	/**
	 * Static, so it is shared by all adapters; the most recently constructed adapter's list is the
	 * one held here.
	 */
	private static List<RssItem> IMAGE_RESOURCE_IDS = null;
	private final Map<Integer, WeakReference<Bitmap>> bitmapMap = new HashMap<Integer, WeakReference<Bitmap>>();

	List<RssItem> linkArrayPicscover;
	Context mContext;

	public ResourceImageAdapter(Context context,List<RssItem> linkArray) {
		super(context,linkArray);
		mContext = context;
		linkArrayPicscover = linkArray;
		// This must come after linkArrayPicscover is assigned, because setResources reads that
		// field and not its argument.
		this.setResources(linkArrayPicscover);
	}

	// The argument is ignored; the adapter's own list is stored.
	public final synchronized void setResources(final List<RssItem> resourceIds) {

		IMAGE_RESOURCE_IDS = linkArrayPicscover;

		this.notifyDataSetChanged();
	}

	@Override
	protected Bitmap createBitmap(final int position) {

		return null;
	}

	@Override
	public synchronized int getCount() {

		// A null list passed to the constructor makes this throw when the count is first
		// requested.
		return linkArrayPicscover.size();
	}
}
