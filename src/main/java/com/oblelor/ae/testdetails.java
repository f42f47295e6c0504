/*
 * Plain activity that only inflates the deatilspage layout and adds no behaviour of its own.
 */
package com.oblelor.ae;

import android.app.Activity;
import android.os.Bundle;

public class testdetails extends Activity{
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.deatilspage);
	}
	
}
