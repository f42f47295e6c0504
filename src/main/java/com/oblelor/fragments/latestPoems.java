/*
 * Shows a list of poem items fetched from one RSS feed, lets the user narrow it by exact title,
 * and opens a detail fragment for a tapped item. The fetch runs in an AsyncTask that
 * onActivityCreated starts only while getPack is null; its onPostExecute installs the adapter and
 * reveals the layout. When the view is rebuilt for an instance that already holds getPack,
 * onCreateView reinstalls the stored adapter after a 600 ms delay instead of fetching again. Text
 * changes and the search button run the same filter over getPack, and a click passes the item's
 * trimmed fields in a Bundle to PoemsDetail through MainActivity.AddContent.
 */
package com.oblelor.fragments;

import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvavel.adapters.AdapterPoems;
import com.melvavel.parser.RssItem;
import com.melvavel.parser.RssReader;
import com.oblelor.ae.MainActivity;
import com.oblelor.ae.R;

import java.util.ArrayList;
import java.util.List;

public class latestPoems extends Fragment {

	/**
	 * The full feed from the last fetch, written by the background task; it stays null until a
	 * fetch returns items. It lives on the fragment instance, so a non-null value in onCreateView
	 * means this instance has already loaded.
	 */
	List<RssItem> getPack = null;
	ListView listViewpoems;
	View v;
	/**
	 * The adapter now on the list; the rebuilt-view branch reinstalls it as it is, so any filter
	 * applied last is kept.
	 */
	AdapterPoems Poemsadapter;
	ProgressBar prgressbar;
	/**
	 * Matches from the latest search; a new list is built on each search, so it is never null once
	 * a search has run.
	 */
	List<RssItem> sortPack = null;
	EditText editor;
	RelativeLayout l;
	ImageButton search;
	/**
	 * Arguments for the latest click; a fresh Bundle is made each time and handed to the detail
	 * fragment.
	 */
	Bundle args;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		v = inflater
				.inflate(R.layout.latestpoems, container, false);
		l = (RelativeLayout) v.findViewById(R.id.latestpoemrelative);
		prgressbar = (ProgressBar) v.findViewById(R.id.progressBarpoems);

		// This is the reuse path. The 600 ms post delays showing the list and hiding the progress
		// bar, and no fetch starts because onActivityCreated skips it while getPack is set.
		if (getPack != null) {
			new Handler().postDelayed(new Runnable() {

				public void run() {
					listViewpoems = (ListView) v
							.findViewById(R.id.latestpoemslist);
					l.setVisibility(View.VISIBLE);
					listViewpoems.setAdapter(Poemsadapter);
					prgressbar.setVisibility(View.GONE);
					listViewpoems
							.setOnItemClickListener(new AdapterView.OnItemClickListener() {

								public void onItemClick(AdapterView<?> parent,
										final View v, final int pos, long arg3) {
									// The keys map item fields to the detail fragment, and
									// "detailtitle" carries the publication date. Each getter's
									// result is trimmed, so none of them may return null.
									Fragment newContent = new PoemsDetail();
									// The tapped item of the shown, possibly filtered, list.
									RssItem item = (RssItem) parent.getItemAtPosition(pos);
									args = new Bundle();
									args.putString("title", item
											.getTitle().trim());
									args.putString("detailtitle",
											item.getPubdate().trim());
									args.putString("poemsong",
											item.getpoemSong()
													.trim());
									args.putString("poemaudio",
											item.getpoemAudio()
													.trim());
									args.putString("contentencoded", item.getContentencoded().trim());
									newContent.setArguments(args);
									AddFragment(newContent);

								}
							});
				}
			}, 600);
		} else {
			// Only the listener is set here; the list is filled later by onPostExecute, and clicks
			// read the item from the list's adapter at click time.
			listViewpoems = (ListView) v.findViewById(R.id.latestpoemslist);
			listViewpoems.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				public void onItemClick(AdapterView<?> parent, final View v,
						final int pos, long arg3) {
					Fragment newContent = new PoemsDetail();
					RssItem item = (RssItem) parent.getItemAtPosition(pos);
					args = new Bundle();
					args.putString("title", item.getTitle().trim());
					args.putString("detailtitle", item.getPubdate()
							.trim());
					args.putString("poemsong", item.getpoemSong()
							.trim());
					args.putString("poemaudio", item.getpoemAudio()
							.trim());
					args.putString("contentencoded", item
							.getContentencoded().trim());
					newContent.setArguments(args);
					AddFragment(newContent);

				}
			});
		}
		editor = (EditText) v.findViewById(R.id.editPoemsearch);

		editor.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable arg0) {
			}

			@Override
			public void onTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {

				// This runs once the edit is applied, so it filters on the new text. A
				// title matches only when it equals the whole typed text, ignoring case: "rain"
				// matches "Rain" but not "Rain song". Nothing is filtered before the feed is loaded.
				if (getPack == null) return;
				// The length check only skips titles longer than the text; equalsIgnoreCase alone
				// decides a match.
				sortPack = new ArrayList<RssItem>();
				for (int i = 0; i < getPack.size(); i++) {
					if (editor.getText().length() >= getPack.get(i).getTitle()
							.length()) {
						if (editor.getText().toString()
								.equalsIgnoreCase(
										getPack.get(i).getTitle()))

						{

							System.out.println("sameer");

							sortPack.add(getPack.get(i));

						}
					}

				}
				// sortPack is never null here, so the text length makes the choice. With 0 or 1
				// characters the full list is shown even if a one-letter title matched, so "a"
				// shows everything. With 2 or more characters only exact matches are shown, which
				// may be an empty list.
				if (sortPack != null && editor.getText().length() > 1) {
					Poemsadapter = new AdapterPoems(getActivity(),
							sortPack);
					listViewpoems.setAdapter(Poemsadapter);
				} else {
					Poemsadapter = new AdapterPoems(getActivity(),
							getPack);
					listViewpoems.setAdapter(Poemsadapter);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {

			}
		});
		search = (ImageButton) v.findViewById(R.id.imageButtonSearch);
		search.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Runs the same filter as onTextChanged on demand, and does nothing until the feed
				// has loaded.
				if (getPack == null) return;
				sortPack = new ArrayList<RssItem>();

				int textlength = editor.getText().length();
				for (int i = 0; i < getPack.size(); i++) {
					if (textlength >= getPack.get(i).getTitle().length()) {
						if (editor.getText().toString()
								.equalsIgnoreCase(
										getPack.get(i).getTitle()))

						{

							System.out.println("sameer");

							sortPack.add(getPack.get(i));

						}

					}

				}
				if (sortPack != null && editor.getText().length() > 1) {
					Poemsadapter = new AdapterPoems(getActivity(),
							sortPack);
					listViewpoems.setAdapter(Poemsadapter);
				} else {
					Poemsadapter = new AdapterPoems(getActivity(),
							getPack);
					listViewpoems.setAdapter(Poemsadapter);
				}
			}
		});
		
		PreferenceManager.getDefaultSharedPreferences(getActivity());

		TextView title = (TextView) v.findViewById(R.id.navtitle);

		// The font is read from the app's assets on every view creation and applied to the
		// navigation title.
		Typeface type = Typeface.createFromAsset(getActivity().getAssets(),
				"fonts/HelveticaNeueLTArabic-Light.ttf");

		title.setTypeface(type);
		// After one second, if the host is MainActivity, calls showBehind on its sliding menu; any
		// other host activity is left alone.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				if (getActivity() instanceof MainActivity) {
					MainActivity fca = (MainActivity) getActivity();
					fca.getSlidingMenu().showBehind();

				}

			}
		}, 1000);

		return v;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Fetches only when no items are held, so a rebuilt view of the same instance keeps its
		// list.
		if (getPack == null) {
			new CreateArrayListTaskPoemsList().execute();
		}

	}

	private class CreateArrayListTaskPoemsList extends
			AsyncTask<String, Void, List<RssItem>> {

		protected List<RssItem> doInBackground(String... args) {
			RssReader rssReader = new RssReader(
					"http://feeds.example/blog/category/Poetry/feed/");
			try {

				// If an exception is thrown, getPack keeps its earlier value (null on the first
				// load), and that value is returned.
				getPack = rssReader.getItems();

			} catch (Exception e) {

				e.printStackTrace();
			}
			return getPack;

		}

		protected void onPostExecute(List<RssItem> linkArray) {
			// A null result leaves the progress bar showing and the layout hidden; on success the
			// full, unfiltered list is shown.
			if (linkArray != null) {
				l.setVisibility(View.VISIBLE);
				Poemsadapter = new AdapterPoems(getActivity(),
						linkArray);
				listViewpoems.setAdapter(Poemsadapter);

				prgressbar.setVisibility(View.GONE);
			}
		}

	}

	/**
	 * Opens the fragment through MainActivity.AddContent; if no MainActivity is attached, the
	 * request is dropped.
	 */
	private void AddFragment(Fragment fragment) {
		if (getActivity() != null && getActivity() instanceof MainActivity) {
			MainActivity fca = (MainActivity) getActivity();
			fca.AddContent(fragment);
		}
	}

}
