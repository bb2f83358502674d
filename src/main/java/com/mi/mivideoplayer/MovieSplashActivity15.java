/*
 * Shows the splash_movie15 layout with no title bar. Three seconds later a Handler runnable on the
 * main thread starts MISplashActivity15, finishes this activity and fades between the two. Until
 * then the user can leave early through the btn handlers, where btnNN opens the MISplashActivity
 * numbered NN+1. For example, btn01 opens 02 and btn14 opens 15, the same screen the timer
 * reaches. Because only the delayed runnable calls finish, a screen opened by a button sits above
 * this one on the back stack; the runnable waits while this screen is stopped and runs three
 * seconds after the user comes back.
 */
package com.mi.mivideoplayer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import com.EVTANIA.R;

public class MovieSplashActivity15 extends Activity {
	private static final int SPLASH_DISPLAY_TIME = 3000; /* 3 seconds */
	private Handler handler;
	private Runnable handoff;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must precede setContentView; the framework throws if a window feature is requested after
		// content exists.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splash_movie15);
		/* New Handler to start the Menu-Activity and close this Splash-Screen after some seconds. */
		handler = new Handler();
		handler.postDelayed(handoff = new Runnable() {

			@Override
			public void run() {
				/* Create an Intent that will start the Menu-Activity. */
				Intent mainIntent = new Intent(MovieSplashActivity15.this, MISplashActivity15.class);
				MovieSplashActivity15.this.startActivity(mainIntent);
				MovieSplashActivity15.this.finish();
				 // Only takes effect right after startActivity or finish, hence its place after
				 // both.
				 MovieSplashActivity15.this.overridePendingTransition(R.anim.mainfadein, R.anim.splashfadeout);
			}
		}, SPLASH_DISPLAY_TIME);

	}

	@Override
	protected void onStop() {
		// A screen opened by a button covers this one: the hand-off waits until the user is back.
		handler.removeCallbacks(handoff);
		super.onStop();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		handler.postDelayed(handoff, SPLASH_DISPLAY_TIME);
	}
	
	// Button Try Also
	public void btn01(View view) {
		// btn01 starts MISplashActivity02 without finishing this splash, so the Handler's hand-off
		// waits until the user comes back here.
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
