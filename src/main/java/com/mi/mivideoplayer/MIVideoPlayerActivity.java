/*
 * Plays one video from a feed: the activity reads the feed and "pos" extras, takes that item's
 * video URL and streams it in a VideoView with media controls. StreamVideo shows a progress dialog
 * titled with the item, then sets up the VideoView. The dialog closes and playback starts when the
 * player reports it is prepared, and completion finishes the activity.
 */
package com.mi.mivideoplayer;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Window;
import android.widget.MediaController;
import android.widget.VideoView;

import com.EVTANIA.R;
import com.mi.mivideoplayer.xmlparser.RSSFeed;

public class MIVideoPlayerActivity extends Activity {

	private String VideoURL;
	VideoView videoview;
	private ProgressDialog pDialog;
	RSSFeed feed;
	/** The genre splash that Back opens; the numbered players 02 to 13 set their own. */
	Class<? extends Activity> splash = MovieSplashActivity.class;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.video_main);
		videoview = (VideoView) findViewById(R.id.VideoView);
		/**
		 * Start StreamVideo class.
		 */
		new StreamVideo().execute();
		/**
		 * Get the feed and position from the intent.
		 */
		feed = (RSSFeed) getIntent().getExtras().get("feed");
		int pos = getIntent().getExtras().getInt("pos");
		// VideoURL is set after execute is called. This still works because onPostExecute is
		// posted to the UI thread and cannot run until onCreate returns.
		VideoURL = feed.getItem(pos).getVideourl();

	}

	@Override
	public void onBackPressed() {
		// Starts the splash screen before the default back handling finishes this activity.
		final Intent intent = new Intent(this, splash);
		startActivity(intent);

		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		// Closes the loading dialog if the player goes before the video is prepared.
		pDialog.dismiss();
		super.onDestroy();
	}
	

	private class StreamVideo extends AsyncTask<Void, Void, Void> {

		/**
		 * Show progress dialog while fetching video.
		 */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(MIVideoPlayerActivity.this);
			// onPreExecute runs synchronously inside execute, before onCreate has set feed. That
			// is why it reads the feed from the intent itself.
			feed = (RSSFeed) getIntent().getExtras().get("feed");
			int pos = getIntent().getExtras().getInt("pos");
			pDialog.setTitle(feed.getItem(pos).getTitle());
			pDialog.setMessage("Loading video...");
			pDialog.setIndeterminate(false);
			pDialog.show();
		}

		@Override
		protected Void doInBackground(Void... params) {
			// No background work is done. The task only orders the dialog before the UI-thread
			// setup.
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
		
			MediaController mediacontroller = new MediaController(
					MIVideoPlayerActivity.this);
			mediacontroller.setAnchorView(videoview);
			Uri video = Uri.parse(VideoURL);
			videoview.setMediaController(mediacontroller);
			videoview.setVideoURI(video);
			videoview.requestFocus();
			videoview.setDrawingCacheEnabled(true);
			videoview
					.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
						@Override
						public void onPrepared(MediaPlayer mp) {
							// Waiting for prepared keeps the dialog up until the stream can
							// actually play.
							pDialog.dismiss();
							videoview.start();
						}
					});

			videoview
					.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

						@Override
						public void onCompletion(MediaPlayer mp) {
							finish();

						}
					});

		}
	}
}
