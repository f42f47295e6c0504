/*
 * Shows one news article whose headline, body, publish date and image address all arrive in the
 * fragment's arguments. onCreateView inflates the layout, applies fonts to the text fields and
 * wires the back button, then posts a task that one second later fills the fields, hides the
 * progress bar and starts the image load through the shared ImageLoader. The back button pops the
 * fragment manager's back stack at once, returning to whatever was shown before it.
 */
package com.oblelor.fragments;

import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melvavel.adapters.AdapterNews;
import com.melvavel.parser.RssItem;
import com.oblelor.ae.MainActivity;
import com.oblelor.ae.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.slidingmenu.lib.app.SlidingActivityHelper;

import java.util.List;

public class latestNewsDetail extends Fragment {

	 EditText latestheadlines,latestdetailines,latestpubdates;
	 ImageView newsimage;
	 Typeface type,type2;
	 ProgressBar prgressbar;
	 AdapterNews Newsadapter;
      ImageButton backbttn;
 	private SlidingActivityHelper mHelper;
	 public ImageLoader imageLoader = ImageLoader.getInstance();
	 DisplayImageOptions options;
	 String title;
	 String detailtext;
	 String imagelink;
	 String pubdate;
		/**
		 * Needs an arguments Bundle, because getArguments() is dereferenced without a check both
		 * here and in the delayed task.
		 */
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			// Shows the newsplaceholder drawable while an image loads and ic_empty when the
			// address is empty, keeping loaded images in memory and on disk.
			options = new DisplayImageOptions.Builder()
			.showStubImage(R.drawable.newsplaceholder)
			.showImageForEmptyUri(R.drawable.ic_empty)
			.cacheInMemory()
			.cacheOnDisc()
			.build();
				View v = inflater.inflate(R.layout.latestnewsdetail, container, false);
				// These four fields copy the arguments, but the delayed task below reads the
				// arguments again instead of using these fields.
				title = getArguments().getString("title");
				detailtext = Html.fromHtml(getArguments().getString("contentencoded")).toString();
				imagelink = getArguments().getString("mainimage");
				pubdate = getArguments().getString("detaildate");
				prgressbar = (ProgressBar) v.findViewById(R.id.progressBardetailnews);
				type = Typeface.createFromAsset(getActivity().getAssets(),
					     "fonts/arialbold.ttf");
				type2 = Typeface.createFromAsset(getActivity().getAssets(),
					     "fonts/ariallight.ttf");
				latestheadlines= (EditText) v.findViewById(R.id.imagedetailtitle);
				latestheadlines.setTypeface(type);
				latestdetailines= (EditText) v.findViewById(R.id.imagedetailfull);
				latestdetailines.setTypeface(type2);
				latestpubdates= (EditText) v.findViewById(R.id.imagepubdate);
				latestpubdates.setTypeface(type);
				newsimage = (ImageView) v.findViewById(R.id.imagedetailfullimage);
				backbttn = (ImageButton)v.findViewById(R.id.latestnewbuttondetail);
				backbttn.setOnClickListener(new View.OnClickListener() {
			            @Override
			            public void onClick(View v) {
			            	System.out.println("alex");
			            	// popBackStackImmediate performs the pop synchronously instead of
			            	// scheduling the transaction.
			            	getFragmentManager().popBackStackImmediate();
			            }
			        });
				 // The locals title and type shadow the fields of those names, so the headline and
				 // date keep the bold face stored in the field while only the navigation title
				 // gets this font.
				 TextView title = (TextView) v.findViewById(R.id.navtitle);
				  Typeface type = Typeface.createFromAsset(getActivity().getAssets(),
				     "fonts/HelveticaNeueLTArabic-Light.ttf");
				  title.setTypeface(type);
				
				 // The Handler is created on the thread running onCreateView, the UI thread, so
				 // the posted runnable may touch the views; until it runs, the progress bar stays
				 // visible.
				 Handler handler = new Handler();
	               handler.postDelayed(new Runnable() {
	                   @Override
	                   public void run() {
	                	   latestheadlines.setText(getArguments().getString("title"));
	    	                // The Spanned itself is passed here, so its spans survive, unlike in
	    	                // detailtext.
	    	                latestdetailines.setText(Html.fromHtml(getArguments().getString("contentencoded")));
	               			latestpubdates.setText(getArguments().getString("detaildate"));
	                                prgressbar.setVisibility(View.GONE);
	     	               	 // displayImage loads asynchronously, so the stub image stays in
	     	               	 // newsimage until the bitmap arrives.
	     	               	 imageLoader.displayImage(getArguments().getString("mainimage"), newsimage, options);
	                   }
	               }, 1000);
				return v;
		}
		
		 private class CreateArrayListTaskNewsDetailsList extends AsyncTask<String, Void, List<RssItem>> {
				@Override
				protected List<RssItem> doInBackground(String... params) {
					  
					System.out.println(getArguments().getString("contentencoded"));
					System.out.println(getArguments().getString("title"));
					System.out.println(getArguments().getString("mainimage"));
				
					 
				return null;
				
				}

				@Override
				protected void onPostExecute( List<RssItem> linkArray) {
				}
			}
		 
		 @Override
			public void onActivityCreated(Bundle savedInstanceState) {
				super.onActivityCreated(savedInstanceState);
		}
		    /**
		     * Hands the fragment to MainActivity.AddBack; when the fragment is detached or hosted
		     * by another activity it does nothing.
		     */
		    private void AddBack(Fragment fragment) {
		   	  if (getActivity() != null && getActivity() instanceof MainActivity) {
		   		MainActivity fca = (MainActivity) getActivity();
		   	fca.AddBack(fragment);
		   	  }
		   	 }
}
