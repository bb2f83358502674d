package com.mi.mivideoplayer;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Window;
import android.widget.MediaController;
import android.widget.VideoView;

import com.EVTANIA.R;
import com.mi.mivideoplayer.xmlparser.RSSFeed;

/**
 * Plays one item of an RSSFeed passed in the intent extras "feed" and "pos", and finishes when
 * playback completes.
 */
public class MIVideoPlayerActivity09 extends Activity{
	
	
	
	VideoView videoview;
	private ProgressDialog pDialog;

	private String VideoURL;
	RSSFeed feed;
	
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.video_main);
		
		 videoview = (VideoView) findViewById(R.id.VideoView);
		// VideoURL is set only after this call, which works because onPostExecute runs later on
		// the main thread, after onCreate returns; keep that ordering if the task is changed.
		new StreamVideo().execute();
		
		
		  feed = (RSSFeed)
		  getIntent().getExtras().get("feed"); int pos =
		  getIntent().getExtras().getInt("pos");
		   // Missing "feed" or "pos" extras throw here; getInt returns 0 when "pos" is absent, so
		   // the first item is played.
		   VideoURL = feed.getItem(pos).getVideourl();
		  		 
		  
	}
	
	
	
	
	@Override
	public void onBackPressed() {
		
		
		// Back opens a new MovieSplashActivity09 and then finishes this activity, so the player is
		// not left on the back stack.
		Intent i=new Intent(this,MovieSplashActivity09.class);
		startActivity(i);
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		// Closes the loading dialog if the player goes before the video is prepared.
		pDialog.dismiss();
		super.onDestroy();
	}

	
	/**
	 * doInBackground does no work, so this task only splits setup into a dialog step and a player
	 * step on the main thread.
	 */
	private class StreamVideo extends AsyncTask<Void, Void, Void> {
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			
			// Create a progressbar
			pDialog = new ProgressDialog(MIVideoPlayerActivity09.this);
			
			//Get the video title from the intent extras & set the title
			 feed = (RSSFeed)
					  getIntent().getExtras().get("feed"); int pos =
					  getIntent().getExtras().getInt("pos");
					   
					  // The title comes from the same feed item whose URL is played.
					  pDialog.setTitle(feed.getItem(pos).getTitle());
			
			// Set progressbar message
			 
			pDialog.setMessage("Loading video...");
			// False is passed, yet nothing ever updates progress, so the dialog only waits.
			pDialog.setIndeterminate(false);
			
			// Show progressbar
			pDialog.show();
			
		}

		@Override
		protected Void doInBackground(Void... params) {
			
			return null;
		}
		
		@Override
		protected void onPostExecute(Void args) {
		
			MediaController mediacontroller = new MediaController(MIVideoPlayerActivity09.this);
			  mediacontroller.setAnchorView(videoview);
			  // Get the URL from String VideoURL
			  Uri video = Uri.parse(VideoURL);
			  
			  videoview.setMediaController(mediacontroller);
			  videoview.setVideoURI(video);
			  videoview.requestFocus();
			  videoview.setDrawingCacheEnabled(true);
			  videoview.setOnPreparedListener(new OnPreparedListener() {
			   @Override
			   public void onPrepared(MediaPlayer mp) {
			    // The dialog stays up until the stream is prepared; if preparation fails,
			    // onDestroy dismisses it.
			    pDialog.dismiss();
			    videoview.start();
			   }
			  });
			  videoview.setOnCompletionListener(new OnCompletionListener() {
			   @Override
			   public void onCompletion(MediaPlayer mp) {
				   // Completion closes the player rather than returning to the start of the video.
				   finish();
			         }
			     });
			 }
		
		}
			 
	
	
}
