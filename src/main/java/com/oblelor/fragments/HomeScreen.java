/*
 * Inflates the homescreen layout and has no logic of its own.
 */
package com.oblelor.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblelor.ae.R;

/**
 * The first content of MainActivity.
 */
public class HomeScreen extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The view is not attached here; the fragment manager adds the returned view to the
		// container.
		return inflater.inflate(R.layout.homescreen, container, false);
	}
}
