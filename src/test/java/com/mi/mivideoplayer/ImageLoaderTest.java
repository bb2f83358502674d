/*
 * Checks how ImageLoader shows thumbnails, using Robolectric with native graphics so that real
 * bitmaps can be encoded, decoded and read pixel by pixel. Each test serves solid-colour 4x4 PNGs
 * through the FeedHosts rule and asks a loader to display a URL in an ImageView. It then compares
 * the view's top-left pixel with the served colour or with the placeholder grey. Downloads finish
 * off the main thread and reach the view only when the main looper runs, so the tests poll with
 * waitFor or pause with settle before they assert.
 */
package com.mi.mivideoplayer;

import static com.mi.mivideoplayer.TestSupport.loadList;
import static com.mi.mivideoplayer.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;

import com.EVTANIA.R;
import com.mi.mivideoplayer.imagecache.ImageLoader;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoaderTest {

	/** The colour of the placeholder image_thumbnail_and. */
	private static final int PLACEHOLDER = 0xffbdbdbd;
	/**
	 * The last path parts of these URLs are the file names that serve() writes, red.png and
	 * blue.png.
	 */
	private static final String RED_URL = "http://img.example/red.png";
	private static final String BLUE_URL = "http://img.example/blue.png";

	@Rule
	public FeedHosts hosts = new FeedHosts();

	/**
	 * Encodes a 4x4 bitmap filled with one colour as a PNG and writes the bytes to the hosts under
	 * that name, so any pixel read back identifies which file was shown.
	 */
	private void serve(String name, int colour) throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(colour);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
		hosts.write(name, png.toByteArray());
	}

	/**
	 * Assumes the view holds a BitmapDrawable; pixel (0,0) is enough because every served image is
	 * one colour throughout.
	 */
	private static int colour(ImageView view) {
		return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0);
	}

	private static ImageView newView() {
		return new ImageView(RuntimeEnvironment.getApplication());
	}

	/** Lets the loader's background work finish and its results reach the main thread. */
	private static void settle() throws InterruptedException {
		// A fixed pause instead of a polled condition, for checks that something has not changed,
		// where there is nothing to poll for.
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void listRowsShowTheServedThumbnailsAndAMissingOneKeepsThePlaceholder() throws Exception {
		serve("red.png", Color.RED);
		hosts.feed("tvshows01.xml", "<title>a</title><image>" + RED_URL + "</image>",
				"<title>b</title><image>http://img.example/missing.png</image>");
		Activity list = loadList(MISplashActivity02.class, MIListActivity02.class);
		ListView lv = list.findViewById(R.id.listView);
		ImageView first = lv.getChildAt(0).findViewById(R.id.thumb);
		ImageView second = lv.getChildAt(1).findViewById(R.id.thumb);
		// Waits until the first row turns red; settle then gives the failing download for the
		// second row time to end before its placeholder is checked.
		waitFor(() -> colour(first) == Color.RED);
		settle();
		assertEquals(PLACEHOLDER, colour(second));
		assertEquals(2, lv.getCount());
	}

	@Test
	public void aShownImageComesFromTheCachesWhileTheServerIsDown() throws Exception {
		serve("red.png", Color.RED);
		ImageLoader loader = new ImageLoader(RuntimeEnvironment.getApplication());
		ImageView view = newView();
		loader.DisplayImage(RED_URL, view);
		// Right after DisplayImage the view holds the placeholder, because the download has not
		// run yet.
		assertEquals(PLACEHOLDER, colour(view));
		waitFor(() -> colour(view) == Color.RED);
		// From here on, a display can succeed only from a cache.
		hosts.server.stop();

		ImageView again = newView();
		loader.DisplayImage(RED_URL, again);
		// Asserted with no waiting, so the same loader must answer synchronously from its memory
		// cache.
		assertEquals(Color.RED, colour(again));

		ImageView fromFile = newView();
		// A new loader starts with an empty memory cache, yet it still gets red while the server
		// is down, so it must read the file the first loader stored on disk.
		new ImageLoader(RuntimeEnvironment.getApplication()).DisplayImage(RED_URL, fromFile);
		waitFor(() -> colour(fromFile) == Color.RED);
		hosts.start();
	}

	@Test
	public void aRecycledViewKeepsTheImageOfItsLatestUrl() throws Exception {
		serve("red.png", Color.RED);
		serve("blue.png", Color.BLUE);
		ImageLoader loader = new ImageLoader(RuntimeEnvironment.getApplication());
		ImageView warm = newView();
		// Puts blue in the loader's memory cache first, so the row's later blue request is
		// answered at once while the red request still has to download.
		loader.DisplayImage(BLUE_URL, warm);
		waitFor(() -> colour(warm) == Color.BLUE);

		ImageView row = newView();
		loader.DisplayImage(RED_URL, row);
		loader.DisplayImage(BLUE_URL, row);
		// Polls until a new view shows red immediately, which means red is in the memory cache and
		// the older red download for the row has finished.
		waitFor(() -> {
			ImageView probe = newView();
			loader.DisplayImage(RED_URL, probe);
			return colour(probe) == Color.RED;
		});
		settle();
		// The row's latest URL was blue, so the red download that finished afterwards must not
		// have replaced its image.
		assertEquals(Color.BLUE, colour(row));
	}

	@Test
	public void clearCacheMakesTheLoaderFetchAgain() throws Exception {
		serve("red.png", Color.RED);
		ImageLoader loader = new ImageLoader(RuntimeEnvironment.getApplication());
		ImageView view = newView();
		loader.DisplayImage(RED_URL, view);
		waitFor(() -> colour(view) == Color.RED);

		// After clearCache the same name is served blue, so seeing blue proves that a new download
		// happened instead of a reuse of the cached red copy.
		loader.clearCache();
		serve("red.png", Color.BLUE);
		ImageView again = newView();
		loader.DisplayImage(RED_URL, again);
		// Shows the placeholder first, so no cache answered the request.
		assertEquals(PLACEHOLDER, colour(again));
		waitFor(() -> colour(again) == Color.BLUE);
	}
}
