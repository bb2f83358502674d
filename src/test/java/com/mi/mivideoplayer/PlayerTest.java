/*
 * Opens every numbered player at position 1 of a two-item feed and fires its VideoView callbacks
 * by hand through Robolectric's shadow. While the video loads, the player shows a dialog titled
 * after the chosen item. Once prepared, it closes the dialog and starts the item's video. It
 * finishes when the video completes, and Back opens the genre splash that has the player's own
 * number.
 */
package com.mi.mivideoplayer;

import static com.mi.mivideoplayer.FeedHosts.item;
import static com.mi.mivideoplayer.TestSupport.NUMBERS;
import static com.mi.mivideoplayer.TestSupport.assertStarts;
import static com.mi.mivideoplayer.TestSupport.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.VideoView;

import com.EVTANIA.R;
import com.mi.mivideoplayer.xmlparser.RSSFeed;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

	@Rule
	public FeedHosts hosts = new FeedHosts();

	@Test
	public void everyPlayerPlaysTheChosenItemAndBackOpensItsGenreSplash() throws Exception {
		// Two items, so that pos 1 selects the second one, "b"; a player that read position 0
		// would show "a" and fail.
		RSSFeed feed = hosts.parsed(item("a"), item("b"));
		for (String number : NUMBERS) {
			Intent intent = new Intent().putExtra("feed", feed).putExtra("pos", 1);
			Activity player = Robolectric.buildActivity(screen("MIVideoPlayerActivity" + number), intent).setup().get();
			Dialog dialog = ShadowDialog.getLatestDialog();
			assertTrue(dialog.isShowing());
			// The expected title and video URL are the ones that item("b") puts into the feed.
			assertEquals("Title b", shadowOf(dialog).getTitle().toString());

			VideoView video = player.findViewById(R.id.VideoView);
			ShadowVideoView shadow = shadowOf(video);
			// The number is the assertion message, so a failure names the player.
			assertEquals(number, "http://www.videofeed.example/video/b.mp4", shadow.getVideoURIString());
			// Firing the prepared callback must close the loading dialog and start playback.
			shadow.getOnPreparedListener().onPrepared(null);
			assertFalse(dialog.isShowing());
			assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());
			assertFalse(player.isFinishing());
			// Completing the video finishes the player.
			shadow.getOnCompletionListener().onCompletion(null);
			assertTrue(player.isFinishing());

			// Back still starts the genre splash even though the player has already finished.
			player.onBackPressed();
			assertStarts(screen("MovieSplashActivity" + number), shadowOf(player).getNextStartedActivity());
		}
	}
}
