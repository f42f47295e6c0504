/*
 * Adds a reflection under every cover of another cover-flow adapter. Covers the wrapped adapter
 * draws itself are reflected in createBitmap, and photos loaded by URL are reflected in the
 * loader's completion callback. The count comes from the wrapped adapter, while items and URLs
 * come from the list passed here, so both must follow the same positions.
 */
package com.melvavel.components;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;
import android.widget.ImageView;

import com.melvavel.parser.RssItem;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;

import java.util.List;

/**
 * Shows the covers of the adapter it wraps, each with a mirrored reflection under it.
 */
public class ReflectingImageAdapter extends AbstractCoverFlowImageAdapter {

	private static final int REFLECTION_GAP = 4;

	private final AbstractCoverFlowImageAdapter mWrapped;

	public ReflectingImageAdapter(Context context, AbstractCoverFlowImageAdapter wrapped,
			List<RssItem> linkArray) {
		super(context, linkArray);
		mWrapped = wrapped;
	}

	@Override
	public int getCount() {
		return mWrapped.getCount();
	}

	@Override
	protected Bitmap createBitmap(int position) {
		Bitmap cover = mWrapped.createBitmap(position);
		// Null passes through, so the base getView falls back to loading the photo.
		return cover == null ? null : reflect(cover);
	}

	@Override
	protected void displayPhoto(String uri, ImageView imageView) {
		// The stub image shows first; once loading finishes, the view's image is replaced by the
		// reflected copy.
		imageLoader.displayImage(uri, imageView, options, new SimpleImageLoadingListener() {
			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
				((ImageView) view).setImageBitmap(reflect(loadedImage));
			}
		});
	}

	/** The bitmap with its lower half mirrored beneath it. */
	static Bitmap reflect(Bitmap original) {
		int width = original.getWidth();
		int height = original.getHeight();
		Matrix flip = new Matrix();
		flip.preScale(1, -1);
		// Takes rows height/2 to the end, flipped vertically. A 320 by 480 cover gives a 320 by
		// 240 mirror of its bottom half, so the result is 480+4+240 = 724 pixels tall with the
		// original on top.
		Bitmap reflection = Bitmap.createBitmap(original, 0, height / 2, width, height / 2, flip, false);
		Bitmap result = Bitmap.createBitmap(width, height + REFLECTION_GAP + height / 2,
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(result);
		canvas.drawBitmap(original, 0, 0, null);
		canvas.drawBitmap(reflection, 0, height + REFLECTION_GAP, null);
		return result;
	}
}
