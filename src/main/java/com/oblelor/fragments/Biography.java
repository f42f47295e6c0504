/*
 * Sets up the biography screen: it inflates the biograph layout, applies one light Arabic typeface
 * from the app assets to the title and the text field, and returns the view. One second later, if
 * the host is a MainActivity, it asks that activity's sliding menu to show what lies behind. A
 * private helper passes a fragment to the host's AddContentNoTrace when the host is a
 * MainActivity.
 */
package com.oblelor.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblelor.ae.MainActivity;
import com.oblelor.ae.R;

public class Biography extends Fragment{
	RelativeLayout l;
	@Override
	   public View onCreateView(LayoutInflater inflater, ViewGroup container, 
	     Bundle savedInstanceState) {
	    
		// attachToRoot is false because the fragment manager, not this call, adds the returned
		// view to container.
		final View v = inflater.inflate(R.layout.biograph, container, false);
		
		TextView title=(TextView)v.findViewById(R.id.navtitle);
		// getActivity() must be non-null here, which holds while onCreateView runs; the font file
		// is loaded again on each call.
		Typeface type = Typeface.createFromAsset(getActivity().getAssets(),"fonts/HelveticaNeueLTArabic-Light.ttf");
		title.setTypeface(type);
	
		
		EditText title2=(EditText)v.findViewById(R.id.textViewbiograph);
			title2.setTypeface(type);
	
			
		
	    
	    
	    
	    
	    // Reveal the sliding menu shortly after the view is shown
	    Handler handler = new Handler();
	    // The runnable runs on the thread that built the handler, one second later; if the
	    // fragment has detached by then, getActivity() is null and instanceof is false, so nothing
	    // happens.
	    handler.postDelayed(new Runnable(){
	    	public void run(){
	    		if(getActivity() instanceof MainActivity){
	    			MainActivity fca=(MainActivity)getActivity();
	    			fca.getSlidingMenu().showBehind();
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
	 * Returns early when detached, and does nothing when the host is some other activity type.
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
