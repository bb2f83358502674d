/*
 * Shows the splash_movie12 layout without a title bar and, three seconds later, opens
 * MISplashActivity12 with a fade and finishes itself. onCreate posts that timed jump on the
 * handler field, and onPause removes it. Any pause before the delay ends therefore closes this
 * screen without the jump, including a pause caused by a btn method starting another screen.
 */
package com.mi.mivideoplayer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import com.EVTANIA.R;

public class MovieSplashActivity12 extends Activity {
	/**
	 * Delay in milliseconds before the timed jump: 3000 means three seconds.
	 */
	private static final int SPLASH_DISPLAY_TIME = 3000;
	private Handler handler;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because window features cannot be requested once
		// content is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.splash_movie12);

		// A Handler built with no arguments here binds to the main thread's looper, so the posted
		// Runnable runs on the UI thread.
		handler = new Handler();
		handler.postDelayed(new Runnable(){
			public void run() {
				/* Start the next activity once the splash time is over. */
				Intent mainIntent = new Intent(MovieSplashActivity12.this,MISplashActivity12.class);
				MovieSplashActivity12.this.startActivity(mainIntent);
				MovieSplashActivity12.this.finish();
				// Takes effect because it directly follows startActivity and finish.
				overridePendingTransition(R.anim.mainfadein, R.anim.splashfadeout);		
			}
		}, SPLASH_DISPLAY_TIME);
	}
	@Override
	protected void onPause() {
		finish();
		// Cancels the pending jump, so once paused the timer never opens MISplashActivity12.
		handler.removeCallbacksAndMessages(null);
		super.onPause();
	}

	@Override
	protected void onStop() {
		finish();
		super.onStop();
	}
	/**
	 * Opens MISplashActivity02 without calling finish; the onPause that follows closes this screen
	 * and cancels the timer. Each btnNN opens the MISplashActivity numbered NN plus one, so btn11
	 * opens MISplashActivity12. The public void (View) signature is the form android:onClick
	 * handlers require.
	 */
	public void btn01 (View view)
	{
		Intent intent = new Intent(this,MISplashActivity02.class);
		startActivity(intent);		
	}
	public void btn02 (View view)
	{
		Intent intent = new Intent(this,MISplashActivity03.class);
		startActivity(intent);		
	}
	public void btn03 (View view)
	{
		Intent intent = new Intent(this,MISplashActivity04.class);
		startActivity(intent);		
	}
	public void btn04 (View view)
	{
		Intent intent = new Intent(this,MISplashActivity05.class);
		startActivity(intent);		
	}
	public void btn05 (View view)
	{
		Intent intent = new Intent(this,MISplashActivity06.class);
		startActivity(intent);		
	}
	public void btn06 (View view)
	{
		Intent intent = new Intent(this,MISplashActivity07.class);
		startActivity(intent);		
	}
	public void btn07 (View view)
	{
		Intent intent = new Intent(this,MISplashActivity08.class);
		startActivity(intent);		
	}
	public void btn08 (View view)
	{
		Intent intent = new Intent(this,MISplashActivity09.class);
		startActivity(intent);		
	}
	public void btn09 (View view)
	{
		Intent intent = new Intent(this,MISplashActivity10.class);
		startActivity(intent);		
	}
	public void btn10 (View view)
	{
		Intent intent = new Intent(this,MISplashActivity11.class);
		startActivity(intent);		
	}
	public void btn11 (View view)
	{
		Intent intent = new Intent(this,MISplashActivity12.class);
		startActivity(intent);		
	}
	public void btn12 (View view)
	{
		Intent intent = new Intent(this,MISplashActivity13.class);
		startActivity(intent);		
	}
	public void btn13 (View view)
	{
		Intent intent = new Intent(this,MISplashActivity14.class);
		startActivity(intent);		
	}
	public void btn14 (View view)
	{
		Intent intent = new Intent(this,MISplashActivity15.class);
		startActivity(intent);		
	}
	
}
