/*
 * Robolectric tests of the photos section, which is reached from menu row 6. They walk from the
 * album grid to one album, shown as a cover flow or a grid, and then to a paged photo viewer that
 * can share its photo. Each test starts from the same setup: a fresh activity, one album list, one
 * album and six photo images, all served by FeedServer. Because FeedServer's map is static, a test
 * that clears it changes what every later load in that test gets. Some tests also stop AsyncTasks
 * from running at once, so they can run the work after its screen is gone.
 */
package com.oblelor.ae;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.melvavel.adapters.AdapterGalleryPics;
import com.melvavel.components.CoverFlow;
import com.melvavel.parser.RssItem;
import com.oblelor.feeds.FeedServer;
import com.oblelor.fragments.Biography;
import com.oblelor.fragments.latestPicsFinal;
import com.oblelor.fragments.latestPictures;
import com.oblelor.fragments.latestpicsdetail;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PhotosTest {

	/**
	 * Photo numbers start at 1, while pager pages start at 0. For example, page 4 holds
	 * String.format(PHOTO, 5).
	 */
	private static final String PHOTO = "http://picasaweb.google.com/img/photo%d.png";

	/**
	 * Replaced before every test by openPhotos, so no screen state carries over between tests.
	 */
	private MainActivity activity;

	@Before
	public void openPhotos() throws Exception {
		activity = Screens.launch();
		// feed.xml has two items, which is why the album grid is expected to hold two rows.
		FeedServer.serveResource(Screens.ALBUMS, "/feeds/feed.xml");
		// This is the feed for the first album, the one openAlbum taps (row 0); the six photos the
		// album screens count come from album.xml.
		FeedServer.serveResource("https://picasaweb.google.com/data/feed/base/user/sample.user/albumid/1?alt=rss", "/feeds/album.xml");
		// Serves all six photo addresses, so every cover flow, grid or pager image can load.
		for (int i = 1; i <= 6; i++) {
			FeedServer.serveResource(String.format(PHOTO, i), "/feeds/photo.png");
		}
		Screens.openMenuRow(activity, 6);
	}

	/**
	 * Taps the first album, then advances the looper 500 ms so the fragment change and the inline
	 * feed load can finish.
	 */
	private void openAlbum() {
		Screens.clickRow((GridView) activity.findViewById(R.id.gridViewPics), 0);
		Screens.idle(500);
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
		Screens.idle(500);
	}

	/** Taps share and waits up to a second for the chooser that its worker thread posts back. */
	private Intent share() throws InterruptedException {
		activity.findViewById(R.id.latestpicshare).performClick();
		Intent started = null;
		// Each try sleeps 10 ms of real time so the worker thread can run, then advances the
		// looper 10 ms so that what it posted gets delivered. nextStartedActivity removes the
		// intent it returns, so a later call sees only newer starts. After 100 tries it returns
		// null.
		for (int i = 0; i < 100 && (started = Screens.nextStartedActivity()) == null; i++) {
			Thread.sleep(10);
			Screens.idle(10);
		}
		return started;
	}

	/** The address of the photo on the pager's page for this photo index. */
	private String pagePhoto(int photo) {
		// The pager's adapter tags each page fragment "android:switcher:<pager id>:<position>". If
		// that page has not been created yet, findFragmentByTag gives null and this line throws.
		return activity.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.pager + ":" + photo).getArguments().getString("image");
	}

	@Test
	public void showsTheAlbumsAndATapOpensTheAlbumFeed() {
		assertTrue(Screens.content(activity) instanceof latestPictures);
		GridView albums = (GridView) activity.findViewById(R.id.gridViewPics);
		// getChildCount counts only laid-out rows, so both rows must fit on the screen.
		assertEquals(2, albums.getChildCount());
		assertEquals("Desert Rain", ((TextView) albums.getChildAt(1).findViewById(R.id.textViewpicsTitle)).getText().toString());
		openAlbum();
		assertTrue(Screens.content(activity) instanceof latestpicsdetail);
		assertEquals(6, ((CoverFlow) activity.findViewById(R.id.coverflow)).getAdapter().getCount());
	}

	@Test
	public void albumSwitchesBetweenCoverFlowAndGridAndOpensTheViewerFromEither() {
		openAlbum();
		CoverFlow coverFlow = (CoverFlow) activity.findViewById(R.id.coverflow);
		GridView grid = (GridView) activity.findViewById(R.id.GridViewpicsdetail);
		assertEquals(View.VISIBLE, coverFlow.getVisibility());
		// The cover flow is expected to open with the fifth photo (position 4) selected.
		assertEquals(4, coverFlow.getSelectedItemPosition());

		// Each tap swaps which of the two views is visible, so two taps restore the first state.
		click(R.id.latestpicswitch);
		assertEquals(View.GONE, coverFlow.getVisibility());
		assertEquals(View.VISIBLE, grid.getVisibility());
		assertEquals(6, grid.getAdapter().getCount());
		click(R.id.latestpicswitch);
		assertEquals(View.VISIBLE, coverFlow.getVisibility());
		assertEquals(View.GONE, grid.getVisibility());

		// Calls the item listener directly with position and id 4, instead of simulating a touch
		// on the cover flow.
		coverFlow.getOnItemClickListener().onItemClick(coverFlow, coverFlow.getSelectedView(), 4, 4);
		Screens.idle(500);
		assertTrue(Screens.content(activity) instanceof latestPicsFinal);
		assertEquals(4, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
		// The viewer opens on the tapped index: page 4 shows photo 5.
		assertEquals(String.format(PHOTO, 5), pagePhoto(4));
		click(R.id.latestfinalbackbutton);
		assertTrue(Screens.content(activity) instanceof latestpicsdetail);

		click(R.id.latestpicswitch);
		// A grid tap must also open the viewer at the tapped index, here 2.
		Screens.clickRow((GridView) activity.findViewById(R.id.GridViewpicsdetail), 2);
		Screens.idle(500);
		assertEquals(2, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
	}

	@Test
	public void viewerPagesPastTheLastPhotoToTheFirstAndSharesIt() throws Exception {
		openAlbum();
		click(R.id.latestpicswitch);
		// Taps the last photo, index 5 (photo 6).
		Screens.clickRow((GridView) activity.findViewById(R.id.GridViewpicsdetail), 5);
		Screens.idle(500);
		assertEquals(String.format(PHOTO, 6), pagePhoto(5));
		((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(6);
		Screens.idle(500);
		assertEquals(String.format(PHOTO, 1), pagePhoto(0));

		File shared = new File(android.os.Environment.getExternalStorageDirectory(), "temp.png");
		// Deleting the file first means a non-zero length below proves that this share wrote it.
		// If there is no file to delete, the call just returns false.
		shared.delete();
		Intent chooser = share();
		// Sharing downloads the current photo, photo 1 after the wrap, into that file before it
		// starts the chooser.
		assertTrue(shared.length() > 0);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/png", send.getType());
		assertEquals(Uri.fromFile(shared), send.getParcelableExtra(Intent.EXTRA_STREAM));

		// With nothing served, the download gets a 404, so the share is expected to start no
		// activity within the polling second.
		FeedServer.clear();
		assertEquals(null, share());
	}

	@Test
	public void leavingAPhotoScreenBeforeItsFeedArrivesKeepsTheAppRunning() {
		openAlbum();
		// From here on, the album feed load started by the tap below waits in held instead of
		// running.
		List<Runnable> held = Screens.holdBackgroundWork();
		CoverFlow coverFlow = (CoverFlow) activity.findViewById(R.id.coverflow);
		coverFlow.getOnItemClickListener().onItemClick(coverFlow, coverFlow.getSelectedView(), 4, 4);
		Screens.idle(500);
		click(R.id.latestfinalbackbutton);
		// Leaves the album screen after the viewer, so both screens that started loads are gone
		// before the loads finish.
		click(R.id.latestpicsbuttondetail);
		Screens.openMenuRow(activity, 0);
		// Runs the held loads now, on the test thread, after their fragments have been replaced by
		// Biography.
		held.forEach(Runnable::run);
		Screens.idle(500);
		assertTrue(Screens.content(activity) instanceof Biography);
	}

	@Test
	public void aMissingAlbumFeedLeavesTheProgressBarShowing() throws Exception {
		// With an empty map, the album feed request gets a 404 and the album screen never leaves
		// its loading state.
		FeedServer.clear();
		openAlbum();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.progressBarpics).getVisibility());
		Bundle args = new Bundle();
		// No album list can be reached with the map empty, so the viewer is built by hand with the
		// guid argument it reads.
		args.putString("guid", "https://picasaweb.google.com/data/entry/base/user/sample.user/albumid/1?alt=rss");
		latestPicsFinal viewer = new latestPicsFinal();
		viewer.setArguments(args);
		activity.AddContent(viewer);
		Screens.idle(500);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.progressBarpics).getVisibility());
		// Share is expected to start nothing while the viewer has no photo.
		assertEquals(null, share());
	}

	@Test
	public void galleryAdapterGivesOneFixedSizeImagePerItem() {
		RssItem first = new RssItem();
		first.setgalleryURl(String.format(PHOTO, 1));
		RssItem second = new RssItem();
		second.setgalleryURl(String.format(PHOTO, 2));
		// Only the gallery URL is set on each item, which is all the adapter's image view needs.
		AdapterGalleryPics adapter = new AdapterGalleryPics(activity, Arrays.asList(first, second));
		assertEquals(2, adapter.getCount());
		View image = adapter.getView(1, null, null);
		float density = activity.getResources().getDisplayMetrics().density;
		// The expected sizes convert 320 by 480 dp to pixels, rounded by adding 0.5 and
		// truncating. At density 1.5, 320 × 1.5 + 0.5 = 480.5, which gives 480.
		assertEquals((int) (320 * density + 0.5f), image.getLayoutParams().width);
		assertEquals((int) (480 * density + 0.5f), image.getLayoutParams().height);
	}
}
