package com.mi.mivideoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import java.util.function.BooleanSupplier;

/** Finding and pressing buttons by their words, and waiting for background work. */
final class TestSupport {

	private TestSupport() {
	}

	static Button button(Activity activity, String word) {
		Button button = find(activity.getWindow().getDecorView(), word);
		assertNotNull("no button " + word, button);
		return button;
	}

	private static Button find(View view, String word) {
		if (view instanceof Button && ((Button) view).getText().toString().equals(word)) {
			return (Button) view;
		}
		if (view instanceof android.view.ViewGroup) {
			android.view.ViewGroup group = (android.view.ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				Button found = find(group.getChildAt(i), word);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Presses the button with that word and returns the intent it started. */
	static Intent press(Activity activity, String word) {
		button(activity, word).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertNotNull(word + " started nothing", started);
		return started;
	}

	static void assertStarts(Class<?> expected, Intent intent) {
		assertEquals(expected.getName(), intent.getComponent().getClassName());
	}

	static void assertView(String url, Intent intent) {
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(url, intent.getDataString());
	}

	/** Waits for the activity to start another one, as a loading screen does, and returns that intent. */
	static Intent nextStarted(Activity activity) {
		Intent[] started = new Intent[1];
		waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
		return started[0];
	}

	/** Runs the main looper until the condition holds, while background threads work. */
	static void waitFor(BooleanSupplier condition) {
		for (int i = 0; i < 1000; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		fail("timed out");
	}
}
