package com.mi.mivideoplayer;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.EVTANIA.R;
import com.mi.mivideoplayer.imagecache.ImageLoader;
import com.mi.mivideoplayer.xmlparser.DOMParser;
import com.mi.mivideoplayer.xmlparser.RSSFeed;

public class MIListActivity07 extends Activity {
    private static final String TAG = null;
    /**
     * Feed address read only by the refresh task; the list's first contents come from the
     * launching intent, so this URL matters only after the user chooses refresh.
     */
    private String RSSFEEDURL = "http://www.feedhost.example/tvshows_Free/tvshows06.xml";
    
    /**
     * Shared state: set in onCreate, replaced on the main thread by the refresh task, read by the
     * adapter for row count and row data, and serialized into the player intent on each click.
     */
    RSSFeed feed;
    ListView lv;
    CustomListAdapter adapter;
    Application myApp;
    /**
     * Created anew each time refresh is chosen and dismissed by the task's onPostExecute; it stays
     * null until the first refresh.
     */
    private ProgressDialog pDialog;
 
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feed_list);
 
        myApp = this.getApplication();
        // The launching intent must carry extras holding a serialized RSSFeed under "feed". With
        // no extras, getExtras() returns null and this line throws. A missing key leaves feed
        // null, so getCount throws when the list first lays out.
        feed = (RSSFeed) getIntent().getExtras().get("feed");
         
        // initialize ListView
        lv = (ListView) findViewById(R.id.listView);
        lv.setVerticalFadingEdgeEnabled(true);
        // The adapter is built after feed is set because its getCount and getView read the feed
        // field directly instead of holding their own copy.
        adapter = new CustomListAdapter(this);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                    long arg3) {
                 
                // This will be used to determine which element has been clicked
                int pos = arg2;
                 
                // Store feed in a bundle to be passed
                Bundle bundle = new Bundle();
                // The whole feed is passed, not just the tapped item, with the index added under
                // "pos"; tapping the third row, for example, sends arg2 = 2 together with the full
                // feed.
                bundle.putSerializable("feed", feed);
                 
                // Launch MIVideoPlayerActivity
                Intent videoPlayerActivity = new Intent(MIListActivity07.this, MIVideoPlayerActivity07.class);
                videoPlayerActivity.putExtras(bundle);
                videoPlayerActivity.putExtra("pos", pos);
                // Starting the player pauses this activity, and onPause calls finish(), so this
                // list is closed instead of being kept for the Back button.
                startActivity(videoPlayerActivity);
            }
             
        });
    }
     
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the image cache held by the adapter's ImageLoader as the activity goes away;
        // notifyDataSetChanged then tells any attached list to re-query the adapter.
        adapter.imageLoader.clearCache();
        adapter.notifyDataSetChanged();
        if (pDialog != null)
        	pDialog.dismiss();
    }

  //Create menu
    
    @Override
 	public boolean onCreateOptionsMenu(Menu menu) {
 		MenuInflater inflater = getMenuInflater();
 		// Inflates the main menu whose item ids are handled in onOptionsItemSelected; returning
 		// true makes the menu appear.
 		inflater.inflate(R.menu.main, menu);       
 		return true;
 	}
     
    //Handle menu item selection
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {    
        switch (item.getItemId()) {
        case R.id.adventure: 
      	    Uri uri2 = Uri.parse("market://details?id=com.AdvFree");
      	    Intent goToMarket2 = new Intent(Intent.ACTION_VIEW, uri2);
      	    startActivity(goToMarket2);
        	break;
        case R.id.cartoons: 
        	 Uri uri3 = Uri.parse("market://details?id=com.Cartoons");
       	    Intent goToMarket3 = new Intent(Intent.ACTION_VIEW, uri3);
       	    startActivity(goToMarket3);
         	break;
        case R.id.comedy: 
        	 Uri uri4 = Uri.parse("market://details?id=com.comedyM01");
        	 Intent goToMarket4 = new Intent(Intent.ACTION_VIEW, uri4);
        	 startActivity(goToMarket4);
       	break;
        case R.id.crime: 
        	 Uri uri5 = Uri.parse("market://details?id=com.CrimeFree");
        	Intent goToMarket5 = new Intent(Intent.ACTION_VIEW, uri5);
        	startActivity(goToMarket5);
        	break;
        case R.id.doc: 
        	 Uri uri6 = Uri.parse("market://details?id=com.DocFree");
        	Intent goToMarket6 = new Intent(Intent.ACTION_VIEW, uri6);
    	    startActivity(goToMarket6);
        	break;
        case R.id.drama: 
        	 Uri uri7 = Uri.parse("market://details?id=com.DramaFree");
        	Intent goToMarket7 = new Intent(Intent.ACTION_VIEW, uri7);
    	    startActivity(goToMarket7);
        	break;
        case R.id.horror: 
        	 Uri uri8 = Uri.parse("market://details?id=com.HorrorMovies02");
        	Intent goToMarket8 = new Intent(Intent.ACTION_VIEW, uri8);
    	    startActivity(goToMarket8);
        	break;
        case R.id.musical: 
        	 Uri uri9 = Uri.parse("market://details?id=com.MusicalFree");
        	Intent goToMarket9 = new Intent(Intent.ACTION_VIEW, uri9);
    	    startActivity(goToMarket9);
        	break;
        case R.id.mystery: 
        	 Uri uri10 = Uri.parse("market://details?id=com.MysteryFree");
        	Intent goToMarket10 = new Intent(Intent.ACTION_VIEW, uri10);
    	    startActivity(goToMarket10);
        	break;
        case R.id.romance: 
        	 Uri uri15 = Uri.parse("market://details?id=com.RomanceFree");
         	Intent goToMarket15 = new Intent(Intent.ACTION_VIEW, uri15);
     	    startActivity(goToMarket15);
         	break;
        case R.id.scifi: 
        	 Uri uri11 = Uri.parse("market://details?id=com.SciFiMovies");
         	Intent goToMarket11 = new Intent(Intent.ACTION_VIEW, uri11);
     	    startActivity(goToMarket11);
         	break;
        case R.id.shows: 
        	 Uri uri12 = Uri.parse("market://details?id=com.TVSHOWSPD");
      	    Intent goToMarket12 = new Intent(Intent.ACTION_VIEW, uri12);
      	    startActivity(goToMarket12);
           	break;
        case R.id.war: 
        	 Uri uri13 = Uri.parse("market://details?id=com.WarFree");
       	    Intent goToMarket13 = new Intent(Intent.ACTION_VIEW, uri13);
       	    startActivity(goToMarket13);
          	break;
        case R.id.western: 
        	 Uri uri14 = Uri.parse("market://details?id=com.WesternMovies");
     	    Intent goToMarket14 = new Intent(Intent.ACTION_VIEW, uri14);
     	    startActivity(goToMarket14);
        	break;
        case R.id.itemRefresh: 
            // The dialog is shown on the main thread before the task starts so it stays visible
            // during the download; onPostExecute dismisses this same field.
            pDialog = new ProgressDialog(this);
            pDialog.setMessage("Refresh...");
            pDialog.setIndeterminate(false);
            pDialog.show();
            new AsyncLoadXMLFeed().execute();
            break;
        }
                         
        return true;
    }
    
  //close current activity when switching to diff app
    @Override
    protected void onPause() {
      // Finishing here closes the activity whenever it loses the foreground, including when it
      // opens the player, a store page or the browser, so it is never resumed.
      finish();
      super.onPause();
    }
    
    //close current activity when switching to diff app
        @Override
        protected void onStop() {
          finish();
          super.onStop();
        }
    
 //Other Buttons
        
        public void btn01(View view) {
        	
    		// Each numbered button starts one fixed activity and then finishes this one, so the
    		// new screen replaces it. The public method taking a View matches the form Android
    		// needs for a handler named in a layout's onClick attribute.
    		Intent adventureActivity = new Intent(this, MovieSplashActivity02.class);
            startActivity(adventureActivity);
            finish();  
    	}
    	
    	
    	public void btn02(View view) {
        	
    		Intent cartoonActivity = new Intent(this, MovieSplashActivity03.class);
            startActivity(cartoonActivity);
            finish();   
    	}
    	
    	
    	public void btn03(View view) {
        	
    		Intent comedyActivity = new Intent(this, MovieSplashActivity04.class);
            startActivity(comedyActivity);
            finish();   
    	}
    	
    	
    	public void btn04(View view) {
        	
    		Intent crimeActivity = new Intent(this, MovieSplashActivity05.class);
            startActivity(crimeActivity);
            finish();   
    	}
    	
    	public void btn05(View view) {
        	
    		Intent docActivity = new Intent(this, MovieSplashActivity06.class);
            startActivity(docActivity);
            finish();   
    	}
    	
    	
    	
    	public void btn06(View view) {
        	
    		Intent actionActivity = new Intent(this, MovieSplashActivity07.class);
            startActivity(actionActivity);
            finish();   
    	}
    	
    	
    	public void btn07(View view) {
        	
    		Intent actionActivity = new Intent(this, MovieSplashActivity08.class);
            startActivity(actionActivity);
            finish();   
    	}
    	
    	
    	public void btn08(View view) {
        	
    		Intent actionActivity = new Intent(this, MovieSplashActivity09.class);
            startActivity(actionActivity);
            finish();   
    	}
    	
    	
    	public void btn09(View view) {
        	
    		Intent actionActivity = new Intent(this, MovieSplashActivity10.class);
            startActivity(actionActivity);
            finish();   
    	}
    	
    	
    	public void btn10(View view) {
        	
    		Intent actionActivity = new Intent(this, MovieSplashActivity11.class);
            startActivity(actionActivity);
            finish();   
    	}
    	
    	
    	public void btn11(View view) {
        	
    		Intent actionActivity = new Intent(this, MovieSplashActivity12.class);
            startActivity(actionActivity);
            finish();   
    	}
    	
    	
    	public void btn12(View view) {
        	
    		// The only numbered button that targets TVShowsActivity instead of a splash activity.
    		Intent actionActivity = new Intent(this, TVShowsActivity.class);
            startActivity(actionActivity);
            finish();   
    	}
    	
    	
    	public void btn13(View view) {
        	
    		Intent actionActivity = new Intent(this, MovieSplashActivity14.class);
            startActivity(actionActivity);
            finish();   
    	}
       	
    	
    	public void btn14(View view) {
        	
    		Intent actionActivity = new Intent(this, MovieSplashActivity15.class);
            startActivity(actionActivity);
            finish();   
    	}
    	
    	//Web Button
    	
        public void web(View v)
        {           
       // Unlike the navigation buttons, web, adfree and MoreMovies do not call finish(); onPause
       // still closes this activity once the browser or store comes to the front.
       Intent browserIntent = new Intent(Intent.ACTION_VIEW, 
                     Uri.parse("http://www.feedhost.example/moviesite/tv_shows.html"));
             startActivity(browserIntent);
        }
    	
        //Ad free Button
        public void adfree(View view) {
    	     Uri uri02 = Uri.parse("market://details?id=com.TVSHOWSPD");
     	    Intent goToMarket02 = new Intent(Intent.ACTION_VIEW, uri02);
     	    startActivity(goToMarket02);
          
          }
        
        //Home Button
        public void home(View view) {
        	
    		// Home uses the same start-then-finish order as the numbered buttons.
    		Intent homeActivity = new Intent(this, HomeActivity02.class);
            startActivity(homeActivity);
            finish();   
    	}
    	
    	//More Movies Button
    	public void MoreMovies(View view) {
       	     Uri uri02 = Uri.parse("market://details?id=com.moviesiteappPD");
        	    Intent goToMarket02 = new Intent(Intent.ACTION_VIEW, uri02);
        	    startActivity(goToMarket02);
             
             }
    
 
    /**
     * Async Task to make http call
     * */
    private class AsyncLoadXMLFeed extends AsyncTask<Void, Void, Void> {
    	RSSFeed newFeed;
 
        @Override
        protected Void doInBackground(Void... params) {
            // Runs on a worker thread. It parses the fixed RSSFEEDURL; onPostExecute assigns the
            // result to the shared feed field on the main thread, where the adapter reads it.
            DOMParser myParser = new DOMParser();
            newFeed = myParser.parseXml(RSSFEEDURL);
            return null;
        }
 
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            feed = newFeed;
            adapter.notifyDataSetChanged();
 
            // Refresh list and close progress dialog
            lv.invalidateViews();
            // invalidateViews redraws the visible rows, which call getView and so read the newly
            // stored feed; the dialog created by the refresh branch is then dismissed.
            pDialog.dismiss();
        }
    }
     
    /**
     * Custom adapter for displaying the feed items.
     * */
    class CustomListAdapter extends BaseAdapter {
         
        private LayoutInflater layoutInflater;
        /**
         * Public so that onDestroy can reach it to clear the cache.
         */
        public ImageLoader imageLoader;
 
        public CustomListAdapter(MIListActivity07 activity) {
            layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The loader is given the application context, not the activity.
            imageLoader = new ImageLoader(activity.getApplicationContext());
        }
         
        @Override
        public int getCount() {
            // Reads the current feed field on every call, so the count follows whichever feed the
            // refresh task stored last.
            return feed.getItemCount();
        }
 
        @Override
        public Object getItem(int position) {
            // Returns the position itself, not an item object; the click handler likewise works
            // only from the index.
            return position;
        }
 
        @Override
        public long getItemId(int position) {
            return position;
        }
 
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;
            int pos = position;
 
            // Reuses a recycled row when the list supplies one and inflates list_item only
            // otherwise. The five child views are still looked up again on every call.
            if (convertView == null)
                v = layoutInflater.inflate(R.layout.list_item, null);
 
            ImageView iv = (ImageView) v.findViewById(R.id.thumb);
            TextView tvTitle = (TextView) v.findViewById(R.id.title);
            TextView tvDate = (TextView) v.findViewById(R.id.date);
            TextView tvDescription = (TextView) v.findViewById(R.id.description);
            TextView tvDuration = (TextView) v.findViewById(R.id.duration);

            // Image fetching and display are handed to ImageLoader along with this row's
            // ImageView. The four text fields are set directly from the item at the same index.
            imageLoader.DisplayImage(feed.getItem(pos).getImageurl(), iv);
            tvTitle.setText(feed.getItem(pos).getTitle());
            tvDate.setText(feed.getItem(pos).getDate());
            tvDescription.setText(feed.getItem(pos).getDescription());
            tvDuration.setText(feed.getItem(pos).getDuration());
 
            return v;
        }
    }
 
}
