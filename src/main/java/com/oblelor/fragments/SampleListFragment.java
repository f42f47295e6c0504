/*
 * Builds the side-menu list of eight rows, each with an icon and a title, and wires a toggle
 * button that calls MainActivity.toggle. Tapping a row asks the host MainActivity to show a new
 * content fragment through AddContentNoTrace. onCreateView wires the listeners, and
 * onActivityCreated later fills SampleAdapter with eight placeholder items. getView draws each row
 * only from its position, so the item count, the switch cases and both arrays must stay in step.
 */
package com.oblelor.fragments;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.oblelor.ae.MainActivity;
import com.slidingmenu.lib.R;
import com.slidingmenu.lib.app.SlidingActivityHelper;

public class SampleListFragment extends Fragment {

	ListView listViewHome;
	boolean listchange;
	ImageButton toggle1;
	

	private SlidingActivityHelper mHelper;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.list, container, false);
		listViewHome = (ListView) v.findViewById(com.oblelor.ae.R.id.listhome);
		listViewHome.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				
				// Positions follow the order of Images and Listnames in SampleAdapter; a position
				// outside 0 to 7 matches no case and does nothing.
				switch (position) {
				case 0:
					
					switchFragmentNoTrace(new Biography());
					break;
				case 1:
					switchFragmentNoTrace(new latestNews());
					break;
				case 2:
					switchFragmentNoTrace(new latestPoems());
					break;
				case 3:
					switchFragmentNoTrace(new Videos());
					break;
				case 4:
					switchFragmentNoTrace(new Championship());
					break;
				case 5:
					switchFragmentNoTrace(new History());
					break;
				
				case 6:
					switchFragmentNoTrace(new latestPictures());
					break;
				case 7:
					switchFragmentNoTrace(new Social());
					break;
					
					
				}
								
			}
		});
		
		
		toggle1 = (ImageButton) v.findViewById(com.oblelor.ae.R.id.buttontoggle);
		
		toggle1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				MainActivity fca = (MainActivity) getActivity();
				fca.toggle();
				

				
			}
		});


		return v;
		
		
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Runs after onCreateView, so listViewHome is already set. The items only give the adapter
		// its count, so a loop bound above 8 would make getView index past the end of both arrays.
		SampleAdapter adapter = new SampleAdapter(getActivity());
		for (int i = 0; i < 8; i++) {
			adapter.add(new SampleItem(new Fragment(), "Sample List", android.R.drawable.btn_star));
		}
		listViewHome.setAdapter(adapter);
		
		
	}

	/**
	 * Hands the fragment to MainActivity.switchContent; it returns without effect when the
	 * fragment is detached or its host is another activity.
	 */
	private void switchFragment(Fragment fragment) {
		
		if (getActivity() == null)
			return;

		if (getActivity() instanceof MainActivity) {
			MainActivity fca = (MainActivity) getActivity();
			fca.switchContent(fragment);
		}
		
	}
	
	
	
	/**
	 * Has the same guards as switchFragment but uses AddContentNoTrace, the path every menu row
	 * takes.
	 */
	private void switchFragmentNoTrace(Fragment fragment) {
		
		if (getActivity() == null)
			return;

		if (getActivity() instanceof MainActivity) {
			MainActivity fca = (MainActivity) getActivity();
			fca.AddContentNoTrace(fragment);
		}
		
	}

	/**
	 * getView never reads these fields; it works from the row position alone.
	 */
	private class SampleItem {
		public Fragment frag;
		public String tag;
		public int iconRes;

		public SampleItem( Fragment fram,String tag, int iconRes) {
			this.frag = fram;
			this.tag = tag;
			this.iconRes = iconRes;
		}
	}

	public class SampleAdapter extends ArrayAdapter<SampleItem> {
		
		public DisplayMetrics metrics;
		/**
		 * Index i of this array and of Listnames together make row i.
		 */
		int [] Images = { com.oblelor.ae.R.drawable.bio, com.oblelor.ae.R.drawable.news,
				com.oblelor.ae.R.drawable.poetry, com.oblelor.ae.R.drawable.video,
				com.oblelor.ae.R.drawable.championships, com.oblelor.ae.R.drawable.history, 
				com.oblelor.ae.R.drawable.image, com.oblelor.ae.R.drawable.links };
		
		String []Listnames = {"السيرة",
								" الأخبار",
							    " الشعر",
							    "المرئيات",
							    "البطولات",
							     "التاريخ",
							     "الصور",
							     "الروابط"};

		

		public SampleAdapter(Context context) {
			
			// Passes 0 as the layout because getView inflates every row itself.
			super(context, 0);
			
			
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				
				
				
				convertView = LayoutInflater.from(getContext()).inflate(com.oblelor.ae.R.layout.row, null);
			}
			
			
			
			ImageView icon = (ImageView) convertView.findViewById(com.oblelor.ae.R.id.row_icon);
			icon.setBackgroundResource(Images[position]);
			
			TextView title = (TextView) convertView.findViewById(com.oblelor.ae.R.id.row_title);
			
			Typeface type = Typeface.createFromAsset(getActivity().getAssets(),"fonts/HelveticaNeueLTArabic-Light.ttf"); 
			
			title.setTypeface(type);
			
			title.setText( Listnames[position]);
			
			
			// setMinimumHeight takes pixels, so 160 gives a different physical height on screens
			// of different density.
			convertView.setMinimumHeight(160);
			

			return convertView;
		}

	} 
}
