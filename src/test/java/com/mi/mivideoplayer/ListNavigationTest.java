/*
 * Opens every numbered list screen on one parsed feed and checks where its button bar and its
 * options-menu genre items lead. The button bar behaves the same on every list. The options menu
 * does not: only the first list, the one with no number, opens the genre splash screens, while
 * each other list opens store pages.
 */
package com.mi.mivideoplayer;

import static com.mi.mivideoplayer.TestSupport.GENRES;
import static com.mi.mivideoplayer.TestSupport.MENU_ITEMS;
import static com.mi.mivideoplayer.TestSupport.NUMBERS;
import static com.mi.mivideoplayer.TestSupport.assertStarts;
import static com.mi.mivideoplayer.TestSupport.list;
import static com.mi.mivideoplayer.TestSupport.press;
import static com.mi.mivideoplayer.TestSupport.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.mi.mivideoplayer.xmlparser.RSSFeed;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListNavigationTest {

	@Rule
	public FeedHosts hosts = new FeedHosts();

	/**
	 * Checks only the action and the scheme, so the exact link may differ from list to list.
	 */
	private static void assertViews(String scheme, Intent intent) {
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(scheme, intent.getData().getScheme());
	}

	@Test
	public void everyListsButtonBarReachesItsTargets() throws Exception {
		RSSFeed feed = hosts.parsed();
		for (String number : NUMBERS) {
			Activity list = list(number, feed).get();
			for (int i = 0; i < GENRES.length; i++) {
				// Index 11 is TV Shows, which opens TVShowsActivity; any other index i maps to
				// MovieSplashActivity numbered i + 2, so Adventure at 0 gives
				// MovieSplashActivity02.
				Class<?> target = i == 11 ? TVShowsActivity.class
						: screen(String.format("MovieSplashActivity%02d", i + 2));
				assertStarts(target, press(list, GENRES[i]));
			}
			assertViews("http", press(list, "Web site"));
			assertViews("market", press(list, "Ad free"));
			assertViews("market", press(list, "More movies"));
			assertStarts(HomeActivity02.class, press(list, "Home"));
			// Home starts the main menu and also finishes the list.
			assertTrue(list.isFinishing());
		}
	}

	@Test
	public void genreMenuOpensSplashesFromTheFirstListAndStorePagesFromTheOthers() throws Exception {
		RSSFeed feed = hosts.parsed();
		for (String number : NUMBERS) {
			Activity list = list(number, feed).get();
			for (int i = 0; i < MENU_ITEMS.length; i++) {
				assertTrue(shadowOf(list).clickMenuItem(MENU_ITEMS[i]));
				Intent started = shadowOf(list).getNextStartedActivity();
				// NUMBERS starts with the empty string, which is the first list's number.
				if (number.isEmpty()) {
					assertStarts(screen(String.format("MovieSplashActivity%02d", i + 2)), started);
				} else {
					assertViews("market", started);
				}
			}
		}
	}
}
