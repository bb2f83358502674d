/*
 * Shows a splash layout for three seconds, then moves to MISplashActivity04 with a fade transition
 * and finishes itself. The delayed step is posted on a Handler. If the user leaves earlier,
 * onPause finishes the activity and drops the pending runnable, so the automatic move happens only
 * if the splash stays in front the whole time. The btn methods each open one of MISplashActivity02
 * to MISplashActivity15 directly.
 */
package com.mi.mivideoplayer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import com.EVTANIA.R;

public class MovieSplashActivity04 extends Activity {

	// Set the duration of the splash screen
	private static final int SPLASH_DISPLAY_TIME = 3000;
	/**
	 * Kept in a field so that onPause can cancel the runnable posted on it.
	 */
	private Handler handler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.splash_movie04);

		// Create handler splash screen
		handler = new Handler();
		// The runnable runs on the main thread 3000 ms after creation, unless onPause removes it
		// first.
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				// Start the MISplashActivity04 Activity & finish this one
				Intent mainIntent = new Intent(MovieSplashActivity04.this,MISplashActivity04.class);
				MovieSplashActivity04.this.startActivity(mainIntent);
				// The overridePendingTransition call that follows takes effect only when made
				// straight after startActivity or finish, so it must stay right here.
				MovieSplashActivity04.this.finish();
				// Apply fade in and fade out animation
				overridePendingTransition(R.anim.mainfadein, R.anim.splashfadeout);
			}
		}, SPLASH_DISPLAY_TIME);
		
	}
	
	@Override
    protected void onPause() {
        // Any pause finishes this splash, including the pause caused by a btn method starting
        // another screen, so the splash does not stay behind in the back stack.
        finish();
        // A null token removes every pending callback and message on this handler, so the delayed
        // move cannot fire after the user has left.
        handler.removeCallbacksAndMessages(null);
        super.onPause();
    }
	@Override
	  protected void onStop() {
        finish();
        super.onStop();
   }
	
	
	/**
	 * Opens MISplashActivity02 without finishing here; the pause that follows finishes this splash
	 * and cancels its timer. Each btnNN opens the MISplashActivity numbered NN+1, so btn03 reaches
	 * the same screen as the timer.
	 */
	public void btn01(View v){
		
		Intent i=new Intent(this,MISplashActivity02.class);
		startActivity(i);
	}
	public void btn02(View v){
		
		Intent i=new Intent(this,MISplashActivity03.class);
		startActivity(i);
	}
	public void btn03(View v){
		
		Intent i=new Intent(this,MISplashActivity04.class);
		startActivity(i);
	}
	public void btn04(View v){
		
		Intent i=new Intent(this,MISplashActivity05.class);
		startActivity(i);
	}
	public void btn05(View v){
		
		Intent i=new Intent(this,MISplashActivity06.class);
		startActivity(i);
	}
	public void btn06(View v){
		
		Intent i=new Intent(this,MISplashActivity07.class);
		startActivity(i);
	}
	public void btn07(View v){
		
		Intent i=new Intent(this,MISplashActivity08.class);
		startActivity(i);
	}
	public void btn08(View v){
		
		Intent i=new Intent(this,MISplashActivity09.class);
		startActivity(i);
	}
	public void btn09(View v){
		
		Intent i=new Intent(this,MISplashActivity10.class);
		startActivity(i);
	}
	public void btn10(View v){
		
		Intent i=new Intent(this,MISplashActivity11.class);
		startActivity(i);
	}
	public void btn11(View v){
		
		Intent i=new Intent(this,MISplashActivity12.class);
		startActivity(i);
	}
	public void btn12(View v){
		
		Intent i=new Intent(this,MISplashActivity13.class);
		startActivity(i);
	}
	public void btn13(View v){
		
		Intent i=new Intent(this,MISplashActivity14.class);
		startActivity(i);
	}
	public void btn14(View v){
		
		Intent i=new Intent(this,MISplashActivity15.class);
		startActivity(i);
	}
	
}
