/*
 * Shows the images of one feed, whose URL comes from the "guid" argument, as either a cover flow
 * or a grid, and opens latestPicsFinal for a tapped image. Every display runs a fresh fetch:
 * onActivityCreated starts the first one, and each tap on the switch button starts another. The
 * AsyncTask stores the items in getPack, and onPostExecute flips makeswitch and shows the other
 * view. So the first load shows the cover flow and later loads alternate. Both views pass the
 * converted feed URL and the tapped position to the next fragment through MainActivity.AddContent.
 */
package com.oblelor.fragments;

import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.melvavel.adapters.AdapterGalleryPics;
import com.melvavel.adapters.AdapterGridPics;
import com.melvavel.components.CoverFlow;
import com.melvavel.components.ReflectingImageAdapter;
import com.melvavel.components.ResourceImageAdapter;
import com.melvavel.parser.RssItem;
import com.melvavel.parser.RssReader;
import com.oblelor.ae.MainActivity;
import com.oblelor.ae.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.PauseOnScrollListener;

import java.util.List;

public class latestpicsdetail extends Fragment {

	List<RssItem> getPack = null;
	public ImageLoader imageLoader;
	String feedUrl;
	GridView gridview;
	CoverFlow mCoverFlow;
	Button backbttn;
	AdapterGridPics adaptergrid;
	AdapterGalleryPics adapterpics;
	Button switchgrid;
	/**
	 * Chooses the view for the next finished load: true shows the grid, false shows the cover
	 * flow. It is reset to false in each onCreateView, so a rebuilt view starts with the cover
	 * flow.
	 */
	boolean makeswitch;
	ProgressBar prgressbar;
	Gallery g;
	List<RssItem> linkArrayPics;

	latestPicsFinal contentfinal;

	public latestpicsdetail() {

		// The ImageLoader singleton, shared by the grid's scroll listener and the cover flow's
		// selection handler.
		imageLoader = ImageLoader.getInstance();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View v = inflater.inflate(R.layout.latestpicsdetail, container,
				false);
		makeswitch = false;
		mCoverFlow = (CoverFlow) v.findViewById(R.id.coverflow);
		backbttn = (Button) v.findViewById(R.id.latestpicsbuttondetail);
		backbttn.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				System.out.println("sameer");
				// popBackStackImmediate returns to the previous back-stack entry synchronously.
				getFragmentManager().popBackStackImmediate();

			}
		});

		switchgrid = (Button) v.findViewById(R.id.latestpicswitch);
		switchgrid.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Fetches the feed again instead of reusing getPack; the view only switches once
				// that load finishes.
				new CreateArrayListTaskPicGallery().execute();
				prgressbar.setVisibility(View.VISIBLE);

			}
		});
		gridview = (GridView) v.findViewById(R.id.GridViewpicsdetail);

		// With both flags set, PauseOnScrollListener pauses image loading while the grid scrolls
		// or flings.
		final boolean pauseOnScroll = true;
		final boolean pauseOnFling = true;

		PauseOnScrollListener listener = new PauseOnScrollListener(imageLoader,
				pauseOnScroll, pauseOnFling);

		gridview.setOnScrollListener(listener);
		
		
		
		// This listener only prints the tapped item's media guid from getPack; onPostExecute
		// replaces it when it shows the grid.
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View arg1, int pos,
					long arg3) {

System.out.println(getPack.get(pos).getmediaGuid());
			}
		});

		// The argument must be present. replaceAll turns every "entry" into "feed", so "a/entry/b"
		// becomes "a/feed/b". The resulting URL is both fetched here and passed on as "guid".
		feedUrl = getArguments().getString("guid");
		feedUrl = feedUrl.replaceAll("entry", "feed");

		prgressbar = (ProgressBar) v.findViewById(R.id.progressBarpics);

		TextView title = (TextView) v.findViewById(R.id.navtitle);

		Typeface type = Typeface.createFromAsset(getActivity().getAssets(),
				"fonts/HelveticaNeueLTArabic-Light.ttf");

		title.setTypeface(type);

		return v;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Unlike the poems list, this always fetches, even for a rebuilt view.
		new CreateArrayListTaskPicGallery().execute();
		
		
	}

	private class CreateArrayListTaskPicGallery extends
			AsyncTask<String, Void, List<RssItem>> {

		protected List<RssItem> doInBackground(String... args) {
			RssReader rssReader = new RssReader(feedUrl);
			try {

				// If reading throws, getPack keeps the previous fetch, so a failed reload still
				// toggles the view using the old items.
				getPack = rssReader.getItems();

			} catch (Exception e) {

				e.printStackTrace();
			}
			return getPack;
		}

		protected void onPostExecute(final List<RssItem> linkArray) {
			// With no items (a failed first load) the progress bar keeps showing; nothing is
			// shown once the fragment has left its activity.
			if (linkArray == null || getActivity() == null) return;
			// Toggles between the grid and the cover flow on each load
			if (makeswitch) {
				makeswitch = false;
				switchgrid.setBackgroundResource(R.drawable.listbutton);
				mCoverFlow.setVisibility(View.GONE);
				gridview.setVisibility(View.VISIBLE);
				prgressbar.setVisibility(View.GONE);
				adaptergrid = new AdapterGridPics(
						getActivity(), linkArray);
				gridview.setAdapter(adaptergrid);
				
				
				// arg2 is the tapped position; only the position and the feed URL are passed on,
				// not the item itself.
				gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					public void onItemClick(AdapterView<?> arg0, View arg1,
							int arg2, long arg3) {
						contentfinal = new latestPicsFinal();
						System.out.println("Thi is Hi");
						Bundle args = new Bundle();
						args.putString("guid", feedUrl);
						args.putInt("position", arg2);
						contentfinal.setArguments(args);
						AddFragment(contentfinal);
					}
				});

				
				
				
				
			} else {
				makeswitch = true;
				switchgrid.setBackgroundResource(R.drawable.gridbutton);
				gridview.setVisibility(View.GONE);
				mCoverFlow.setVisibility(View.VISIBLE);
				setupCoverFlow(mCoverFlow, false, linkArray);
				// A negative spacing makes neighbouring covers overlap. The selection starts,
				// animated, at index 4, the fifth item.
				mCoverFlow.setSpacing(-25);
				mCoverFlow.setSelection(4, true);
				prgressbar.setVisibility(View.GONE);

				// With fling callbacks off, onItemSelected fires only once the cover flow settles,
				// and then it resumes the shared loader.
				mCoverFlow.setCallbackDuringFling(false);
				mCoverFlow.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int arg2, long arg3) {
						ImageLoader.getInstance().resume();
						System.out.println("Thi is Hi");
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
						System.out.println("Thi is NO");
					}
				});
				mCoverFlow.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> arg0, View arg1,
							int arg2, long arg3) {
						contentfinal = new latestPicsFinal();
						System.out.println("Thi is Hi");
						Bundle args = new Bundle();
						args.putString("guid", feedUrl);
						args.putInt("position", arg2);
						contentfinal.setArguments(args);
						AddFragment(contentfinal);
					}
				});
			}
		}

	}

	/**
	 * Wraps the items in a ResourceImageAdapter, placed inside a ReflectingImageAdapter when
	 * reflect is true; the only call here passes false. The cover flow starts fading in before the
	 * adapter is set.
	 */
	private void setupCoverFlow(CoverFlow mCoverFlow, boolean reflect,
			List<RssItem> linkArray) {
		SpinnerAdapter coverImageAdapter;

		if (reflect) {
			coverImageAdapter = new ReflectingImageAdapter(getActivity(),
					new ResourceImageAdapter(getActivity(), linkArray), linkArray);
		} else {
			coverImageAdapter = new ResourceImageAdapter(getActivity(), linkArray);
		}

		Animation fadeInAnimation = AnimationUtils.loadAnimation(getActivity(),
				R.anim.fadeinlist);

		mCoverFlow.startAnimation(fadeInAnimation);

		mCoverFlow.setAdapter(coverImageAdapter);
	}

	/**
	 * Passes the fragment to MainActivity.switchContent, whereas AddFragment uses AddContent; both
	 * do nothing when no MainActivity is attached.
	 */
	private void switchFragment(Fragment fragment) {
		if (getActivity() == null)
			return;

		if (getActivity() instanceof MainActivity) {
			MainActivity fca = (MainActivity) getActivity();
			fca.switchContent(fragment);
		}
	}

	private void AddFragment(Fragment fragment) {
		if (getActivity() != null && getActivity() instanceof MainActivity) {
			MainActivity fca = (MainActivity) getActivity();
			fca.AddContent(fragment);
		}

	}
}
