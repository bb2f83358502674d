/*
 * Covers the splash screens: the launcher HomeActivity and the numbered MovieSplashActivity
 * screens. Three seconds after it starts, a splash hands off to its loading screen, or
 * HomeActivity to the main menu, and its try-also buttons open the MISplashActivity loading
 * screens. The last test checks that leaving through a button before the delay stops the hand-off
 * while the splash is stopped, and that a splash still running hands off after it is shown again.
 */
package com.mi.mivideoplayer;

import static com.mi.mivideoplayer.TestSupport.GENRES;
import static com.mi.mivideoplayer.TestSupport.NUMBERS;
import static com.mi.mivideoplayer.TestSupport.assertStarts;
import static com.mi.mivideoplayer.TestSupport.press;
import static com.mi.mivideoplayer.TestSupport.screen;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	/** The launcher and the genre splashes, whose buttons open the loading screens. */
	private static List<String> splashes() {
		// List.of returns an immutable list, so it is copied into an ArrayList before the numbered
		// names are added.
		List<String> splashes = new ArrayList<>(List.of("HomeActivity"));
		for (String number : NUMBERS) {
			splashes.add("MovieSplashActivity" + number);
		}
		return splashes;
	}

	@Test
	public void everyGenreSplashOpensItsLoadingScreenAfterThreeSeconds() throws Exception {
		for (String number : NUMBERS) {
			Activity splash = Robolectric.buildActivity(screen("MovieSplashActivity" + number)).setup().get();
			// 2800 ms is just before the three-second hand-off and the next 200 ms reach it, as on
			// the launcher.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2800));
			assertNull(number, shadowOf(splash).getNextStartedActivity());
			assertFalse(splash.isFinishing());
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
			// The loading screen shares the splash's number, so MovieSplashActivity05 leads to
			// MISplashActivity05.
			assertStarts(screen("MISplashActivity" + number), shadowOf(splash).getNextStartedActivity());
			assertTrue(splash.isFinishing());
		}
	}

	@Test
	public void tryAlsoButtonsOpenTheLoadingScreens() throws Exception {
		for (String splash : splashes()) {
			Activity screen = Robolectric.buildActivity(screen(splash)).setup().get();
			for (int i = 0; i < GENRES.length; i++) {
				// Button i opens MISplashActivity numbered i + 2 on every splash; TV Shows at 11
				// also opens a loading screen here, not TVShowsActivity.
				assertStarts(screen(String.format("MISplashActivity%02d", i + 2)), press(screen, GENRES[i]));
			}
		}
	}

	@Test
	public void aSplashLeftByItsButtonsHandsOffOnlyWhenShownAgain() throws Exception {
		for (String splash : splashes()) {
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen(splash)).setup();
			Activity screen = controller.get();
			// Two seconds in, before the three-second hand-off, the first genre button is pressed.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
			assertStarts(MISplashActivity02.class, press(screen, GENRES[0]));
			// While the splash is stopped, the clock runs five seconds, past the original
			// deadline, and nothing may start.
			controller.pause().stop();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
			assertNull(splash, shadowOf(screen).getNextStartedActivity());
			// A splash that finished itself on the button press is left alone; only one still
			// running is resumed.
			if (!screen.isFinishing()) {
				// A splash that stays under the chosen screen hands off once the user is back.
				controller.restart().resume();
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
				// HomeActivity hands off to HomeActivity02; a numbered splash hands off to the
				// MISplash screen with the same number, found by rewriting its name.
				assertStarts(splash.equals("HomeActivity") ? HomeActivity02.class
						: screen(splash.replace("MovieSplash", "MISplash")), shadowOf(screen).getNextStartedActivity());
				assertTrue(splash, screen.isFinishing());
			}
		}
	}
}
