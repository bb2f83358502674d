/*
 * Hosts a TV-shows menu whose public handlers each start one destination: showBtnN opens the
 * MovieSplashActivity numbered N+1, and other handlers reach home screens, a web page or Play
 * Store listings. onCreate stores this activity in con, which the CLEAR_TOP handlers use as
 * their Context, so those handlers rely on onCreate having run. onCreate also starts a Timer whose
 * background thread forwards a runnable to the main thread through a Handler; onDestroy cancels
 * it.
 */
package com.mi.mivideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.EVTANIA.R;

import java.util.Timer;
import java.util.TimerTask;

public class TVShowsActivity extends Activity {
	/**
	 * Set to this instance in onCreate.
	 */
	private Context con;
	TimerTask task;
	Timer timer;
	ImageView slidingimage;

	public int currentimageindex = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.tvshows);
		

		
		// Created on the main thread in onCreate, so posts from the Timer thread run on the UI
		// thread.
		final Handler mHandler = new Handler();
		con = this;
		// The timer first fires 1000 ms after scheduling, then every 8000 ms: at 1 s, 9 s, 17 s
		// and so on.
		int delay = 1000; 
		int period = 8000;

		final Runnable mUpdateResults = new Runnable() {
			public void run() {
			}
		};

		timer = new Timer();

		timer.scheduleAtFixedRate(new TimerTask() {

			public void run() {
				// TimerTask.run executes on the Timer's own thread, so work is handed to mHandler
				// instead of done here.
				mHandler.post(mUpdateResults);
			}

		}, delay, period);
	}

	@Override
	protected void onDestroy() {
		timer.cancel();
		super.onDestroy();
	}

	public void onClick(View v) {
		// Finishes the screen and then kills the app's whole process, ending every activity in it,
		// not only this one.
		TVShowsActivity.this.finish();
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	public void btnHome(View v) {// try also
		Intent next = new Intent(con, HomeActivity.class);
		// With CLEAR_TOP, if HomeActivity is already in the task, the activities above it are
		// removed and, without SINGLE_TOP, that instance is recreated.
		next.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(next);
	}

	public void btnAboutUs(View v) {// try also
		Intent next = new Intent(con, TVShowsActivity.class);
		// This targets the same class, so CLEAR_TOP finishes the current instance and creates a
		// fresh one.
		next.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(next);
	}

	// TV Shows List

	public void showBtn1(View v) {// try also
		Intent next = new Intent(con, MovieSplashActivity02.class);
		next.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(next);
	}

	public void showBtn2(View v) {// try also
		Intent next = new Intent(con, MovieSplashActivity03.class);
		next.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(next);
	}

	public void showBtn3(View v) {// try also
		Intent next = new Intent(con,MovieSplashActivity04.class);
		next.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(next);
	}

	public void showBtn4(View v) {// try also
		Intent next = new Intent(con,MovieSplashActivity05.class);
		next.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(next);
	}

	public void showBtn5(View v) {// try also
		Intent next = new Intent(con,MovieSplashActivity06.class);
		next.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(next);
	}
	
	public void showBtn6(View v) {// try also
		Intent next = new Intent(con,MovieSplashActivity07.class);
		next.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(next);
	}

	public void showBtn7(View v) {// try also
		Intent next = new Intent(con,MovieSplashActivity08.class);
		next.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(next);
	}
	
	public void showBtn8(View v) {// try also
		Intent next = new Intent(con,MovieSplashActivity09.class);
		next.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(next);
	}
	
	public void showBtn9(View v) {// try also
		Intent next = new Intent(con,MovieSplashActivity10.class);
		next.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(next);
	}
	
	public void showBtn10(View v) {// try also
		Intent next = new Intent(con,MovieSplashActivity11.class);
		next.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(next);
	}
	
	public void showBtn11(View v) {// try also
		Intent next = new Intent(con,MovieSplashActivity12.class);
		next.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(next);
	}
	
	public void showBtn12(View v) {// try also
		Intent next = new Intent(con,MovieSplashActivity13.class);
		next.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(next);
	}
	
	public void showBtn13(View v) {// try also
		Intent next = new Intent(con,MovieSplashActivity14.class);
		next.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(next);
	}

 
	
	//Web link
	public void web(View v) {
		// The action string equals Intent.ACTION_VIEW, so the system picks an app for the http
		// URI; startActivity throws ActivityNotFoundException if none can handle it.
		Intent browserIntent = new Intent(
				"android.intent.action.VIEW",Uri.parse("http://www.studio.example/shows/tv_shows.html"));
		startActivity(browserIntent);
	}
	
	
	 // ------------------------------------ Buttons link to Google Play & other App---------------------------//
		
		// go to Ad Free version
		public void adfree(View view){
				// The market: scheme needs a store app; on a device without one, startActivity
				// throws ActivityNotFoundException.
				Uri uri02=Uri.parse("market://details?id=com.TVSHOWSPD");
				Intent goToMarket02=new Intent(Intent.ACTION_VIEW,uri02);
				startActivity(goToMarket02);
			}
		// go to HomeActivity
		public void home(View view){
			Intent intent = new Intent(this, HomeActivity02.class);
			startActivity(intent);
			// finish removes this menu from the back stack, so Back from HomeActivity02 does not
			// return here.
			finish();
		}
		//go to Other movie
		public void MoreMovies(View view){
				Uri uri02=Uri.parse("market://details?id=com.fizzlefilmPD");
				Intent goToMarket02=new Intent(Intent.ACTION_VIEW,uri02);
				startActivity(goToMarket02);
			}
			
		// ---------------------------calling Another page----------------------------------//
		
		public void btn10(View view) {
			Intent intent = new Intent(this, MovieSplashActivity11.class);
			startActivity(intent);
			// Unlike the showBtn handlers, the btn handlers finish this menu after starting the
			// next screen and set no CLEAR_TOP flag.
			finish();
		}
		public void btn11(View view) {
			Intent intent = new Intent(this, MovieSplashActivity12.class);
			startActivity(intent);
			finish();
		}
		public void btn12(View view) {
			Intent intent = new Intent(this, TVShowsActivity.class);
			startActivity(intent);
			finish();
		}
}
