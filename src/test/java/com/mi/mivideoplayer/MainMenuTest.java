/*
 * Drives HomeActivity02, the main menu, through its genre buttons, options menu, link buttons,
 * slideshow, timer thread and layout. Pressing a genre button finishes the menu, so that test
 * builds a new menu for each button. Menu items and link buttons leave the menu open, so those
 * tests can share one instance. After the first timer run, the test steps the slideshow by calling
 * its private method through reflection, so the image order can be checked without waiting on the
 * timer.
 */
package com.mi.mivideoplayer;

import static com.mi.mivideoplayer.TestSupport.GENRES;
import static com.mi.mivideoplayer.TestSupport.MENU_ITEMS;
import static com.mi.mivideoplayer.TestSupport.assertStarts;
import static com.mi.mivideoplayer.TestSupport.assertView;
import static com.mi.mivideoplayer.TestSupport.press;
import static com.mi.mivideoplayer.TestSupport.screen;
import static com.mi.mivideoplayer.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.EVTANIA.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	private static HomeActivity02 menu() {
		return Robolectric.buildActivity(HomeActivity02.class).setup().get();
	}

	@Test
	public void genreButtonsOpenTheirSplashAndFinishTheMenu() throws Exception {
		// A new menu each round, because the pressed genre button finishes the one before it.
		for (int i = 0; i < GENRES.length; i++) {
			HomeActivity02 menu = menu();
			// The same mapping as the lists' button bar: TV Shows at 11 opens TVShowsActivity, and
			// any other index i opens MovieSplashActivity numbered i + 2.
			Class<?> target = i == 11 ? TVShowsActivity.class : screen(String.format("MovieSplashActivity%02d", i + 2));
			assertStarts(target, press(menu, GENRES[i]));
			assertTrue(menu.isFinishing());
		}
	}

	@Test
	public void menuItemsOpenTheGenreSplashesAndKeepTheMenu() throws Exception {
		HomeActivity02 menu = menu();
		for (int i = 0; i < MENU_ITEMS.length; i++) {
			assertTrue(shadowOf(menu).clickMenuItem(MENU_ITEMS[i]));
			assertStarts(screen(String.format("MovieSplashActivity%02d", i + 2)),
					shadowOf(menu).getNextStartedActivity());
		}
		// Unlike the genre buttons, the menu items leave the menu running.
		assertFalse(menu.isFinishing());
	}

	@Test
	public void otherButtonsOpenTheirScreensAndLinks() {
		HomeActivity02 menu = menu();
		// nth 1 selects the second button labelled TV Shows; unlike the first one, pressed as
		// GENRES[11], it does not finish the menu.
		assertStarts(TVShowsActivity.class, press(menu, "TV Shows", 1));
		assertFalse(menu.isFinishing());
		assertView("http://www.tvpicks.example/shows/tv_shows.html", press(menu, "TV page"));
		assertView("http://www.tvpicks.example/shows/tv_shows.html", press(menu, "Shows page"));
		assertView("http://www.tvpicks.example/shows/tv_shows.html", press(menu, "Web site"));
		assertView("market://search?q=pub:EXAMPLE+PUBLISHER", press(menu, "More apps"));
		assertView("market://details?id=com.example.moviesPD", press(menu, "More movies"));
		assertView("market://details?id=com.TVSHOWSPD", press(menu, "Ad free"));
		assertFalse(menu.isFinishing());
		// Home starts HomeActivity02 again and finishes the current instance.
		assertStarts(HomeActivity02.class, press(menu, "Home"));
		assertTrue(menu.isFinishing());

		HomeActivity02 exiting = menu();
		// Exit starts no activity, so the test clicks it directly; press would fail on the missing
		// intent.
		TestSupport.button(exiting, "Exit", 0).performClick();
		assertTrue(exiting.isFinishing());
	}

	@Test
	public void slideshowShowsTheImagesInOrderAndWraps() throws Exception {
		// The 26 images in the order the slideshow shows them; order[0], cw, is the first image
		// and the one the show returns to after the last.
		int[] order = { R.drawable.cw, R.drawable.slide1, R.drawable.slide2, R.drawable.ad01, R.drawable.slide6,
				R.drawable.slide7, R.drawable.slide8, R.drawable.slide9, R.drawable.ad01, R.drawable.slide3,
				R.drawable.slide10, R.drawable.slide4, R.drawable.slide2, R.drawable.slide5, R.drawable.slide8,
				R.drawable.slide6, R.drawable.slide9, R.drawable.slide4, R.drawable.slide5, R.drawable.slide6,
				R.drawable.ad01, R.drawable.slide7, R.drawable.slide8, R.drawable.slide9, R.drawable.slide10,
				R.drawable.slide6 };
		HomeActivity02 menu = menu();
		ImageView slide = menu.findViewById(R.id.slideShow);
		// Clears the drawable set by the layout, so the wait below ends only once the timer has
		// set one.
		slide.setImageDrawable(null);
		// The timer's first run, a second after the start, shows the first image.
		waitFor(() -> slide.getDrawable() != null);
		assertEquals(R.drawable.cw, shadowOf(slide.getDrawable()).getCreatedFromResId());
		// After showing the first image, the index already points to the next one.
		assertEquals(1, menu.currentimageindex);
		// Each later run takes the next image, the way the timer's runnable does.
		Method next = HomeActivity02.class.getDeclaredMethod("AnimateandSlideShow");
		next.setAccessible(true);
		// Runs 26 steps, and step i expects order[i % 26]: steps 1 to 25 cover the rest of the
		// list, and step 26 expects order[0], cw, which proves the show wraps around.
		for (int i = 1; i <= order.length; i++) {
			next.invoke(menu);
			assertEquals("slide " + i, order[i % order.length], shadowOf(slide.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void slideshowTimerEndsWhenTheMenuIsDestroyed() throws Exception {
		// The menu must start exactly one Timer thread, and that thread must stop within five
		// seconds after the menu is destroyed.
		TestSupport.assertTimerEndsWithScreen(HomeActivity02.class);
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	@Config(qualifiers = StartApp.SCREEN)
	public void drawsTheMainMenu() throws Exception {
		// Renders the menu with the StartApp.SCREEN qualifiers into target/home1.png, and fails if
		// any button is hidden or cut off.
		TestSupport.drawWithAllButtonsShown(menu(), "target/home1.png");
	}
}
