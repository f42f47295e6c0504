/*
 * Tests of the poems section (menu row 2): its list and title search, and the detail screen's two
 * audio buttons. The class sits in the fragments package and reads PoemsDetail's player field
 * directly. Setup serves feed.xml as the poems feed and registers each audio address with
 * Robolectric's media player shadow, giving each a duration of 95000 ms and no preparation delay.
 * Going back from a poem rebuilds the list screen, so the list field and the search box must be
 * looked up again afterwards.
 */
package com.oblelor.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.oblelor.ae.MainActivity;
import com.oblelor.ae.R;
import com.oblelor.ae.Screens;
import com.oblelor.feeds.FeedServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class PoemsTest {

	/**
	 * These are the first poem's two audio addresses, which the song and recitation buttons are
	 * expected to load.
	 */
	private static final String SONG = "http://feeds.example/audio/song1.mp3";
	private static final String RECITATION = "http://feeds.example/audio/poem1.mp3";

	private MainActivity activity;
	/**
	 * Reassigned by backToTheRebuiltList, because the old ListView no longer belongs to the
	 * screen.
	 */
	private ListView list;

	@Before
	public void openPoems() throws Exception {
		activity = Screens.launch();
		FeedServer.serveResource(Screens.POEMS, "/feeds/feed.xml");
		for (String address : new String[] { SONG, RECITATION, "http://feeds.example/audio/song2.mp3" }) {
			// Each registered address reports 95000 ms, which the detail screen shows as 1:35.
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(address), new ShadowMediaPlayer.MediaInfo(95000, 0));
		}
		Screens.openMenuRow(activity, 2);
		list = (ListView) activity.findViewById(R.id.latestpoemslist);
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private PoemsDetail openPoem(int position) {
		Screens.clickRow(list, position);
		Screens.idle(500);
		return (PoemsDetail) Screens.content(activity);
	}

	/** Back from a poem to the list's rebuilt view; returns its search box. */
	private EditText backToTheRebuiltList() {
		activity.findViewById(R.id.latestpoemsbuttondetail).performClick();
		// Waits 1000 ms, longer than after other taps, before the rebuilt list is looked up.
		Screens.idle(1000);
		list = (ListView) activity.findViewById(R.id.latestpoemslist);
		return (EditText) activity.findViewById(R.id.editPoemsearch);
	}

	@Test
	public void listsTheServedTitles() {
		assertTrue(Screens.content(activity) instanceof latestPoems);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("Desert Rain", ((TextView) list.getChildAt(1).findViewById(R.id.textViewPoemsTitle)).getText().toString());
	}

	@Test
	public void searchNarrowsToAWholeTitleInAnyCase() {
		EditText search = (EditText) activity.findViewById(R.id.editPoemsearch);
		// Typing filters at once, without the search button, and the lowercase text still matches.
		search.setText("desert rain");
		assertEquals(1, list.getAdapter().getCount());
		// Row 0 of the filtered list opens "Desert Rain". Unfiltered, row 0 opens "Falcons &
		// Hunters", so the tap is mapped through the filter.
		assertEquals("Desert Rain", openPoem(0).getArguments().getString("title"));
		backToTheRebuiltList();
		// The rebuilt list keeps the filter, so its row 0 is still the matching poem.
		assertEquals("Desert Rain", openPoem(0).getArguments().getString("title"));
		search = backToTheRebuiltList();
		// One extra character stops the match, so a title that only starts with the query is not
		// enough.
		search.append("!");
		assertEquals(0, list.getAdapter().getCount());
		search.setText("DESERT RAIN");
		activity.findViewById(R.id.imageButtonSearch).performClick();
		assertEquals(1, list.getAdapter().getCount());
		// The first word of the title alone gives no rows.
		search.setText("desert");
		activity.findViewById(R.id.imageButtonSearch).performClick();
		assertEquals(0, list.getAdapter().getCount());
		// A one-letter query is expected to show both items again.
		search.setText("d");
		activity.findViewById(R.id.imageButtonSearch).performClick();
		assertEquals(2, list.getAdapter().getCount());
	}

	@Test
	public void searchingWithoutAFeedLeavesTheListEmpty() {
		FeedServer.clear();
		// A fresh list screen is built while nothing is served, so its feed load fails.
		activity.AddContentNoTrace(new latestPoems());
		Screens.idle(500);
		((EditText) activity.findViewById(R.id.editPoemsearch)).setText("desert rain");
		activity.findViewById(R.id.imageButtonSearch).performClick();
		// The search leaves the list with no adapter at all, not even an empty one.
		assertEquals(null, ((ListView) activity.findViewById(R.id.latestpoemslist)).getAdapter());
	}

	@Test
	public void songAndRecitationPlayPauseSwitchAndSeek() {
		PoemsDetail poem = openPoem(0);
		assertEquals("Falcons & Hunters", text(R.id.poemdetailtitle));
		assertEquals("First story text.", text(R.id.poemdetailfull).trim());

		activity.findViewById(R.id.buttonsong).performClick();
		Screens.idle(100);
		// The song button loads SONG into the player and starts it.
		assertEquals(DataSource.toDataSource(SONG), shadowOf(poem.player).getDataSource());
		assertTrue(poem.player.isPlaying());
		// timeprogress shows the full length: 95000 ms is 95 s, which is 1:35.
		assertEquals("1:35", text(R.id.timeprogress));

		// A second tap on the same button pauses the player.
		activity.findViewById(R.id.buttonsong).performClick();
		assertFalse(poem.player.isPlaying());

		SeekBar seekBar = (SeekBar) activity.findViewById(R.id.seekBarAudio);
		// Calls the seek bar's listener directly as a user change to 30000. The player seeks
		// there, and timestart shows 0:30.
		shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 30000, true);
		// Idle of 0 runs only the tasks that are already due, without moving the clock.
		Screens.idle(0);
		assertEquals(30000, poem.player.getCurrentPosition());
		assertEquals("0:30", text(R.id.timestart));

		activity.findViewById(R.id.buttonpoem).performClick();
		Screens.idle(100);
		// The recitation button replaces the data source even while the song is loaded.
		assertEquals(DataSource.toDataSource(RECITATION), shadowOf(poem.player).getDataSource());
		assertTrue(poem.player.isPlaying());
	}

	@Test
	public void anEmptyAddressDisablesItsButtonAndBackReturnsToTheList() {
		openPoem(1);
		assertTrue(activity.findViewById(R.id.buttonsong).isEnabled());
		// The second poem has an empty recitation address, so only its song button is enabled.
		assertFalse(activity.findViewById(R.id.buttonpoem).isEnabled());
		activity.findViewById(R.id.latestpoemsbuttondetail).performClick();
		Screens.idle(500);
		assertTrue(Screens.content(activity) instanceof latestPoems);
	}
}
