package com.mi.mivideoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import com.EVTANIA.R;
import com.mi.mivideoplayer.xmlparser.RSSFeed;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

/** Finding and pressing buttons by their words, and waiting for background work. */
final class TestSupport {

	private TestSupport() {
	}

	/** The button with that word; nth counts the buttons with the same word, in layout order. */
	static Button button(Activity activity, String word, int nth) {
		List<Button> found = new ArrayList<>();
		for (Button button : StartApp.buttons(activity.getWindow().getDecorView())) {
			if (button.getText().toString().equals(word)) {
				found.add(button);
			}
		}
		assertTrue("no button " + word + " #" + nth, nth < found.size());
		return found.get(nth);
	}

	/** Draws the screen as the start example does and checks that every button lies whole on it. */
	static void drawWithAllButtonsShown(Activity activity, String png) throws Exception {
		StartApp.draw(activity, new java.io.File(png));
		List<Button> buttons = StartApp.buttons(activity.getWindow().getDecorView());
		assertTrue(buttons.size() > 0);
		for (Button button : buttons) {
			android.graphics.Rect shown = new android.graphics.Rect();
			assertTrue(button.getText() + " hidden", button.getGlobalVisibleRect(shown));
			assertEquals(button.getText() + " cut", button.getHeight(), shown.height());
			assertEquals(button.getText() + " cut", button.getWidth(), shown.width());
		}
	}

	/** Presses the button with that word and returns the intent it started. */
	static Intent press(Activity activity, String word) {
		return press(activity, word, 0);
	}

	static Intent press(Activity activity, String word, int nth) {
		button(activity, word, nth).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertNotNull(word + " started nothing", started);
		return started;
	}

	/** Starts the loading screen and returns the list that it opens, once the list is drawn. */
	static Activity loadList(Class<? extends Activity> loader, Class<? extends Activity> list) {
		Activity loading = Robolectric.buildActivity(loader).setup().get();
		Intent toList = nextStarted(loading);
		assertStarts(list, toList);
		assertTrue(loading.isFinishing());
		Activity shown = Robolectric.buildActivity(list, toList).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return shown;
	}

	/** Starts the list of that number on the feed, as its loading screen would. */
	static ActivityController<? extends Activity> list(String number, RSSFeed feed) throws ClassNotFoundException {
		return Robolectric.buildActivity(screen("MIListActivity" + number), new Intent().putExtra("feed", feed)).setup();
	}

	static Class<? extends Activity> screen(String name) throws ClassNotFoundException {
		return Class.forName("com.mi.mivideoplayer." + name).asSubclass(Activity.class);
	}

	static void assertStarts(Class<?> expected, Intent intent) {
		assertEquals(expected.getName(), intent.getComponent().getClassName());
	}

	static void assertView(String url, Intent intent) {
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(url, intent.getDataString());
	}

	/** The genre words of the buttons btn01 ... btn14, in the menus' order. */
	static final String[] GENRES = { "Adventure", "Cartoons", "Comedy", "Crime", "Documentary", "Drama", "Horror",
			"Musical", "Mystery", "Romance", "Sci-Fi", "TV Shows", "War", "Western" };

	/** The genre items of the options menus, in the same order. */
	static final int[] MENU_ITEMS = { R.id.adventure, R.id.cartoons, R.id.comedy, R.id.crime, R.id.doc, R.id.drama,
			R.id.horror, R.id.musical, R.id.mystery, R.id.romance, R.id.scifi, R.id.shows, R.id.war, R.id.western };

	/** The numbers of the numbered screens; the first one has none. */
	static final String[] NUMBERS = { "", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12", "13",
			"14", "15", "16" };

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

	/** Starts the screen, checks that it runs one timer thread, and that the thread ends with the screen. */
	static void assertTimerEndsWithScreen(Class<? extends Activity> type) throws InterruptedException {
		Set<Thread> before = Thread.getAllStackTraces().keySet();
		ActivityController<? extends Activity> screen = Robolectric.buildActivity(type).setup();
		List<Thread> timers = new ArrayList<>();
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (!before.contains(thread) && thread.getName().startsWith("Timer-")) {
				timers.add(thread);
			}
		}
		assertEquals(1, timers.size());
		screen.pause().stop().destroy();
		timers.get(0).join(5000);
		assertFalse(type.getSimpleName(), timers.get(0).isAlive());
	}
}
