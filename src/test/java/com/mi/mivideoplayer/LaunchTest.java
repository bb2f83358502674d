/*
 * Checks the launcher entry point: the package's launch intent resolves to HomeActivity, one of
 * its genre buttons opens a loading screen, and three seconds after starting it hands off to
 * HomeActivity02. The test moves the main looper's clock by hand, so it can check both sides of
 * that delay exactly.
 */
package com.mi.mivideoplayer;

import static com.mi.mivideoplayer.TestSupport.assertStarts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.EVTANIA.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void launcherShowsItsSplashThenOpensTheMainMenuAfterThreeSeconds() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.EVTANIA");
		assertStarts(HomeActivity.class, launch);
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
		// splash03's "try also" buttons show and lead to the loading screens.
		assertStarts(MISplashActivity02.class, TestSupport.press(home, home.getString(R.string.adventure)));

		// 2800 ms is just short of the three-second delay, so nothing may have started yet; 200 ms
		// more reaches it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2800));
		assertNull(shadowOf(home).getNextStartedActivity());
		assertFalse(home.isFinishing());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertStarts(HomeActivity02.class, shadowOf(home).getNextStartedActivity());
		// The launcher finishes itself as it hands off, so Back cannot return to it.
		assertTrue(home.isFinishing());
	}
}
