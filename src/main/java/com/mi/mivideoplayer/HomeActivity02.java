/*
 * Runs the main menu screen: a timed image slideshow, a genre options menu, and buttons that open
 * other screens, web pages or app store pages. onCreate schedules a Timer that fires after one
 * second and then every eight seconds, and onDestroy cancels it. Each firing posts work to a
 * main-thread Handler, which calls AnimateandSlideShow to show the next image from IMAGE_IDS and
 * play custom_anim over it.
 * The slideshow position is kept in currentimageindex, which only grows, and taking it modulo the
 * array length keeps the lookup in range. The btnNN handlers and menu items lead to
 * MovieSplashActivity screens, and the button versions also finish this screen.
 */
package com.mi.mivideoplayer;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ListView;

import com.EVTANIA.R;
import com.mi.mivideoplayer.xmlparser.RSSFeed;

import java.util.Timer;
import java.util.TimerTask;

public class HomeActivity02 extends Activity {

	/**
	 * Looked up again on every slide, so it always points at the slideShow view of the current
	 * layout.
	 */
	ImageView slidingimage;
	/**
	 * Counts how many slides have been shown. Its remainder by the array length picks the image,
	 * so the 26-entry IMAGE_IDS repeats in a cycle of 26 × 8 = 208 seconds, and images listed
	 * several times, such as ad01, appear more often within one cycle.
	 */
	public int currentimageindex = 0;
	Timer timer;
	TimerTask task;
	Application myApp;
    ListView lv;
    RSSFeed feed;
    private static final String TAG = null;
    // slider image array
    private int IMAGE_IDS[] = 
          { 
    			R.drawable.cw,
    			R.drawable.slide1,
    			R.drawable.slide2,
    			R.drawable.ad01,
    			R.drawable.slide6,
    			R.drawable.slide7,
    			R.drawable.slide8,
    			R.drawable.slide9,
    			R.drawable.ad01,
    			R.drawable.slide3,
    			R.drawable.slide10,
    			R.drawable.slide4,
    			R.drawable.slide2,
    			R.drawable.slide5,
    			R.drawable.slide8,
    			R.drawable.slide6,
    			R.drawable.slide9,
    			R.drawable.slide4,
    			R.drawable.slide5,
    			R.drawable.slide6,
    			R.drawable.ad01,
    			R.drawable.slide7,
    			R.drawable.slide8,
    			R.drawable.slide9,
    			R.drawable.slide10,
    			R.drawable.slide6,
    		};
    
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because window features cannot be requested once
		// content exists.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.home1);
		
		// implement for timer Logic 
        final Handler mHandler = new Handler();

        // Create runnable for posting
        final Runnable mUpdateResults = new Runnable() { 
          // Runs on the main thread because mHandler was created there. Changing views directly
          // from the Timer's own thread would not be allowed.
          public void run() { 
            AnimateandSlideShow(); 
          } 
        }; 
        
                   // The first slide change happens one second after onCreate.
                   int delay = 1000; // delay for 1 sec.

                   // With scheduleAtFixedRate the runs are spaced from the first one, so slides
                   // change at about 1 s, 9 s, 17 s and so on.
                   int period = 8000; // repeat every 8 sec.

                   // The Timer runs its tasks on a background thread of its own, separate from the
                   // UI thread.
                   timer = new Timer();

                   timer.scheduleAtFixedRate( new TimerTask()

                   {

                       public void run() 

                       {
                    	   
                    	   // Only hands the work over. The image change itself happens later on
                    	   // the main thread through mUpdateResults.
                    	   mHandler.post(mUpdateResults); 

                       }

                   }, delay, period);
      
        }

                   @Override
                   protected void onDestroy() {
                	   timer.cancel();
                	   super.onDestroy();
                   }
         
                   /**
                    * Finishes the activity and then kills the app's own process, which ends every
                    * activity and the slideshow timer thread together.
                    */
                   public void onClick(View v) {
                     this.finish();
                     android.os.Process.killProcess(android.os.Process.myPid());
                     
                   
                 }


                   /**
                    * Advances the slideshow by one step. It shows the image at currentimageindex
                    * modulo the length, increments the counter, and then starts the animation on
                    * the view.
                    */
                   private void AnimateandSlideShow() {
                	   
                	   slidingimage = (ImageView)findViewById(R.id.slideShow);

                   try{
                	      // Worked example with 26 entries: index 0 shows cw, index 25 shows the
                	      // last slide6, and index 26 wraps back to 0 and shows cw again. Any
                	      // exception thrown here is caught, and the counter still advances below.
                	      slidingimage.setImageResource(IMAGE_IDS[currentimageindex%IMAGE_IDS.length]);

                	     } catch (Exception e) {
                	     }
                	     currentimageindex++;

                	     // The animation is loaded fresh on each tick and started after the new
                	     // image is set, so it always plays over the picture that was just shown.
                	     Animation rotateimage = AnimationUtils.loadAnimation(HomeActivity02.this, R.anim.custom_anim);

                	     slidingimage.startAnimation(rotateimage);

                	     }
                	

                   /**
                    * Inflates main02, whose item ids are handled in onOptionsItemSelected.
                    * Returning true lets the menu be shown.
                    */
                   @Override
                   public boolean onCreateOptionsMenu(Menu menu) {
                           // Inflate the menu; this adds items to the action bar if it is present.
                           getMenuInflater().inflate(R.menu.main02, menu);
                           return true;
                   }
                   
                   @Override
                   public boolean onOptionsItemSelected(MenuItem item) {
                	   
                	   // Each case maps one menu id to one screen, in order from adventure to
                	   // MovieSplashActivity02 through cartoons to 03 and comedy to 04, up to
                	   // western to 15. This activity is not finished, so back returns here.
                	   switch (item.getItemId()) {
                	   case R.id.adventure:
                           Log.i(TAG,"Adventure Item Clicked");
       				
            			Intent intent02 = new Intent (this, MovieSplashActivity02.class);
            			startActivity(intent02); 
        				return true;
                	   
                	   case R.id.cartoons:
                           Log.i(TAG,"Adventure Item Clicked");
       				
            			Intent intent03 = new Intent (this, MovieSplashActivity03.class);
            			startActivity(intent03); 
        				return true;
                	   case R.id.comedy:
                           Log.i(TAG,"Sci-fi Item Clicked");
          				
            			Intent intent04 = new Intent (this, MovieSplashActivity04.class);
            			startActivity(intent04); 
        				return true;
                	   case R.id.crime:
                           Log.i(TAG,"Adventure Item Clicked");
       				
            			Intent intent05 = new Intent (this, MovieSplashActivity05.class);
            			startActivity(intent05); 
        				return true;
                	   case R.id.doc:
                           Log.i(TAG,"Adventure Item Clicked");
       				
            			Intent intent06 = new Intent (this, MovieSplashActivity06.class);
            			startActivity(intent06); 
        				return true;
                	   case R.id.drama:
                           Log.i(TAG,"Horror Item Clicked");
       				
            			Intent intent07 = new Intent (this, MovieSplashActivity07.class);
            			startActivity(intent07); 
        				return true;
                	   case R.id.horror:
                           Log.i(TAG,"Horror Item Clicked");
          				
            			Intent intent08 = new Intent (this, MovieSplashActivity08.class);
            			startActivity(intent08); 
        				return true;
                	   case R.id.musical:
                           Log.i(TAG,"Adventure Item Clicked");
       				
            			Intent intent09 = new Intent (this, MovieSplashActivity09.class);
            			startActivity(intent09); 
        				return true;
                	   case R.id.mystery:
                           Log.i(TAG,"Adventure Item Clicked");
       				
            			Intent intent10 = new Intent (this, MovieSplashActivity10.class);
            			startActivity(intent10); 
        				return true;
                	   case R.id.romance:
                           Log.i(TAG,"Horror Item Clicked");
       				
            			Intent intent11 = new Intent (this, MovieSplashActivity11.class);
            			startActivity(intent11); 
        				return true;
                	   case R.id.scifi:
                           Log.i(TAG,"Sci-fi Item Clicked");
          				
            			Intent intent12 = new Intent (this, MovieSplashActivity12.class);
            			startActivity(intent12); 
        				return true;
                	   case R.id.shows:
                           Log.i(TAG,"Adventure Item Clicked");
       				
            			Intent intent13 = new Intent (this, MovieSplashActivity13.class);
            			startActivity(intent13); 
        				return true;
                	   case R.id.war:
                           Log.i(TAG,"Horror Item Clicked");
       				
            			Intent intent14 = new Intent (this, MovieSplashActivity14.class);
            			startActivity(intent14); 
        				return true;
                	   case R.id.western:
                           Log.i(TAG,"Adventure Item Clicked");
       				
            			Intent intent15 = new Intent (this, MovieSplashActivity15.class);
            			startActivity(intent15); 
        				return true;
        				
        			
        			}
					// Ids that match no case also reach this line, so every menu selection is
					// reported as handled.
					return true;
                   }
                   
                 // Opens the TV shows page in the browser.
                   public void onClick01(View v) {
                   	
                   	// ACTION_VIEW with an http URI lets the system choose a browser. onClick01,
                   	// onClick02 and web all open the same page.
                   	Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                   	Uri.parse("http://www.tvpicks.example/shows/tv_shows.html"));
                   	startActivity(browserIntent);
                   	
                   }
                   
                 // Opens the TV shows page in the browser.
                   public void onClick02(View v) {
                   	
                   	Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                   	Uri.parse("http://www.tvpicks.example/shows/tv_shows.html"));
                   	startActivity(browserIntent);
                   	
                   }
                   
                   
                   /**
                    * A market URI opens a search in the app store. startActivity throws
                    * ActivityNotFoundException if no installed app handles the market scheme.
                    */
                   public void moreApp(View view)
                   {
                   	Uri uri = Uri.parse("market://search?q=pub:EXAMPLE+PUBLISHER");
                   	Intent goToMarket = new Intent(Intent.ACTION_VIEW,uri);
                   	startActivity(goToMarket);
                   }
                   
                   
                   /**
                    * Opens the store details page for the package named in the URI, and it has the
                    * same dependency on a market handler as moreApp.
                    */
                   public void MoreMovies(View view)
                   {
                   	Uri uri02 = Uri.parse("market://details?id=com.example.moviesPD");
                   	Intent goToMarket02 = new Intent(Intent.ACTION_VIEW,uri02);
                   	startActivity(goToMarket02);
                   }
                   
                   
                   /**
                    * Opens TVShowsActivity without finishing this screen, so back comes here
                    * again. btn12 reaches the same screen but finishes this one.
                    */
                   public void btnMovies(View view)
                   {
                   	Intent intent = new Intent (this, TVShowsActivity.class);
           			startActivity(intent); 
                   }
                   
                   
                   /**
                    * Opens the store details page for the package named in the URI.
                    */
                   public void adfree(View view)
                   {
                   	Uri uri02 = Uri.parse("market://details?id=com.TVSHOWSPD");
                   	Intent goToMarket02 = new Intent(Intent.ACTION_VIEW,uri02);
                   	startActivity(goToMarket02);
                   }
                   
                   /**
                    * Opens the same page as onClick01 and onClick02.
                    */
                   public void web (View v)
                   {
                   	Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                       Uri.parse("http://www.tvpicks.example/shows/tv_shows.html"));
                       startActivity(browserIntent);
                   	
                   }
                   
                   /**
                    * Starts a new HomeActivity02 and finishes the current one. The new instance
                    * starts its slideshow from the first image with its own timer.
                    */
                   public void home (View view)
                   {
                   	
                   	Intent intent = new Intent (this, HomeActivity02.class);
        			startActivity(intent); 
        			finish();
                   }
                   
                   /**
                    * Unlike the handlers with the same names in HomeActivity, these finish this
                    * screen after starting the next one, so back from the target does not return
                    * here. Button N opens MovieSplashActivity number N+1.
                    */
                   public void btn01 (View view)
               	{
               		Intent intent = new Intent(this, MovieSplashActivity02.class);
               		startActivity(intent);
               		finish();
               		
               	}
               	
               	public void btn02 (View view)
               	{
               		Intent intent = new Intent(this, MovieSplashActivity03.class);
               		startActivity(intent);
               		finish();
               		
               	}
               	
               	public void btn03 (View view)
               	{
               		Intent intent = new Intent(this, MovieSplashActivity04.class);
               		startActivity(intent);
               		finish();
               		
               	}
               	
               	public void btn04 (View view)
               	{
               		Intent intent = new Intent(this, MovieSplashActivity05.class);
               		startActivity(intent);
               		finish();
               		
               	}
               	
               	public void btn05 (View view)
               	{
               		Intent intent = new Intent(this, MovieSplashActivity06.class);
               		startActivity(intent);
               		finish();
               		
               	}
               	
               	public void btn06 (View view)
               	{
               		Intent intent = new Intent(this, MovieSplashActivity07.class);
               		startActivity(intent);
               		finish();
               		
               	}
               	
               	public void btn07 (View view)
               	{
               		Intent intent = new Intent(this, MovieSplashActivity08.class);
               		startActivity(intent);
               		finish();
               		
               	}
               	
               	public void btn08 (View view)
               	{
               		Intent intent = new Intent(this, MovieSplashActivity09.class);
               		startActivity(intent);
               		finish();
               		
               	}
               	
               	public void btn09 (View view)
               	{
               		Intent intent = new Intent(this, MovieSplashActivity10.class);
               		startActivity(intent);
               		finish();
               		
               	}
               	
               	public void btn10 (View view)
               	{
               		Intent intent = new Intent(this, MovieSplashActivity11.class);
               		startActivity(intent);
               		finish();
               		
               	}
               	
               	public void btn11 (View view)
               	{
               		Intent intent = new Intent(this, MovieSplashActivity12.class);
               		startActivity(intent);
               		finish();
               		
               	}
               	
               	/**
               	 * Breaks the N+1 pattern: it opens TVShowsActivity, the same target as btnMovies,
               	 * and finishes this screen.
               	 */
               	public void btn12 (View view)
               	{
               		Intent intent = new Intent(this, TVShowsActivity.class);
               		startActivity(intent);
               		finish();
               		
               	}
               	
               	/**
               	 * Returns to the pattern: btn13 opens MovieSplashActivity14, and btn14 opens
               	 * MovieSplashActivity15.
               	 */
               	public void btn13 (View view)
               	{
               		Intent intent = new Intent(this, MovieSplashActivity14.class);
               		startActivity(intent);
               		finish();
               		
               	}
               	
               	public void btn14 (View view)
               	{
               		Intent intent = new Intent(this, MovieSplashActivity15.class);
               		startActivity(intent);
               		finish();
               		
               	}
               	
               	
}
