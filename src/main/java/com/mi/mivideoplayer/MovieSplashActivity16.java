/*
 * Holds a splash screen: onCreate shows splash_movie16 without a title bar and posts a runnable.
 * About 3000 ms later, on the main thread, that runnable starts MISplashActivity16, finishes this
 * activity and swaps in a fade transition. None of the btn handlers here open MISplashActivity16;
 * they cover 02 to 15, with btnNN opening number NN+1 (btn09 opens 10). Only the runnable finishes
 * this activity, so screens opened by buttons stack above it; the runnable waits until the user
 * comes back.
 */
package com.mi.mivideoplayer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import com.EVTANIA.R;

public class MovieSplashActivity16 extends Activity {
	private static final int SPLASH_DISPLAY_TIME = 3000; /* 3 seconds */
	private Handler handler;
	private Runnable handoff;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title-less window feature has to be requested ahead of setContentView, otherwise the
		// framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splash_movie16);
		/* New Handler to start the Menu-Activity and close this Splash-Screen after some seconds. */
		handler = new Handler();
		handler.postDelayed(handoff = new Runnable() {

			// Executes on the main thread, the thread whose Looper the Handler bound to in
			// onCreate.
			@Override
			public void run() {
				/* Create an Intent that will start the Menu-Activity. */
				Intent mainIntent = new Intent(MovieSplashActivity16.this, MISplashActivity16.class);
				MovieSplashActivity16.this.startActivity(mainIntent);
				MovieSplashActivity16.this.finish();
				 // Placed after startActivity and finish because the transition override applies
				 // only to the switch just requested.
				 MovieSplashActivity16.this.overridePendingTransition(R.anim.mainfadein, R.anim.splashfadeout);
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
		// Starting another screen here leaves this activity alive; its pending hand-off to
		// MISplashActivity16 waits until the user comes back.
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
