/*
 * Shows a title-less splash layout for three seconds, then starts MISplashActivity13 with a fade
 * transition and finishes itself. The delay runs through a Handler created on the main thread, so
 * the runnable navigates on the UI thread. The btn handlers form a fixed table: btnNN opens the
 * MISplashActivity numbered NN+1, so btn01 opens 02 and btn14 opens 15. Finishing in onPause and
 * onStop keeps this splash off the back stack.
 */
package com.mi.mivideoplayer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import com.EVTANIA.R;

public class MovieSplashActivity13 extends Activity {
	private static final int SPLASH_DISPLAY_TIME = 3000; /* 3 seconds */
	private Handler handler;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView; requesting a window feature after content is set makes
		// the framework throw.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splash_movie13);
		/* New Handler to start the Menu-Activity and close this Splash-Screen after some seconds. */
		handler = new Handler();
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				/* Create an Intent that will start the Menu-Activity. */
				Intent mainIntent = new Intent(MovieSplashActivity13.this, MISplashActivity13.class);
				MovieSplashActivity13.this.startActivity(mainIntent);
				MovieSplashActivity13.this.finish();
				 // This has effect only when called right after startActivity or finish, so it
				 // stays last to replace the default animation with the fade pair.
				 MovieSplashActivity13.this.overridePendingTransition(R.anim.mainfadein, R.anim.splashfadeout);
			}
		}, SPLASH_DISPLAY_TIME);

	}

	@Override
	protected void onPause() {
		// Once any screen covers this one, whether from a btn handler or the delayed hand-off, the
		// splash is destroyed, so Back cannot return to it.
		finish();
		handler.removeCallbacksAndMessages(null);
		super.onPause();
	}

	@Override
	protected void onStop() {
		finish();
		super.onStop();
	}
	
	// Button Try Also
	public void btn01(View view) {
		Intent intent = new Intent(this, MISplashActivity02.class);
		startActivity(intent);
	}

	public void btn02(View view) {
		Intent intent = new Intent(this, MISplashActivity03.class);
		startActivity(intent);
	}
	public void btn03(View view) {
		Intent intent = new Intent(this, MISplashActivity04.class);
		startActivity(intent);
	}
	public void btn04(View view) {
		Intent intent = new Intent(this, MISplashActivity05.class);
		startActivity(intent);
	}
	public void btn05(View view) {
		Intent intent = new Intent(this, MISplashActivity06.class);
		startActivity(intent);
	}
	public void btn06(View view) {
		Intent intent = new Intent(this, MISplashActivity07.class);
		startActivity(intent);
	}
	public void btn07(View view) {
		Intent intent = new Intent(this, MISplashActivity08.class);
		startActivity(intent);
	}
	public void btn08(View view) {
		Intent intent = new Intent(this, MISplashActivity09.class);
		startActivity(intent);
	}
	public void btn09(View view) {
		Intent intent = new Intent(this, MISplashActivity10.class);
		startActivity(intent);
	}
	public void btn10(View view) {
		Intent intent = new Intent(this, MISplashActivity11.class);
		startActivity(intent);
	}
	public void btn11(View view) {
		Intent intent = new Intent(this, MISplashActivity12.class);
		startActivity(intent);
	}
	public void btn12(View view) {
		Intent intent = new Intent(this, MISplashActivity13.class);
		startActivity(intent);
	}
	public void btn13(View view) {
		Intent intent = new Intent(this, MISplashActivity14.class);
		startActivity(intent);
	}
	public void btn14(View view) {
		Intent intent = new Intent(this, MISplashActivity15.class);
		startActivity(intent);
	}
	
	

}
