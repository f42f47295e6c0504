/*
 * Hosts two panes, a content container and a sliding menu behind it, and seeds each with a
 * fragment on first creation. Every content-swapping method records the new fragment in mContent
 * before committing a transaction on the content container. onSaveInstanceState stores that
 * fragment so onCreate can get it back after recreation. The menu's shadow width is picked from
 * screen density, and the menu is closed in onCreate and again after a delay, while onResume
 * toggles it.
 */
package com.oblelor.ae;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Window;

import com.oblelor.fragments.HomeScreen;
import com.oblelor.fragments.SampleListFragment;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.slidingmenu.lib.SlidingMenu;

public class MainActivity extends SlidingSherlockFragmentActivity {
    private Fragment mContent;
    /**
     * Process-wide singleton; the init call in onCreate must run before it loads any image.
     */
    public ImageLoader imageLoader=ImageLoader.getInstance();

     @Override
    public void onCreate(Bundle savedInstanceState) {
	   super.onCreate(savedInstanceState);
	   // Must come before setContentView, or Android throws when the feature is requested.
	   requestWindowFeature(Window.FEATURE_NO_TITLE);
       // set the layout
	   setContentView(R.layout.homemenu);
	   // Layout shown under the content when the sliding menu is opened.
	   setBehindContentView(R.layout.mainmenu);
	   imageLoader.init(ImageLoaderConfiguration.createDefault(this));
	   // On recreation the fragment manager has already restored both fragments.
	   if (savedInstanceState != null) {
		   // Can be null when onSaveInstanceState found no attached content to store.
		   mContent = getSupportFragmentManager().getFragment(savedInstanceState, "mContent");
	   } else {
	   //FIRST FRAGMENT IN MAIN MENU
	   FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
	   // Each transaction is committed separately and runs asynchronously, after onCreate returns.
	   ft.add(R.id.mainmenuid, new HomeScreen());
	   ft.commit();
	   //SECOND FRAGMENT IN SLIDING MENU
	   FragmentTransaction ft1 = getSupportFragmentManager().beginTransaction();
	   ft1.add(R.id.homemenu, new SampleListFragment());
	   ft1.commit();
	   }
	   Display display = getWindowManager().getDefaultDisplay(); 
		DisplayMetrics outMetrics = new DisplayMetrics (); 
		display.getMetrics(outMetrics);                         
		
		Log.i("displayinfo","density :"+outMetrics.density);
		Log.i("displayinfo","D density :"+outMetrics.densityDpi);
		Log.i("displayinfo","width pix :"+outMetrics.widthPixels);
		Log.i("displayinfo","xdpi :"+outMetrics.xdpi);
		Log.i("displayinfo","ydpi :"+outMetrics.ydpi);
		// shadow width depends on the screen density
		if(outMetrics.densityDpi<300)
		{
			// Example: densityDpi 240 takes shadow_width3, 320 takes shadow_width, 480 takes
			// shadow_width2. densityDpi is an int, so the three ranges cover every value.
			getSlidingMenu().setShadowWidthRes(R.dimen.shadow_width3);
		}else if(outMetrics.densityDpi>=300&&outMetrics.densityDpi<=400)
		{
			getSlidingMenu().setShadowWidthRes(R.dimen.shadow_width);
		}else if(outMetrics.densityDpi>400)
		{
			getSlidingMenu().setShadowWidthRes(R.dimen.shadow_width2);
		}
		
		// The amount of content left visible when the menu is open.
		getSlidingMenu().setBehindOffsetRes(R.dimen.actionbar_home_width);
		getSlidingMenu().setShadowDrawable(R.drawable.menuiconleft);
		getSlidingMenu().setBehindScrollScale(0.25f);
		getSlidingMenu().setFadeDegree(0.35f);
		getSlidingMenu().setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
		getSlidingMenu().showAbove();
		// Created on the main thread, so the runnable runs there. Trace: onCreate closes the menu,
		// onResume then toggles it open, and 3800 ms later this closes it again.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
		     public void run() {
		        getSlidingMenu().showAbove();
		     }
		}, 3800);
    }
    
     
     @Override
	    protected void onResume() {
		  super.onResume();
		  // Flips the menu on every resume, so coming back opens a closed menu or closes an open
		  // one.
		  toggle();
		}
    
     
     @Override
     public void onSaveInstanceState(Bundle outState) {
         super.onSaveInstanceState(outState);
         // A content that was removed or popped is no longer in the fragment manager.
         if (mContent != null && mContent.isAdded()) {
             // putFragment only accepts a fragment attached to this manager.
             getSupportFragmentManager().putFragment(outState, "mContent", mContent);
         }
     }

     
     /**
      * The back stack entry lets Back restore the previous content. The menu is then closed so the
      * new content is visible.
      */
     public void switchContent(Fragment fragment) {
	 mContent = fragment;
	 getSupportFragmentManager()
		.beginTransaction().addToBackStack(null)
		.replace(R.id.mainmenuid, fragment, "videos")
		.commit();
	getSlidingMenu().showAbove();
     }

     /**
      * Enter and exit animations play on the forward replace; the pop pair plays when Back
      * reverses it.
      */
     public void AddContent(Fragment fragment) {
  	 mContent = fragment;
    	 getSupportFragmentManager()
    	 .beginTransaction()
    	 .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left,
    	 R.anim.popslide_in_right, R.anim.popslide_out_left)
    	 .addToBackStack(null)
    	 .replace(R.id.mainmenuid, fragment)
    	 .commit();
         
     }
     //replaces the content without adding it to the back stack
     public void AddContentNoTrace(Fragment fragment) {
    	  	 // With no back stack entry, Back cannot return to the replaced fragment.
    	  	 mContent = fragment;
    	    	 getSupportFragmentManager()
    	    	 .beginTransaction()
    	    	 .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left,
    	    			 R.anim.popslide_in_right, R.anim.popslide_out_left)
    	    	 .replace(R.id.mainmenuid, fragment)
    	    	 .commit();
    	         
    	     }
     
     public void AddContenttry(Fragment fragment) {
       	 mContent = fragment;
       	System.out.println("Videos");
       	    	 FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
     	    	 transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
     	    	 // An attached fragment is only shown, with no back stack entry. Otherwise it
     	    	 // replaces the content under tag "Videos".
     	    	 if(fragment.isAdded()){ // if the fragment is already in container
                    transaction.show(fragment);
                } else { // fragment needs to be added to frame container
                    transaction.addToBackStack(null);
                    transaction.replace(R.id.mainmenuid, fragment, "Videos");
                }
     	    	 transaction.commit();
       	         
       	     }
     
     
     public void AddBack(Fragment fragment) {
   	 mContent = fragment;
   	 // The two-argument form sets only enter and exit animations, and no back stack entry is
   	 // added.
   	 getSupportFragmentManager().beginTransaction()
    	 .setCustomAnimations(R.anim.slide_out_left, R.anim.slide_in_right)
    	 .replace(R.id.mainmenuid, fragment)
    	 .commit();
   	         
   	     }
     
     public void RemoveContent(Fragment fragment) {
    	 mContent = fragment;
    	 // Two separate commits whose net effect detaches the fragment. mContent still points at
    	 // it, so onSaveInstanceState skips it once isAdded is false.
    	 getSupportFragmentManager().beginTransaction().show(fragment).commit();
    	 getSupportFragmentManager().beginTransaction().remove(fragment).commit();
      	         
      	     }
}
