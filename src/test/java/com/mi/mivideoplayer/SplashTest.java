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

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Test
	public void everyGenreSplashOpensItsLoadingScreenAfterThreeSeconds() throws Exception {
		for (String number : NUMBERS) {
			Activity splash = Robolectric.buildActivity(screen("MovieSplashActivity" + number)).setup().get();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2800));
			assertNull(number, shadowOf(splash).getNextStartedActivity());
			assertFalse(splash.isFinishing());
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
			assertStarts(screen("MISplashActivity" + number), shadowOf(splash).getNextStartedActivity());
			assertTrue(splash.isFinishing());
		}
	}

	@Test
	public void tryAlsoButtonsOpenTheLoadingScreens() throws Exception {
		List<String> splashes = new ArrayList<>(List.of("HomeActivity"));
		for (String number : NUMBERS) {
			splashes.add("MovieSplashActivity" + number);
		}
		for (String splash : splashes) {
			Activity screen = Robolectric.buildActivity(screen(splash)).setup().get();
			for (int i = 0; i < GENRES.length; i++) {
				assertStarts(screen(String.format("MISplashActivity%02d", i + 2)), press(screen, GENRES[i]));
			}
		}
	}
}
