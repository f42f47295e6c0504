/*
 * Shows a list filled from an RSS feed. onCreateView inflates the list layout and keeps the
 * ListView, then onActivityCreated starts an AsyncTask that reads the feed off the main thread.
 * Back on the main thread, it wraps the items in a simple ArrayAdapter, which shows each item's
 * toString(). SampleAdapter builds menu rows with icons taken by position, and SampleItem pairs a
 * fragment with a tag and an icon resource.
 */
package com.oblelor.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.melvavel.parser.RssItem;
import com.melvavel.parser.RssReader;
import com.oblelor.ae.R;

import java.util.List;

	public class FragementTest extends Fragment{

	ListView listView;
	
	 @Override
	   public View onCreateView(LayoutInflater inflater, ViewGroup container, 
	     Bundle savedInstanceState) {
		 
		 
		   View v = inflater.inflate(R.layout.fragmenttestlist, container, false);
		   // onPostExecute later reads this field; onActivityCreated runs after onCreateView, so
		   // the list exists before the task starts.
		   listView = (ListView)v.findViewById(R.id.listViewer1);
		   return v;
		 }
	 
	 private ArrayAdapter<RssItem> adapter;

	 
	 @Override
	  public void onActivityCreated(Bundle savedInstanceState) {
	   super.onActivityCreated(savedInstanceState);
	   // A new fetch starts each time onActivityCreated runs, for example after the activity is
	   // recreated.
	   new CreateArrayListTask().execute();


	  }

	 
	 /**
	  * The toast is shown only while the fragment is attached, and it uses the clicked view's
	  * context.
	  */
	 public void onListItemClick (ListView l, android.view.View v, int position,  long id){


		 
		Activity activity =getActivity();

if (activity!=null){
		 Toast.makeText(v.getContext(), "You clivcked here2.", Toast.LENGTH_LONG).show();
		 	}

		 
		 
		 
		 
	 }
	 
	  // Loads the feed items off the main thread and fills the list with them
	  private class CreateArrayListTask extends AsyncTask<String, Void, List<RssItem>>{
		    @Override
		    protected List<RssItem> doInBackground(String...params){
		    // params are ignored; the feed address is fixed, and the network read is allowed
		    // because this runs on a worker thread.
		    RssReader rssReader = new RssReader("http://www.itcuties.com/feed/");

		        List<RssItem> getPack=null;
				// Any exception leaves getPack null, and onPostExecute then shows nothing.
				try {
					getPack=rssReader.getItems();
				} catch (Exception e) {
					e.printStackTrace();
				} 
		    	
		      return getPack;
		    };

		    @Override
		    	protected void onPostExecute(List<RssItem> linkArray){
		    	// Nothing is shown once the fragment has left its activity.
		    	if(linkArray!=null && getActivity()!=null){

		    	  // simple_list_item_1 displays each RssItem through its toString().
		    	  adapter = new ArrayAdapter<RssItem>(getActivity(),
		    	  android.R.layout.simple_list_item_1,linkArray);
		    	  listView.setAdapter(adapter);

		    	}
		  }
		  }

	 
	 
	 public class SampleAdapter extends ArrayAdapter<SampleItem>{
		 public DisplayMetrics metrics;

			public SampleAdapter(Context context) {
				// Resource id 0 means the base class has no row layout, so getView below inflates
				// rowmenu itself.
				super(context, 0);
			}

			/**
			 * Icons are picked by row position; with eight entries, the position must stay below
			 * 8.
			 */
			int Images[] = {
					R.drawable.icon_biography, R.drawable.icon_championship, R.drawable.icon_championship, R.drawable.icon_championship, R.drawable.icon_championship,
					R.drawable.icon_championship, R.drawable.icon_championship, R.drawable.icon_championship, };
			
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View v = convertView;
				// A recycled row keeps its old icon until the setBackgroundResource call below
				// replaces it.
				if(v==null){
					LayoutInflater inflator = LayoutInflater.from(getContext());
					v = inflator.inflate(R.layout.rowmenu, null);

				}

				
				ImageView icon = (ImageView) v.findViewById(R.id.row_icon_secondary);
				icon.setBackgroundResource(Images[position]);
				TextView title = (TextView) v.findViewById(R.id.row_title_secondary);

				// The animation moves from 200 px right and 800 px down to the view's own place
				// over 750 ms.
				Animation anim = new TranslateAnimation(200f, 0f, 800f, 0f);
					// The minimum height is 100 pixels, not dp.
					v.setMinimumHeight(100);
				anim.setDuration(750);

				
				return v;
			}
			
		 
	 }

	    /**
	     * Each item holds the fragment a menu entry refers to, with its tag and icon resource id.
	     */
	    private class SampleItem {
			public String tag;
			public int iconRes;
			public Fragment frag;
		
			public SampleItem(Fragment fram ,String tag, int iconRes) {
				this.frag=fram;
				this.tag = tag;
				this.iconRes = iconRes;
			}
		}
}
