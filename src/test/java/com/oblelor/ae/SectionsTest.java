/*
 * Tests of three sections without feeds, each opened from a menu row: History (row 5),
 * Championship (row 4) and Social (row 7). Each test launches the app itself. Buttons are checked
 * by the ACTION_VIEW intents their clicks start: the data strings are collected in a set, so the
 * set's size shows how many distinct pages the buttons open.
 */
package com.oblelor.ae;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.oblelor.fragments.Championship;
import com.oblelor.fragments.History;
import com.oblelor.fragments.Social;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class SectionsTest {

	/** Clicks each button and returns the addresses that the clicks open. */
	private static Set<String> addressesOpened(MainActivity activity, int... buttons) {
		// A set drops repeats, so its size equals the number of buttons only if every button opens
		// a different address.
		Set<String> addresses = new HashSet<String>();
		for (int id : buttons) {
			activity.findViewById(id).performClick();
			// If a click starts nothing, this is null and the next line throws a
			// NullPointerException.
			Intent intent = Screens.nextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			addresses.add(intent.getDataString());
		}
		return addresses;
	}

	@Test
	public void historyOpensFromRowFive() throws Exception {
		MainActivity activity = Screens.launch();
		Screens.openMenuRow(activity, 5);
		assertTrue(Screens.content(activity) instanceof History);
		assertFalse(((TextView) activity.findViewById(R.id.textViewhistory)).getText().toString().isEmpty());
		// Picking History is expected to leave the content moved aside with the menu showing.
		assertTrue(Screens.menuShowing(activity));
	}

	@Test
	public void championshipButtonsCarryLabelsAndOpenTheirOwnPages() throws Exception {
		MainActivity activity = Screens.launch();
		Screens.openMenuRow(activity, 4);
		assertTrue(Screens.content(activity) instanceof Championship);
		int[] buttons = { R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6 };
		Set<String> labels = new HashSet<>();
		for (int id : buttons) {
			String label = ((Button) activity.findViewById(id)).getText().toString();
			// Every label must begin with the same fixed prefix.
			assertTrue(label.startsWith("بطولة"));
			labels.add(label);
		}
		// Six distinct labels mean no two buttons share a label.
		assertEquals(6, labels.size());
		Set<String> addresses = addressesOpened(activity, buttons);
		assertEquals(6, addresses.size());
		// Besides the six being distinct, one known contest page must be among them.
		assertTrue(addresses.contains("http://championships.example/contests/diving/"));
	}

	@Test
	public void socialButtonsOpenProfiles() throws Exception {
		MainActivity activity = Screens.launch();
		Screens.openMenuRow(activity, 7);
		assertTrue(Screens.content(activity) instanceof Social);
		Set<String> addresses = addressesOpened(activity, R.id.button1social, R.id.button2social,
				R.id.button3social, R.id.button4social);
		assertEquals(4, addresses.size());
		// One known profile address must be among the four.
		assertTrue(addresses.contains("https://picasaweb.google.com/example.user"));
		assertFalse(((Button) activity.findViewById(R.id.button1social)).getText().toString().isEmpty());
	}
}
