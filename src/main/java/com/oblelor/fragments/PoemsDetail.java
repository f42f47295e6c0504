/*
 * Copies four string arguments into the views and button states when the view is built. The
 * buttons call play, which keeps the single MediaPlayer and the playing address in step. A
 * self-reposting runnable on the main-thread handler moves the seek bar and time while audio
 * plays. release tears down the player, the runnable and the address together, and also runs when
 * the view is destroyed.
 */
package com.oblelor.fragments;

import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.oblelor.ae.R;

import java.io.IOException;

/**
 * One poem, filled from the "title", "contentencoded", "poemsong" and "poemaudio" arguments. The
 * song and the recitation play through one MediaPlayer: a tap on the one playing pauses it, a
 * tap on the other switches to it.
 */
public class PoemsDetail extends Fragment {

	TextView poemtitle, poemtext, timestart, timeprogress;
	Button songbttn, poembttn;
	ImageButton backbttn;
	SeekBar seekbar;
	MediaPlayer player;
	/**
	 * Addresses from the poemsong and poemaudio arguments; either may be null or empty, which
	 * disables its button.
	 */
	String song, audio;
	/** The address the player holds, or null. */
	String playing;
	final Handler handler = new Handler();

	/**
	 * Reposts itself every second only while playing, so it stops on pause or at the end and must
	 * be posted again on each start.
	 */
	final Runnable progress = new Runnable() {
		@Override
		public void run() {
			if (player != null && player.isPlaying()) {
				seekbar.setProgress(player.getCurrentPosition());
				timestart.setText(formatTime(player.getCurrentPosition()));
				handler.postDelayed(this, 1000);
			}
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.poemsdetail, container, false);

		TextView title = (TextView) v.findViewById(R.id.navtitle);
		Typeface type = Typeface.createFromAsset(getActivity().getAssets(),
				"fonts/HelveticaNeueLTArabic-Light.ttf");
		title.setTypeface(type);

		poemtitle = (TextView) v.findViewById(R.id.poemdetailtitle);
		// getArguments must be non-null, so the fragment has to be created with its argument
		// bundle.
		poemtitle.setText(getArguments().getString("title"));
		poemtext = (TextView) v.findViewById(R.id.poemdetailfull);
		poemtext.setText(Html.fromHtml(getArguments().getString("contentencoded")));
		timestart = (TextView) v.findViewById(R.id.timestart);
		timeprogress = (TextView) v.findViewById(R.id.timeprogress);

		song = getArguments().getString("poemsong");
		audio = getArguments().getString("poemaudio");
		songbttn = (Button) v.findViewById(R.id.buttonsong);
		poembttn = (Button) v.findViewById(R.id.buttonpoem);
		songbttn.setEnabled(song != null && song.length() > 0);
		poembttn.setEnabled(audio != null && audio.length() > 0);
		songbttn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				play(song);
			}
		});
		poembttn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				play(audio);
			}
		});
		updateButtons();

		seekbar = (SeekBar) v.findViewById(R.id.seekBarAudio);
		seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar bar, int position, boolean fromUser) {
				// Only drags by the user seek; progress set by the runnable arrives with fromUser
				// false and is ignored.
				if (fromUser && player != null) {
					player.seekTo(position);
					timestart.setText(formatTime(position));
				}
			}

			@Override
			public void onStartTrackingTouch(SeekBar bar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar bar) {
			}
		});

		backbttn = (ImageButton) v.findViewById(R.id.latestpoemsbuttondetail);
		backbttn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				getFragmentManager().popBackStackImmediate();
			}
		});
		return v;
	}

	/** Pauses or resumes the address that is loaded, or loads and starts the other one. */
	void play(String address) {
		// playing is set only together with a new player and is cleared with it in release, so
		// player is non-null on this branch.
		if (address.equals(playing)) {
			if (player.isPlaying()) {
				player.pause();
			} else {
				player.start();
				handler.post(progress);
			}
			updateButtons();
			return;
		}
		// The old player is dropped before switching, so only one address is ever loaded.
		release();
		playing = address;
		player = new MediaPlayer();
		player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				// The seek bar range is the duration in milliseconds, matching the positions the
				// runnable and seekTo use.
				seekbar.setMax(mp.getDuration());
				timeprogress.setText(formatTime(mp.getDuration()));
				mp.start();
				updateButtons();
				handler.post(progress);
			}
		});
		try {
			player.setDataSource(address);
			player.prepareAsync();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// This runs before preparation completes, so the buttons show their idle icons until
		// onPrepared refreshes them.
		updateButtons();
	}

	void updateButtons() {
		boolean running = player != null && player.isPlaying();
		// Disabled is checked first, so song.equals is reached only when song is non-null. The
		// pause icon marks the address that is both loaded and playing.
		songbttn.setBackgroundResource(!songbttn.isEnabled() ? R.drawable.poemsongdisabled
				: running && song.equals(playing) ? R.drawable.songpause : R.drawable.poemsong);
		poembttn.setBackgroundResource(!poembttn.isEnabled() ? R.drawable.poemaudiodisabled
				: running && audio.equals(playing) ? R.drawable.poempause : R.drawable.poemaudio);
	}

	static String formatTime(int millis) {
		// 125000 ms gives 125 s, shown as 2:05; an hour shows as 60:00, since minutes are not
		// wrapped into hours.
		int seconds = millis / 1000;
		return String.format("%d:%02d", seconds / 60, seconds % 60);
	}

	void release() {
		handler.removeCallbacks(progress);
		if (player != null) {
			player.release();
			player = null;
		}
		playing = null;
	}

	@Override
	public void onDestroyView() {
		release();
		super.onDestroyView();
	}
}
