/*
 * Drives the numbered loading screens, lists and players end to end in Robolectric, against feed
 * files that the FeedHosts rule serves at the URLs the loading screens request. The tests check
 * that a loading screen's feed becomes its list's rows, and that a tap hands the item's position
 * and the feed to the matching player. Other tests rewrite a feed and press Refresh, then check
 * the dialog, the new rows, a shrink while the user scrolls, and leaving the list mid-refresh.
 * Loops over NUMBERS and FEED_FILES repeat checks for every numbered screen.
 */
package com.mi.mivideoplayer;

import static com.mi.mivideoplayer.FeedHosts.item;
import static com.mi.mivideoplayer.TestSupport.NUMBERS;
import static com.mi.mivideoplayer.TestSupport.assertStarts;
import static com.mi.mivideoplayer.TestSupport.list;
import static com.mi.mivideoplayer.TestSupport.loadList;
import static com.mi.mivideoplayer.TestSupport.screen;
import static com.mi.mivideoplayer.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.EVTANIA.R;
import com.mi.mivideoplayer.xmlparser.RSSFeed;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The tests advance the main looper by hand with idle or idleFor, so posted work runs only at the
 * points each test chooses.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {

	/**
	 * Gives each test a fresh folder and stub server with the HTTP proxy pointed at it, so the
	 * loading screens' fixed feed URLs fetch files the test writes.
	 */
	@Rule
	public FeedHosts hosts = new FeedHosts();

	/** The feed file of each list, in the order of NUMBERS. */
	private static final String[] FEED_FILES = { "videos.xml", "tvshows01.xml", "tvshows02.xml", "tvshows03.xml",
			"tvshows04.xml", "tvshows05.xml", "tvshows06.xml", "tvshows07.xml", "tvshows08.xml", "tvshows09.xml",
			"tvshows10.xml", "tvshows11.xml", "tvshows12.xml", "tvshows13.xml", "videos15.xml", "videos16.xml" };

	/** Starts the list of that number on a feed of 30 items and presses Refresh. */
	private ActivityController<? extends Activity> refreshing(String number) throws Exception {
		// Thirty starting items against the one or two that the later feeds hold, so a refresh
		// shrinks the list.
		String[] items = new String[30];
		for (int i = 0; i < items.length; i++) {
			items[i] = item("old" + i);
		}
		// The starting rows come from parsed.xml through a file URI, not from the list's own feed
		// file, so the refresh is what fetches that file.
		ActivityController<? extends Activity> list = list(number, hosts.parsed(items));
		shadowOf(Looper.getMainLooper()).idle();
		// Returns without idling the looper, so callers see the refresh in flight with its dialog
		// showing.
		shadowOf(list.get()).clickMenuItem(R.id.itemRefresh);
		return list;
	}

	/** Waits until the refresh task's background work is over, without running the main thread. */
	private static void backgroundDone() throws InterruptedException {
		CountDownLatch done = new CountDownLatch(1);
		// SERIAL_EXECUTOR runs one task at a time in submission order, so this countdown runs only
		// after a task queued earlier has left its background work; that task's posted result
		// still waits on the main looper.
		AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
		assertTrue(done.await(10, TimeUnit.SECONDS));
	}

	private static void assertRow(ListView lv, int position, String title, String date, String description,
			String duration) {
		// getChildAt counts the rows on screen, so position matches the adapter position only
		// while the first item is the first visible row.
		View row = lv.getChildAt(position);
		assertEquals(title, ((TextView) row.findViewById(R.id.title)).getText().toString());
		assertEquals(date, ((TextView) row.findViewById(R.id.date)).getText().toString());
		assertEquals(description, ((TextView) row.findViewById(R.id.description)).getText().toString());
		assertEquals(duration, ((TextView) row.findViewById(R.id.duration)).getText().toString());
	}

	@Test
	public void genreSplashLoadsItsFeedIntoTheListAndATapOpensThePlayer() throws Exception {
		hosts.feed("tvshows01.xml", item("a"), item("b"));
		MovieSplashActivity02 splash = Robolectric.buildActivity(MovieSplashActivity02.class).setup().get();
		// Advances the main looper's clock three seconds, after which the genre splash must
		// already have started its loader.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		Intent toLoader = shadowOf(splash).getNextStartedActivity();
		assertStarts(MISplashActivity02.class, toLoader);

		// MISplashActivity02 fetches tvshows01.xml, so the two items written above become the two
		// rows.
		Activity list = loadList(MISplashActivity02.class, MIListActivity02.class);
		ListView lv = list.findViewById(R.id.listView);
		assertEquals(2, lv.getCount());
		assertRow(lv, 0, "Title a", "Date a", "About a", "Length a");
		assertRow(lv, 1, "Title b", "Date b", "About b", "Length b");

		shadowOf(lv).performItemClick(1);
		Intent toPlayer = shadowOf(list).getNextStartedActivity();
		assertStarts(MIVideoPlayerActivity02.class, toPlayer);
		assertEquals(1, toPlayer.getIntExtra("pos", -1));
		RSSFeed feed = (RSSFeed) toPlayer.getSerializableExtra("feed");
		assertEquals("Title b", feed.getItem(1).getTitle());
	}

	@Test
	public void refreshShowsTheChangedFeed() throws Exception {
		hosts.feed("tvshows01.xml", item("a"), item("b"));
		Activity list = loadList(MISplashActivity02.class, MIListActivity02.class);
		// Rewritten after the list loaded, so three rows can only come from a fresh fetch.
		hosts.feed("tvshows01.xml", item("c"), item("d"), item("e"));

		shadowOf(list).clickMenuItem(R.id.itemRefresh);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// The fetch runs off the main thread, so the test waits for the dialog to close before
		// idling the looper to lay out the new rows.
		waitFor(() -> !dialog.isShowing());
		shadowOf(Looper.getMainLooper()).idle();

		ListView lv = list.findViewById(R.id.listView);
		assertEquals(3, lv.getCount());
		assertRow(lv, 0, "Title c", "Date c", "About c", "Length c");
		assertRow(lv, 2, "Title e", "Date e", "About e", "Length e");
	}

	@Test
	public void anItemLackingFieldsAndAFeedTheServerLacksLeaveWorkingLists() throws Exception {
		hosts.feed("tvshows01.xml", "<title>Only a title</title>", item("b"));
		Activity list = loadList(MISplashActivity02.class, MIListActivity02.class);
		ListView lv = list.findViewById(R.id.listView);
		assertEquals(2, lv.getCount());
		// The missing fields must show as empty text.
		assertRow(lv, 0, "Only a title", "", "", "");
		assertRow(lv, 1, "Title b", "Date b", "About b", "Length b");

		// MISplashActivity03 asks for tvshows02.xml, which the folder lacks, so the failed fetch
		// gives DOMParser's empty feed and a list with no rows.
		Activity empty = loadList(MISplashActivity03.class, MIListActivity03.class);
		assertEquals(0, ((ListView) empty.findViewById(R.id.listView)).getCount());
		assertStarts(HomeActivity02.class, TestSupport.press(empty, "Home"));
	}

	@Test
	public void everyLoadingScreenReachesItsOwnListWithItsOwnFeedAndPlayer() throws Exception {
		// Each feed's first item is tagged with its own file name, so a list that shows another
		// screen's feed fails the row check.
		for (String file : FEED_FILES) {
			hosts.feed(file, item(file), item("second"));
		}
		for (int i = 0; i < NUMBERS.length; i++) {
			// NUMBERS and FEED_FILES line up index by index, so screen i must fetch FEED_FILES[i].
			String file = FEED_FILES[i];
			Activity list = loadList(screen("MISplashActivity" + NUMBERS[i]), screen("MIListActivity" + NUMBERS[i]));
			ListView lv = list.findViewById(R.id.listView);
			assertEquals(file, 2, lv.getCount());
			assertRow(lv, 0, "Title " + file, "Date " + file, "About " + file, "Length " + file);
			shadowOf(lv).performItemClick(1);
			Intent toPlayer = shadowOf(list).getNextStartedActivity();
			// Each list must hand off to the player with its own number.
			assertStarts(screen("MIVideoPlayerActivity" + NUMBERS[i]), toPlayer);
			assertEquals(1, toPlayer.getIntExtra("pos", -1));
		}
	}

	@Test
	public void everyListRefreshedToFewerItemsKeepsScrollingAndThenShowsThem() throws Exception {
		for (int i = 0; i < NUMBERS.length; i++) {
			hosts.feed(FEED_FILES[i], item("c"), item("d"));
			Activity list = refreshing(NUMBERS[i]).get();
			ListView lv = list.findViewById(R.id.listView);
			// The fetch is over, but its result stays posted until the idle below.
			backgroundDone();
			// The user scrolls while the new feed is on its way: the rows still come from the old one.
			lv.scrollListBy(lv.getHeight());
			// This idle applies the posted result after the scroll; the adapter must then hold two
			// rows, both laid out, with d in the second.
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(FEED_FILES[i], 2, lv.getCount());
			assertEquals(2, lv.getChildCount());
			assertRow(lv, 1, "Title d", "Date d", "About d", "Length d");
		}
	}

	@Test
	public void leavingAListDuringARefreshClosesItsDialog() throws Exception {
		for (int i = 0; i < NUMBERS.length; i++) {
			hosts.feed(FEED_FILES[i], item("c"));
			ActivityController<? extends Activity> list = refreshing(NUMBERS[i]);
			Dialog dialog = ShadowDialog.getLatestDialog();
			assertTrue(dialog.isShowing());
			// Destroying the list while the refresh runs must dismiss the dialog at once, before
			// the task's result arrives.
			list.pause().stop().destroy();
			assertFalse(FEED_FILES[i], dialog.isShowing());
			backgroundDone();
			shadowOf(Looper.getMainLooper()).idle();
			// The task still finishes and posts its result; delivering it to the destroyed list
			// must not show the dialog again.
			assertFalse(dialog.isShowing());
		}
	}
}
