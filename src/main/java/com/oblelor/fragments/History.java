/*
 * The delayed task is posted on a Handler bound to the thread running onCreateView, which is the
 * main thread. It acts only if the fragment is still attached to a MainActivity.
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
import android.widget.TextView;

import com.oblelor.ae.MainActivity;
import com.oblelor.ae.R;

/**
 * History screen: applies the light Arabic font to the title and text field, then opens the
 * sliding menu one second after the view is built.
 */
public class History extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		final View v = inflater.inflate(R.layout.history, container, false);

		TextView title = (TextView) v.findViewById(R.id.navtitle);
		// The font is loaded from assets on every onCreateView and shared by both views.
		Typeface type = Typeface.createFromAsset(getActivity().getAssets(), "fonts/HelveticaNeueLTArabic-Light.ttf");
		title.setTypeface(type);

		EditText text = (EditText) v.findViewById(R.id.textViewhistory);
		text.setTypeface(type);

		new Handler().postDelayed(new Runnable() {
			public void run() {
				// getActivity is null once the fragment is detached, and instanceof is false for
				// null, so a late run after leaving the screen does nothing.
				if (getActivity() instanceof MainActivity) {
					MainActivity fca = (MainActivity) getActivity();
					fca.getSlidingMenu().showBehind();
				}
			}
		}, 1000L);

		return v;
	}
}
