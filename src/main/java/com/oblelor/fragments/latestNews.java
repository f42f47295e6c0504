/*
 * Shows news items read from an RSS feed, and a tapped row opens a toolbar with detail, close and
 * share buttons. getPack and Newsadapter live on the fragment object rather than its view. So when
 * onCreateView runs again for the same instance, the stored adapter is reattached and
 * onActivityCreated skips the fetch. A row tap builds a latestNewsDetail fragment from that item,
 * and the detail button hands it to MainActivity.AddContent.
 */
package com.oblelor.fragments;

import android.content.Intent;
import android.graphics.LinearGradient;
import android.graphics.Shader;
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
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melvavel.adapters.AdapterNews;
import com.melvavel.parser.RssItem;
import com.melvavel.parser.RssReader;
import com.oblelor.ae.MainActivity;
import com.oblelor.ae.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.PauseOnScrollListener;

import java.util.List;

public class latestNews extends Fragment {

	/**
	 * Set by each onCreateView of this instance.
	 */
	ListView listViewNews;
	List<RssItem> getPack = null;
	AdapterNews Newsadapter;
	Fragment newContent;
	Bundle args;
	ProgressBar prgressbar;
	int mCurCheckPosition = 0;
	
	final Shader shader = new LinearGradient(0, 0, 0, 20, new int[] { 0xFF00FF00, 0xFF0000FF }, new float[] { 0, 1 }, Shader.TileMode.CLAMP);
	
	/**
	 * Shared ImageLoader instance; the scroll listener below pauses its loading while the list
	 * scrolls or flings.
	 */
	public ImageLoader imageLoader = ImageLoader.getInstance();
	
	
    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		

			final View v = inflater.inflate(R.layout.latestnews, container, false);

			prgressbar = (ProgressBar) v.findViewById(R.id.progressBarnews);
			listViewNews = (ListView) v.findViewById(R.id.latestnewslist);
			 boolean pauseOnScroll = true;
	         boolean pauseOnFling = true;
	         PauseOnScrollListener listener = new PauseOnScrollListener(imageLoader, pauseOnScroll, pauseOnFling);
			listViewNews.setOnScrollListener(listener);
			
			// items already loaded: reattach the existing adapter
			if (getPack != null){
				new Handler().postDelayed(new Runnable(){

		        	@Override
		            public void run() {
		        		listViewNews.setAdapter(Newsadapter);
		    			prgressbar.setVisibility(View.GONE);
		            }
		     
		        }, 600);
				
				}

			

			listViewNews.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view, final int pos, long id) {
					
					
					
					 
						
						// The thread only posts back to the row view, so the toolbar animation
						// itself runs on the main thread.
						new Thread(new Runnable() {
										 
								
							@Override
							public void run() {
							
							
							
							
	                           
							    view.post(new Runnable() {
								    
								    @Override
								    public void run() {
								    	
								    	Animation fadeInAnimation=AnimationUtils.loadAnimation(getActivity(), R.anim.fadeinlist);
	                                	
									    final View lv= view.findViewById(R.id.toolbar);
									    lv.setDrawingCacheEnabled(true);
									    
									    lv.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_LOW);
									    lv.setLayerType(View.LAYER_TYPE_HARDWARE, null);
									    // Starts ExpandAnimation on the tapped row's toolbar with
									    // 300; the close button starts it again with 200.
									    ExpandAnimation expandAni = new ExpandAnimation(lv, 300);
					                	lv.startAnimation(expandAni);
									        
								    }
								});
							}
							}).start();
						
						
						// Rebuilt on every tap, before any button is pressed. The image key
						// carries the item's link value, and every string is trimmed.
						newContent = new latestNewsDetail();
						args = new Bundle();
						args.putString("title", getPack.get(pos).getTitle().trim());
						args.putString("detaildate", getPack.get(pos).getPubdate().trim());
						args.putString("image", getPack.get(pos).getLink().trim());
						args.putString("mainimage", getPack.get(pos).getImageMain().trim());
						args.putString("contentencoded", getPack.get(pos).getContentencoded().trim());
						
						
						newContent.setArguments(args);
					
					
					// The three buttons are wired again on each tap; setOnClickListener replaces
					// the earlier listener, so listeners do not pile up.
					Button detailview = (Button) view.findViewById(R.id.doSomething1);
					detailview.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							
							// Reads newContent at click time, so it opens the detail built by the
							// most recent row tap, even if that tap was on another row.
							AddFragment(newContent);

						}
					});

					Button closeview = (Button) view.findViewById(R.id.doSomething2);
					closeview.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							
							final View lv= view.findViewById(R.id.toolbar);
						    ExpandAnimation expandAni = new ExpandAnimation(lv, 200);
		                	lv.startAnimation(expandAni);
							
						}
					});

					Button shareview = (Button) view.findViewById(R.id.doSomething3);
					shareview.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							
							
							 final Intent sendIntent = new Intent(Intent.ACTION_SEND);
					    	 sendIntent.setType("text/plain");
					    	 sendIntent.putExtra(Intent.EXTRA_TEXT, getPack.get(pos).getTitle().trim());
					    	 startActivity(Intent.createChooser(sendIntent, "Email:"));
							
						}
					});

				}
			});
			
			TextView title = (TextView) v.findViewById(R.id.navtitle);
			
			Typeface type = Typeface.createFromAsset(getActivity().getAssets(),"fonts/HelveticaNeueLTArabic-Light.ttf");
			
			title.setTypeface(type);
		
			// This opens the menu's behind view rather than toggling it, and the instanceof check
			// skips it once the fragment is detached.
			new Handler().postDelayed(new Runnable(){

	        	@Override
	            public void run() {
	        		if(getActivity() instanceof MainActivity){
	            	MainActivity fca = (MainActivity) getActivity();
	            	fca.getSlidingMenu().showBehind();
	        		}
	            }
	     
	        }, 1000);

			return v;
	    
    }
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Fetches only while getPack is null. A read that threw leaves getPack null, so the next
		// onActivityCreated tries again.
		if (getPack == null){
		new CreateArrayListTaskNewsList().execute();
		}
	}

	private class CreateArrayListTaskNewsList extends AsyncTask<String, Void, List<RssItem>> {
		
		
		

		
		protected List<RssItem> doInBackground(String... params) {
			
			RssReader rssReader = new RssReader("http://blog.example/blog/category/main-news/feed/");
			try {
				getPack = rssReader.getItems();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return getPack;

		}

		protected void onPostExecute(List<RssItem> linkArray) {
			// On a failed read the list stays empty and the progress bar keeps showing; nothing is
			// shown once the fragment has left its activity.
			if(linkArray!= null && getActivity() != null){
			Animation fadeInAnimation=AnimationUtils.loadAnimation(getActivity(), R.anim.fadeinlist);
	    	listViewNews.startAnimation(fadeInAnimation);
			Newsadapter = new AdapterNews(getActivity(), linkArray);
			listViewNews.setAdapter(Newsadapter);
			prgressbar.setVisibility(View.GONE);
			}
			
		}

	}
	

	/**
	 * Uses MainActivity.AddContent, whereas the side menu opens pages through AddContentNoTrace.
	 * It does nothing when the fragment is detached or its host is another activity.
	 */
	private void AddFragment(Fragment fragment) {

		if (getActivity() == null)
			return;

		if (getActivity() instanceof MainActivity) {
			MainActivity fca = (MainActivity) getActivity();
			fca.AddContent(fragment);
		}

	}

	
	

}
