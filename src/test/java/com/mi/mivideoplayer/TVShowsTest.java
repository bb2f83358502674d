/*
 * Drives TVShowsActivity, the shows menu, through its genre buttons, link buttons, timer thread
 * and layout. Its genre buttons open the splash screens with FLAG_ACTIVITY_CLEAR_TOP as the only
 * flag, while the second Romance button sets no flags. Each check that needs the screen open, or
 * needs it finished, uses a new instance.
 */
package com.mi.mivideoplayer;

import static com.mi.mivideoplayer.TestSupport.GENRES;
import static com.mi.mivideoplayer.TestSupport.assertStarts;
import static com.mi.mivideoplayer.TestSupport.assertView;
import static com.mi.mivideoplayer.TestSupport.press;
import static com.mi.mivideoplayer.TestSupport.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class TVShowsTest {

	private static TVShowsActivity shows() {
		return Robolectric.buildActivity(TVShowsActivity.class).setup().get();
	}

	private static void assertClearTop(Class<?> target, Intent intent) {
		assertStarts(target, intent);
		// Comparing the whole flag set means CLEAR_TOP must be the only flag.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags());
	}

	@Test
	public void showButtonsOpenTheGenreSplashesWithClearTop() throws Exception {
		TVShowsActivity shows = shows();
		// Covers genres 0 to 12 only; here TV Shows at 11 also opens a splash,
		// MovieSplashActivity13, and Western is not pressed.
		for (int i = 0; i < 13; i++) {
			assertClearTop(screen(String.format("MovieSplashActivity%02d", i + 2)), press(shows, GENRES[i]));
		}
		// Start returns to the launcher HomeActivity.
		assertClearTop(HomeActivity.class, press(shows, "Start"));
		// About us reopens TVShowsActivity itself.
		assertClearTop(TVShowsActivity.class, press(shows, "About us"));
		assertFalse(shows.isFinishing());
	}

	@Test
	public void otherButtonsOpenTheirScreensAndLinks() {
		TVShowsActivity shows = shows();
		assertView("http://www.studio.example/shows/tv_shows.html", press(shows, "Web site"));
		assertView("market://details?id=com.TVSHOWSPD", press(shows, "Ad free"));
		assertView("market://details?id=com.fizzlefilmPD", press(shows, "More movies"));
		assertFalse(shows.isFinishing());
		assertStarts(HomeActivity02.class, press(shows, "Home"));
		assertTrue(shows.isFinishing());

		// nth 1 selects the second button with that word; it opens the same MovieSplashActivity11
		// as the first Romance button, but with no flags.
		Intent romance = press(shows(), "Romance", 1);
		assertStarts(MovieSplashActivity11.class, romance);
		assertEquals(0, romance.getFlags());
		assertStarts(MovieSplashActivity12.class, press(shows(), "Sci-Fi", 1));
		// This second TV Shows button restarts the screen and finishes the old one, so it gets a
		// new instance.
		TVShowsActivity again = shows();
		assertStarts(TVShowsActivity.class, press(again, "TV Shows", 1));
		assertTrue(again.isFinishing());

		TVShowsActivity exiting = shows();
		TestSupport.button(exiting, "Exit", 0).performClick();
		assertTrue(exiting.isFinishing());
	}

	@Test
	public void timerEndsWhenTheShowsMenuIsDestroyed() throws Exception {
		// The shows menu must start exactly one Timer thread, and that thread must stop within
		// five seconds after the screen is destroyed.
		TestSupport.assertTimerEndsWithScreen(TVShowsActivity.class);
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	@Config(qualifiers = StartApp.SCREEN)
	public void drawsTheShowsMenu() throws Exception {
		// Renders the shows menu into target/tvshows.png and fails if any button is hidden or cut
		// off.
		TestSupport.drawWithAllButtonsShown(shows(), "target/tvshows.png");
	}
}
