/*
 * Lists pictures from a fixed RSS feed in a grid and opens the chosen entry in latestpicsdetail.
 * onActivityCreated starts a background task that reads the feed into getPack; on the UI thread
 * the result is faded into the grid through AdapterPics and the progress bar is hidden. A tap
 * looks up the item at the tapped position in getPack and hands a latestpicsdetail carrying its
 * media guid to MainActivity.AddContent. One second after the view is created, the sliding menu's
 * behind view is shown when the host is MainActivity.
 */
package com.oblelor.fragments;

import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melvavel.adapters.AdapterPics;
import com.melvavel.parser.RssItem;
import com.melvavel.parser.TestRssReader;
import com.oblelor.ae.MainActivity;
import com.oblelor.ae.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.PauseOnScrollListener;

import java.util.List;

public class latestPictures extends Fragment {

	
	 GridView gridview;
	 
	 AdapterPics Picsadapter;
	 
	 ProgressBar prgressbar;

	 static ListView listViewNews;
	 
	 /**
	  * Holds the list given to the adapter, so a grid position indexes the same item here; null
	  * until the load completes or when it fails.
	  */
	 List<RssItem> getPack = null;
	 
	  int mCurCheckPosition = 0;
	  
	  Bundle args;
	  
	  public ImageLoader imageLoader = ImageLoader.getInstance();

	 
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			 
				View v = inflater.inflate(R.layout.latestpics, container,false);
				prgressbar = (ProgressBar) v.findViewById(R.id.progressPicsnews);
				gridview = (GridView) v.findViewById(R.id.gridViewPics);
			    
			    boolean pauseOnScroll = true;
				boolean pauseOnFling = true;
			// Pauses the shared ImageLoader's loading while the grid scrolls or flings and resumes
			// it when scrolling stops.
			PauseOnScrollListener listener = new PauseOnScrollListener(imageLoader,pauseOnScroll, pauseOnFling);
				gridview.setOnScrollListener(listener);
			    
				// The click relies on getPack being non-null, which holds once the grid has an
				// adapter, since items can only be tapped then.
				gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				 

					@Override
					public void onItemClick(AdapterView<?> arg0, View arg1, int pos,
						long arg3) {
						System.out.println(getPack.get(pos).getmediaGuid());
					
						 newContent = new latestpicsdetail();
						 args = new Bundle();
						 args.putString("guid",getPack.get(pos).getmediaGuid());
						
						    newContent.setArguments(args);
						  AddFragment(newContent);
					}
				});
			  
			    TextView title = (TextView) v.findViewById(R.id.navtitle);
			    Typeface type = Typeface.createFromAsset(getActivity().getAssets(),
			     "fonts/HelveticaNeueLTArabic-Light.ttf");
			    title.setTypeface(type);
			    Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                                          // instanceof is false for null, so if the fragment has
                                          // been detached by the time this runs, nothing happens.
                                          if (getActivity() instanceof MainActivity) {
                                                MainActivity fca = (MainActivity) getActivity();
                                                fca.getSlidingMenu().showBehind();
                                          }
                    }
                }, 1000);

				return v;
		}
		 Fragment newContent;
		 
		 @Override
			public void onActivityCreated(Bundle savedInstanceState) {
				super.onActivityCreated(savedInstanceState);
				 // Each call starts a new load whose result replaces getPack.
				 new CreateArrayListTaskPicsList().execute();
		}					
			 
			private class CreateArrayListTaskPicsList extends AsyncTask<String, Void, List<RssItem>> {
				@Override
				protected List<RssItem> doInBackground(String... params) {
					// The feed address is fixed, not taken from the arguments.
					TestRssReader rssReader = new TestRssReader("https://picasaweb.google.com/data/feed/base/user/sample.user?alt=rss&kind=album&hl=en_US&access=public");

					try {
						
						getPack = rssReader.getItems();

					} catch (Exception e) {
						
						e.printStackTrace();
					}
			
				return getPack;
				
				}

				@Override
				protected void onPostExecute( List<RssItem> linkArray) {
					// On a null list the progress bar stays visible and no adapter is set; nothing
					// is shown once the fragment has left its activity.
					if(linkArray!=null && getActivity()!=null){
						Animation fadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fadeinlist);
						 gridview.startAnimation(fadeInAnimation);
					 Picsadapter = new AdapterPics(getActivity(), linkArray);
				 gridview.setAdapter(Picsadapter);
				 prgressbar.setVisibility(View.GONE);
					}
					
				}
			}

			
			 /**
			  * Passes the fragment to MainActivity.AddContent; does nothing when detached or
			  * hosted by another activity.
			  */
			 private void AddFragment(Fragment fragment) {
				   	  if (getActivity() != null && getActivity() instanceof MainActivity) {
				   		MainActivity fca = (MainActivity) getActivity();
				   	fca.AddContent(fragment);
				   	  }
				   	 }
			 
			 }
