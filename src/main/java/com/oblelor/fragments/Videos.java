/*
 * Lists videos read from a fixed RSS feed and opens a tapped one in the YouTube app.
 * onActivityCreated starts an AsyncTask that stores the parsed items in getPack on a background
 * thread and then builds AdapterVideos from that same list, so a tapped position indexes getPack
 * directly. The fetch repeats on every onActivityCreated call, and a second after the view is
 * built the host's sliding menu is toggled.
 */
package com.oblelor.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melvavel.adapters.AdapterVideos;
import com.melvavel.parser.RssItem;
import com.melvavel.parser.RssReader;
import com.oblelor.ae.MainActivity;
import com.oblelor.ae.R;

import java.util.List;

public class Videos extends Fragment {

	ListView listViewvids;
	List<RssItem> getPack = null;
	AdapterVideos vidsadapter;
	ProgressBar prgressbar;
	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		

		final View v = inflater.inflate(R.layout.videos, container, false);

		listViewvids = (ListView) v.findViewById(R.id.latestvideoslist);

		prgressbar = (ProgressBar) v.findViewById(R.id.progressBarvideos);
		
		listViewvids.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				
				
				
				Intent videoClient = new Intent(android.content.Intent.ACTION_VIEW);
				// The video link is trimmed before parsing, and setClassName pins the intent to
				// one activity in the YouTube package, so no chooser or browser is offered.
				videoClient.setData(Uri.parse(getPack.get(position).getVideolink().trim()));
				videoClient.setClassName("com.google.android.youtube", "com.google.android.youtube.PlayerActivity");
				try {
					startActivity(videoClient);
					
				} catch (ActivityNotFoundException e) {
					// fall back to the older YouTube player activity
					try {
						videoClient.setClassName("com.google.android.youtube","com.google.android.youtube.WatchActivity");
						startActivity(videoClient);
					} catch (ActivityNotFoundException exc) {
						// If neither player activity exists, the tap only prints the stack trace.
						exc.printStackTrace();
					}
				}
				
				
				
				
				
			}
		});
		
		TextView title = (TextView) v.findViewById(R.id.navtitle);
		
		Typeface type = Typeface.createFromAsset(getActivity().getAssets(),"fonts/HelveticaNeueLTArabic-Light.ttf");
		
		title.setTypeface(type);
		

		// This is the same delayed toggle as in Social, and it is skipped when the fragment is
		// detached by then.
		new Handler().postDelayed(new Runnable(){

        	@Override
            public void run() {
        		if(getActivity() instanceof MainActivity){
            	MainActivity fca = (MainActivity) getActivity();
            	
            	fca.toggle();
        		}
            }
     
        }, 1000);
		

		return v;
	}
	
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		new CreateArrayListTaskVideosList().execute();
	}

	private class CreateArrayListTaskVideosList extends AsyncTask<String, Void, List<RssItem>> {
		
		protected List<RssItem> doInBackground(String... params) {
			RssReader rssReader = new RssReader("http://gdata.youtube.com/feeds/base/users/exampleuser/uploads?orderby=updated&alt=rss&client=ytapi-youtube-rss-redirect&v=2");
			try {
				// Assigned on the background thread. If getItems throws, getPack keeps its earlier
				// value, null on the first run, and that value is returned.
				getPack = rssReader.getItems();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return getPack;

		}

		/**
		 * Runs on the main thread with whatever doInBackground returned, null included, and hides
		 * the progress bar in every case.
		 */
		protected void onPostExecute(List<RssItem> linkArray) {
			vidsadapter = new AdapterVideos(getActivity(), linkArray);
			listViewvids.setAdapter(vidsadapter);
			prgressbar.setVisibility(View.GONE);
			
		}

	}
	
	
	
	
	

}
