/*
 * Shows four buttons, and each opens its own fixed web address in whatever app handles an
 * ACTION_VIEW intent. The navigation title uses the light Arabic font from assets. About a second
 * after the view is built, it toggles the host MainActivity's sliding menu, so opening this page
 * also moves the menu.
 */
package com.oblelor.fragments;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.oblelor.ae.MainActivity;
import com.oblelor.ae.R;

public class Social extends Fragment {

	Button butt1,butt2,butt3,butt4;
	
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
          Bundle savedInstanceState) {

       View v = inflater.inflate(R.layout.social, container, false);
       
       TextView title = (TextView) v.findViewById(R.id.navtitle);
		
		Typeface type = Typeface.createFromAsset(getActivity().getAssets(),"fonts/HelveticaNeueLTArabic-Light.ttf");
		Typeface boldtype  = Typeface.createFromAsset(getActivity().getAssets(),"fonts/HelveticaNeueLTArabic-Bold.ttf"); 
		
		title.setTypeface(type);
		
		butt1 = (Button) v.findViewById(R.id.button1social);
		
		// The four listeners differ only in their address, and each builds a fresh ACTION_VIEW
		// intent on every click.
		butt1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String url = "http://www.facebook.com/ExampleUser";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});
		
		butt2 = (Button) v.findViewById(R.id.button2social);
		
		butt2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String url = "http://twitter.com/ExampleUser";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});
		
		butt3 = (Button) v.findViewById(R.id.button3social);
		
		butt3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String url = "http://www.youtube.com/exampleuser";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});
		
		butt4 = (Button) v.findViewById(R.id.button4social);
		
		butt4.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String url = "https://picasaweb.google.com/example.user";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});
		
		
		
		// The Runnable runs 1000 ms later on the thread that built the view. instanceof is false
		// for a null activity, so if the fragment was detached in between, nothing happens.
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

  }

    /**
     * Hands the fragment to MainActivity.AddContentNoTrace rather than switchContent. It does
     * nothing when the fragment is detached or its host is another activity.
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
