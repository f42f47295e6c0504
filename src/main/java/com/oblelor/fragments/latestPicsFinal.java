/*
 * Shows the pictures of one gallery feed in a swipeable full-screen pager and lets the user share
 * the picture on screen. onCreateView wires the back and share buttons and derives the feed
 * address from the guid argument; onActivityCreated then starts a background task that reads the
 * feed and, on the UI thread, installs a pager adapter creating one ColourFragment per picture,
 * wrapped in InfinitePagerAdapter and opened at the position argument. The item list, image
 * options and context are static, so all instances share them and the latest load replaces them;
 * the share button reads that list at tap time.
 */
package com.oblelor.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melvavel.adapters.AdapterGalleryPics;
import com.melvavel.adapters.AdapterGridPics;
import com.melvavel.adapters.AdapterPicsFinal;
import com.melvavel.components.ColourFragment;
import com.melvavel.components.InfinitePagerAdapter;
import com.melvavel.parser.RssItem;
import com.melvavel.parser.RssReader;
import com.oblelor.ae.MainActivity;
import com.oblelor.ae.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class latestPicsFinal extends Fragment {

	AdapterPicsFinal finalpics;
	AdapterGridPics adaptergrid;
	AdapterGalleryPics adapterpics;
	ProgressBar prgressbar;
  Button backbttn , sharebttn;
	ViewPager mPager;
	 String feedUrl;
	    public static ImageLoader imageLoader = ImageLoader.getInstance();
	    static DisplayImageOptions options;
	    static Context cm;
	    /**
	     * Set only in onPostExecute and read by the pager adapter and the share button, so both
	     * see the list of whichever instance loaded last.
	     */
	    static List<RssItem> linkArrayPics;
	    public DisplayMetrics metrics;
	    private static final int ITEM_WIDTH = 320;
	    private static final int ITEM_HEIGHT = 480;
	   private static float mDensity;
	/**
	 * Written on the background thread and returned from doInBackground; it stays null when
	 * getItems throws, which makes onPostExecute return early.
	 */
	List<RssItem> getPack = null;
	Gallery g;
	
	boolean makeswitch = false;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View v = inflater.inflate(R.layout.finalpic, container, false);
		cm = v.getContext();
		 
		
		mPager = (ViewPager) v.findViewById(R.id.pager);
		backbttn = (Button)v.findViewById(R.id.latestfinalbackbutton);
		backbttn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	System.out.println("alex");
            	getFragmentManager().popBackStackImmediate();
            }
        });
		sharebttn = (Button)v.findViewById(R.id.latestpicshare);
		// Downloads the current image on a worker thread, writes it to temp.png at the external
		// storage root (overwriting the previous share) and posts back to the button to offer it
		// through a chooser. When the image can't be had or written, nothing is shared.
		sharebttn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View arV) {
				// Until onPostExecute sets an adapter, the list may be missing or belong to
				// another instance, so a tap does nothing.
				if (mPager.getAdapter() == null) return;
				new Thread(new Runnable() {
					@Override
					public void run() {
					// The pager position is reduced modulo the list size so any position maps onto
					// a picture: with 5 items, position 12 gives item 2.
					Bitmap bbicon =  getBitmapFromURL(linkArrayPics.get(mPager.getCurrentItem() % linkArrayPics.size())
                        .getgalleryURl().trim());
					if (bbicon == null) return;
					 String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
				     File file = new File(extStorageDirectory, "temp.png");
				        
				        
				        OutputStream outStream;
						try {
							outStream = new FileOutputStream(file);
							  // PNG is lossless, so the quality value 100 has no effect on the
							  // output.
							  bbicon.compress(Bitmap.CompressFormat.PNG, 100, outStream);
						        outStream.flush();
						        outStream.close();
						} catch (Exception e) {
							return;
						}
				// Posting to the tapped view moves the chooser launch back onto the UI thread.
				arV.post(new Runnable() {
					@Override
					public void run() {
				    System.out.println(mPager.getCurrentItem());
				    System.out.println(linkArrayPics.get(mPager.getCurrentItem() % linkArrayPics.size())
	                        .getgalleryURl().trim());
				System.out.println(extStorageDirectory+"/temp.png");
				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("image/png");
				share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
				startActivity(Intent.createChooser(share, "Share Image"));
					}
				});
					}
				}).start();
			}
			
		});
		mDensity = cm.getResources().getDisplayMetrics().density;
		 // Static, so each new instance rebuilds the options that every instance shares.
		 options = new DisplayImageOptions.Builder()
		.showStubImage(R.drawable.newsplaceholder)
		.showImageForEmptyUri(R.drawable.ic_empty)
		.cacheInMemory()
		.cacheOnDisc()
		.build();

		// replaceAll treats entry as a regular expression and replaces every occurrence, so a guid
		// such as a/entry/b yields a/feed/b.
		feedUrl = getArguments().getString("guid").replaceAll("entry","feed");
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

		// Started here, after the view exists, because onPostExecute uses the progress bar and
		// pager found in onCreateView.
		new CreateArrayListTaskPicGallery().execute();

	}
	

	
	
	/**
	 * StrictMode is loosened on the calling thread so the network call is allowed on any thread,
	 * and it stays loosened afterwards; the share button calls this on a worker thread. Returns
	 * null on IOException, and decodeStream gives null for data it cannot decode.
	 */
	public static Bitmap getBitmapFromURL(String src) {
	    try {
	        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
	        StrictMode.setThreadPolicy(policy);
	        URL url = new URL(src);
	        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
	        connection.setDoInput(true);
	        connection.connect();
	        InputStream input = connection.getInputStream();
	        Bitmap myBitmap = BitmapFactory.decodeStream(input);
	        input.close();
	        connection.disconnect();
	        return myBitmap;
	    } catch (IOException e) {
	        e.printStackTrace();
	        return null;
	    }
	}
	/**
	 * Reads the feed off the UI thread; doInBackground returns the list, or null on failure, and
	 * onPostExecute builds the pager on the UI thread.
	 */
	private class CreateArrayListTaskPicGallery extends
			AsyncTask<String, Void, List<RssItem>> {

		@Override
		protected List<RssItem> doInBackground(String... params) {

			RssReader rssReader = new RssReader(feedUrl);
			try {
				getPack = rssReader.getItems();

			} catch (Exception e) {

				e.printStackTrace();
			}
		  
	  return getPack;
	
		}

		@Override
		protected void onPostExecute(List<RssItem> linkArray) {
          // With no items (a failed load) the progress bar keeps showing and there is nothing to
          // share; nothing is shown once the fragment has left its activity.
          if (linkArray == null || getActivity() == null) return;
          // Stored before the adapter is built because getCount and getItem read this static list,
          // not the parameter.
          linkArrayPics = linkArray;
          
          
          prgressbar.setVisibility(View.GONE);
			 
				finalpics = new AdapterPicsFinal(getActivity(), linkArray);
				  // getItem is called when the pager needs a page it holds no fragment for; it
				  // reads linkArrayPics at that moment and passes the trimmed gallery address as
				  // the image argument.
				  PagerAdapter adapter = new FragmentPagerAdapter(getFragmentManager()) {
				        @Override
				        public int getCount() {
				            return linkArrayPics.size();
				        }

				        @Override
				        public Fragment getItem(int position) {
				            Fragment fragment = new ColourFragment();
				            Bundle args = new Bundle();
				            args.putString("image", linkArrayPics.get(position)
   	                        .getgalleryURl().trim());
				            fragment.setArguments(args);
				            return fragment;
				        }
				    };

				    // Wrap our adapter with the InfinitePagerAdapter decorator for infinitely scrolling pages.
				     wrappedAdapter = new InfinitePagerAdapter(
				            adapter);

				    mPager.setAdapter(wrappedAdapter);

					// getInt gives 0 when the position argument is absent.
					mPager.setCurrentItem(getArguments().getInt("position"));
		}
	}
	PagerAdapter wrappedAdapter;
	/**
	 * Passes the fragment to MainActivity.switchContent; does nothing when detached or hosted by
	 * another activity.
	 */
	private void switchFragment(Fragment fragment) {
		if (getActivity() == null)
			return;

		if (getActivity() instanceof MainActivity) {
			MainActivity fca = (MainActivity) getActivity();
			fca.switchContent(fragment);
		}
	}
}
