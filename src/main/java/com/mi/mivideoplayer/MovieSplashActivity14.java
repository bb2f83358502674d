/*
 * Displays the splash_movie14 layout without a title bar for three seconds. After that, a
 * main-thread Handler starts MISplashActivity14, finishes this activity and applies a fade
 * transition. MISplashActivity14 is also where btn13 leads. Each btnNN handler starts the
 * MISplashActivity numbered NN+1, e.g. btn05 opens 06. Both onPause and onStop call finish, so
 * leaving the screen for any reason destroys it.
 */
package com.mi.mivideoplayer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import com.EVTANIA.R;

public class MovieSplashActivity14 extends Activity {
	private static final int SPLASH_DISPLAY_TIME = 3000; /* 3 seconds */
	private Handler handler;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Ordering matters: the no-title feature has to be requested before setContentView
		// installs the layout, or the framework raises an exception.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splash_movie14);
		/* New Handler to start the Menu-Activity and close this Splash-Screen after some seconds. */
		handler = new Handler();
		handler.postDelayed(new Runnable() {

			// Runs on the main thread about 3000 ms after onCreate, since the Handler was created
			// there.
			@Override
			public void run() {
				/* Create an Intent that will start the Menu-Activity. */
				Intent mainIntent = new Intent(MovieSplashActivity14.this, MISplashActivity14.class);
				MovieSplashActivity14.this.startActivity(mainIntent);
				MovieSplashActivity14.this.finish();
				 // Called after both startActivity and finish so the fade pair overrides the
				 // default transition for this hand-off.
				 MovieSplashActivity14.this.overridePendingTransition(R.anim.mainfadein, R.anim.splashfadeout);
			}
		}, SPLASH_DISPLAY_TIME);

	}

	@Override
	protected void onPause() {
		// finish comes before super.onPause so the splash never lingers in the back stack once
		// another screen takes the foreground.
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
