/*
 * Plain activity that only shows the homemenu layout, with no fragments or menu.
 */
package com.oblelor.ae;

import android.app.Activity;
import android.os.Bundle;

public class Mainmenu extends Activity{
	
@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.homemenu);
}

}
