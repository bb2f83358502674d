/*
 * Shows a splash layout for three seconds, then replaces itself with HomeActivity02 using a fade
 * transition. The btn01 to btn14 handlers each open the MISplashActivity screen numbered one
 * higher than the button, and they leave this activity open underneath.
 */
package com.mi.mivideoplayer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import com.EVTANIA.R;

public class HomeActivity extends Activity 
{

	/**
	 * Delay in milliseconds before the handoff to HomeActivity02 runs.
	 */
	private static final int SPLASH_DISPLAY_TIME = 3000;
	private Handler handler;
	private Runnable handoff;
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because window features can only be requested before
		// any content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splash03);
		
		
		// The Handler is created here on the main thread, so the delayed runnable also runs on the
		// main thread, where starting and finishing activities is allowed.
		handler = new Handler();
		handler.postDelayed(handoff = new Runnable() {

			public void run() {
				
				Intent mainIntent;
				mainIntent = new Intent(HomeActivity.this, HomeActivity02.class);
				HomeActivity.this.startActivity(mainIntent);
				// Finishing removes the splash from the back stack, so pressing back on
				// HomeActivity02 does not return to it.
				HomeActivity.this.finish();
				
				// Apply our splash exit (fade out) and main
				// entry (fade in) animation transitions.
				overridePendingTransition(R.anim.mainfadein,
						R.anim.splashfadeout);
			
		     }
			}, SPLASH_DISPLAY_TIME);
		
	}

	@Override
	protected void onStop()
	{
		// A screen opened by a button covers this one: the hand-off waits until the user is back.
		handler.removeCallbacks(handoff);
		super.onStop();
	}

	@Override
	protected void onRestart()
	{
		super.onRestart();
		handler.postDelayed(handoff, SPLASH_DISPLAY_TIME);
	}
	
	/**
	 * Takes a View so it matches the signature a layout click handler needs. The same pattern runs
	 * through btn14: button N opens MISplashActivity number N+1, for example btn09 opens
	 * MISplashActivity10, and this screen stays below it.
	 */
	public void btn01 (View view)
	{
		Intent intent = new Intent(this, MISplashActivity02.class);
		startActivity(intent);
		
	}
	
	public void btn02 (View view)
	{
		Intent intent = new Intent(this, MISplashActivity03.class);
		startActivity(intent);
		
	}
	
	public void btn03 (View view)
	{
		Intent intent = new Intent(this, MISplashActivity04.class);
		startActivity(intent);
		
	}
	
	public void btn04 (View view)
	{
		Intent intent = new Intent(this, MISplashActivity05.class);
		startActivity(intent);
		
	}
	
	public void btn05 (View view)
	{
		Intent intent = new Intent(this, MISplashActivity06.class);
		startActivity(intent);
		
	}
	
	public void btn06 (View view)
	{
		Intent intent = new Intent(this, MISplashActivity07.class);
		startActivity(intent);
		
	}
	
	public void btn07 (View view)
	{
		Intent intent = new Intent(this, MISplashActivity08.class);
		startActivity(intent);
		
	}
	
	public void btn08 (View view)
	{
		Intent intent = new Intent(this, MISplashActivity09.class);
		startActivity(intent);
		
	}
	
	public void btn09 (View view)
	{
		Intent intent = new Intent(this, MISplashActivity10.class);
		startActivity(intent);
		
	}
	
	public void btn10 (View view)
	{
		Intent intent = new Intent(this, MISplashActivity11.class);
		startActivity(intent);
		
	}
	
	public void btn11 (View view)
	{
		Intent intent = new Intent(this, MISplashActivity12.class);
		startActivity(intent);
		
	}
	
	public void btn12 (View view)
	{
		Intent intent = new Intent(this, MISplashActivity13.class);
		startActivity(intent);
		
	}
	
	public void btn13 (View view)
	{
		Intent intent = new Intent(this, MISplashActivity14.class);
		startActivity(intent);
		
	}
	
	public void btn14 (View view)
	{
		Intent intent = new Intent(this, MISplashActivity15.class);
		startActivity(intent);
		
	}
	
	
}
