/*
 * Shows a championship menu of six buttons. Each button gets a fixed label, a bold Arabic
 * typeface, right alignment, padding, size and colour, and a click listener that opens one fixed
 * web address through an ACTION_VIEW intent, so the system picks the app that shows it. One second
 * after the view is built, a delayed task toggles the host MainActivity's menu. An inner
 * ArrayAdapter fills list_item rows with a title and hides each row's toolbar. A private helper
 * passes a fragment to the host's AddContentNoTrace.
 */
package com.oblelor.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblelor.ae.MainActivity;
import com.oblelor.ae.R;

public class Championship extends Fragment{
	 /**
	  * The six button fields are set once each in onCreateView from the champ layout, button1
	  * through button6.
	  */
	 Button butt1 ;
	   Button butt2 ;
	   Button butt3 ;
	   Button butt4;
	Button butt5;
Button butt6;
	@Override
	   public View onCreateView(LayoutInflater inflater, ViewGroup container, 
	     Bundle savedInstanceState) {
	    View v = inflater.inflate(R.layout.champ, container, false);
	    TextView title=(TextView)v.findViewById(R.id.navtitle);
		// The light face is used only for the navigation title; getActivity() is non-null while
		// onCreateView runs.
		Typeface type = Typeface.createFromAsset(getActivity().getAssets(),"fonts/HelveticaNeueLTArabic-Light.ttf");
		title.setTypeface(type);
	        
	   
	   // This bold face is shared by all six buttons below.
	   Typeface type2 = Typeface.createFromAsset(getActivity().getAssets(),"fonts/HelveticaNeueLTArabic-Bold.ttf");

	   
	   butt1 = (Button)v.findViewById(R.id.button1);
	   butt1.setText("بطولة الصيد بالصقور");
	   butt1.setTypeface(type2);
	   // Right plus vertical centre puts the label against the right edge, and the 40 px right
	   // padding from setPadding(left, top, right, bottom) keeps it off that edge.
	   butt1.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
	   butt1.setPadding(0, 0, 40, 0);
	   // With no unit given, setTextSize reads 22 as scaled pixels.
	   butt1.setTextSize(22);
	   
	   // parseColor takes #RRGGBB and throws IllegalArgumentException on a malformed string.
	   butt1.setTextColor(Color.parseColor("#0c2e75"));
	   
	   // startActivity throws ActivityNotFoundException if no installed app handles ACTION_VIEW
	   // for this http Uri.
	   butt1.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			String url = "http://championships.example/contest/index.php/";
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			startActivity(i);
			
			
		}
	});
	   
	   // Same setup as button 1, with its own label and address; the label is written as Unicode
	   // escapes instead of literal characters.
	   butt2 = (Button)v.findViewById(R.id.button2);
	   butt2.setText("\u0628\u0637\u0648\u0644\u0629 \u0627\u0644\u0631\u0645\u0640\u0627\u064a\u0647 \u0628\u0627\u0644\u0634\u0648\u0632\u0646");
	   butt2.setTextSize(22);
	   butt2.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
	   butt2.setPadding(0, 0, 40, 0);


	   butt2.setTypeface(type2);
	   butt2.setTextColor(Color.parseColor("#0c2e75"));

	   butt2.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			String url1 = "http://championships.example/contests/shooting/";
			Intent i1 = new Intent(Intent.ACTION_VIEW);
			i1.setData(Uri.parse(url1));
			startActivity(i1);
			
			
			
		}
	});
	      // Button 3 repeats the pattern; only its label and address differ.
	      butt3 = (Button)v.findViewById(R.id.button3);
	     butt3.setText("\u0628\u0637\u0648\u0644\u0629 \u0627\u0644\u063a\u0648\u0635");
	     butt3.setTypeface(type2);
	     butt3.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		   butt3.setPadding(0, 0, 40, 0);

	 butt3.setTextSize(22);
	 butt3.setTextColor(Color.parseColor("#0c2e75"));

	     butt3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url1 = "http://championships.example/contests/diving/";
				Intent i1 = new Intent(Intent.ACTION_VIEW);
				i1.setData(Uri.parse(url1));
				startActivity(i1);
				
				
			}
		});
	     
	     
	      // Button 4 repeats the pattern with its own label and address.
	      butt4 = (Button)v.findViewById(R.id.button4);
	     butt4.setText("بطولة السلوقي");
	     butt4.setTextSize(22);
	     butt4.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		   butt4.setPadding(0, 0, 40, 0);


	     butt4.setTypeface(type2);
	     butt4.setTextColor(Color.parseColor("#0c2e75"));

	  butt4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url1 = "http://championships.example/contests/saluki/";
				Intent i1 = new Intent(Intent.ACTION_VIEW);
				i1.setData(Uri.parse(url1));
				startActivity(i1);
				
			}
		});
	        

      // Button 5 repeats the pattern with its own label and address.
      butt5= (Button)v.findViewById(R.id.button5);
     butt5.setText("بطولة الصيد للحمام الحي");
     butt5.setTextSize(22);
     butt5.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
	   butt5.setPadding(0, 0, 40, 0);

     butt5.setTypeface(type2);
     butt5.setTextColor(Color.parseColor("#0c2e75"));

	     butt5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url1 = "http://championships.example/contests/falconry-hay/";
				Intent i1 = new Intent(Intent.ACTION_VIEW);
				i1.setData(Uri.parse(url1));
				startActivity(i1);


			}
		});
	     
	           
	        
	      // Button 6 repeats the pattern; its label is again given as Unicode escapes.
	      butt6= (Button)v.findViewById(R.id.button6);
	     butt6.setText("\u0628\u0637\u0648\u0644\u0629 \u0627\u0644\u0631\u0645\u0627\u064a\u0629 \u0627\u0644\u0645\u0641\u062a\u0648\u062d\u0647 \u0644\u0644\u062c\u0646\u0633\u064a\u0646");
		   butt6.setTypeface(type2);
		   butt6.setTextSize(22);
		   butt6.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		   butt6.setPadding(0, 0, 40, 0);

		   butt6.setTextColor(Color.parseColor("#0c2e75"));

		     butt6.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					String url1 = "http://championships.example/contests/saktoon/";
					Intent i1 = new Intent(Intent.ACTION_VIEW);
					i1.setData(Uri.parse(url1));
					startActivity(i1);
					
				}
			});
		     
		          
		     
		     	


	        
	       
	        
	       // Toggle the sliding menu shortly after the view is shown
	       Handler handler = new Handler();
	       // This calls toggle() on the host, where Biography calls showBehind(); if the fragment
	       // has detached within the second, instanceof on a null activity is false and the call
	       // is skipped.
	       handler.postDelayed(new Runnable(){
	    	   public void run(){
	    		   if(getActivity() instanceof MainActivity){
	    				MainActivity fca=(MainActivity)getActivity();
	    				fca.toggle();
	    				
	    			}
	    	   }
	       }, 1000L);
	       
	       
	       
	    return v;
	   }
	 
	 
	 
	 
	 @Override
	  public void onActivityCreated(Bundle savedInstanceState) {
	   super.onActivityCreated(savedInstanceState);


	  }




	 

	 /**
	  * As an inner class, each adapter holds a reference to its Championship; the constructor
	  * passes only a resource id, so the adapter starts empty until items are added.
	  */
	 class CustomListAdapter extends ArrayAdapter<String> {
		    Context mContext;
		    
			
			public CustomListAdapter(Context context,  int textViewResourceId){
				super(context,   textViewResourceId);
				mContext = context;
			}
			
	    @Override
	    public View getView(int position, View convertView, ViewGroup parent) {
	        View view;
	        
	      
	        	        // A recycled row is reused as is, so every field set below must be set
	        	        // again for each position.
	        	        if (convertView == null) {
	           LayoutInflater inflater = LayoutInflater.from(mContext);
	            // Inflating with a null parent means the root's layout_ attributes in list_item
	            // are not applied.
	            view = inflater.inflate(R.layout.list_item, null);

	        } else {
	            view = convertView;
	        }
	       TextView t1 = (TextView) view.findViewById(R.id.title);
	        t1.setText(getItem(position));
	        // The cast below needs the toolbar's parent in list_item to be a LinearLayout, or it
	        // throws ClassCastException; a bottom margin of -50 px and GONE leave every row with
	        // its toolbar collapsed.
	        final View toolbar = view.findViewById(R.id.toolbar);
	        
	        
	        ((LinearLayout.LayoutParams) toolbar.getLayoutParams()).bottomMargin = - 50;
	        toolbar.setVisibility(View.GONE);
			

	        return view;
	    }
	}
	 
	 /**
	  * Returns early when detached, and does nothing when the host is not a MainActivity.
	  */
	 private void switchFragment(Fragment fragment) {
	        if (getActivity() == null)
	            return;
	        
	        if (getActivity() instanceof MainActivity) {
	            MainActivity fca = (MainActivity) getActivity();
	            fca.AddContentNoTrace(fragment);
	        }
	    }
	
}
