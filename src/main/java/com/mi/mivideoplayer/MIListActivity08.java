/*
 * Lists the items of a feed and starts the matching player activity for a tapped row. The list
 * starts from a feed handed over in the launching intent. A menu refresh can re-download it from a
 * fixed address on an AsyncTask. The one feed field ties the pieces together: onCreate sets it,
 * the task overwrites it, the adapter draws rows from it, and the click handler serializes it for
 * the player. Other menu entries and layout buttons open store or web links, or move to other
 * activities, usually finishing this one.
 */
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

public class MIListActivity08 extends Activity {
    private static final String TAG = null;
    /**
     * Used only when refresh is chosen; until then the rows come from the feed passed in the
     * intent.
     */
    private String RSSFEEDURL = "http://www.feedhost.example/tvshows_Free/tvshows07.xml";
    
    /**
     * Written in onCreate and by the refresh task's onPostExecute, read by every adapter
     * call, and copied into each player intent through serialization.
     */
    RSSFeed feed;
    ListView lv;
    CustomListAdapter adapter;
    Application myApp;
    /**
     * Holds the dialog of the most recent refresh so onPostExecute can dismiss it; it is null
     * before any refresh.
     */
    private ProgressDialog pDialog;
 
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feed_list);
 
        myApp = this.getApplication();
        // Needs extras with a serialized RSSFeed under "feed". Without extras, getExtras() is null
        // and this throws. Without the key, feed is null and the first getCount call throws.
        feed = (RSSFeed) getIntent().getExtras().get("feed");
         
        // initialize ListView
        lv = (ListView) findViewById(R.id.listView);
        lv.setVerticalFadingEdgeEnabled(true);
        // Must follow the assignment of feed, since the adapter has no data of its own and reads
        // the field on each call.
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
                // The full feed goes to the player with the tapped index under "pos"; the first
                // row gives arg2 = 0, the fifth gives 4.
                bundle.putSerializable("feed", feed);
                 
                // Launch MIVideoPlayerActivity
                Intent videoPlayerActivity = new Intent(MIListActivity08.this, MIVideoPlayerActivity08.class);
                videoPlayerActivity.putExtras(bundle);
                videoPlayerActivity.putExtra("pos", pos);
                // Launching the player pauses this screen, and onPause finishes it, so returning
                // from the player does not show this list again.
                startActivity(videoPlayerActivity);
            }
             
        });
    }
     
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties the ImageLoader cache owned by the adapter when the activity is destroyed, then
        // notifies the adapter's observers.
        adapter.imageLoader.clearCache();
        adapter.notifyDataSetChanged();
        if (pDialog != null)
        	pDialog.dismiss();
    }

  //Create menu
    
    @Override
 	public boolean onCreateOptionsMenu(Menu menu) {
 		MenuInflater inflater = getMenuInflater();
 		// The shared main menu; its ids are handled in onOptionsItemSelected.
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
            // A fresh dialog is made for each refresh and shown before execute(), so it covers the
            // whole background download until onPostExecute closes it.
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
      // Any loss of foreground, whether to the player, a market link or another app, ends this
      // activity.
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
        	
    		// Numbered buttons each open one fixed activity and then finish this one. Their public
    		// form taking a View suits handlers named by a layout's onClick attribute.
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
        	
    		// Here the target is TVShowsActivity, not a splash activity like the other numbered
    		// buttons.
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
       // This handler leaves the activity running when the browser opens, though onPause then
       // finishes it anyway; adfree and MoreMovies behave the same with their market links.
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
        	
    		// Same start-then-finish order as the numbered buttons.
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
            // On a worker thread, the fixed RSSFEEDURL is parsed; onPostExecute then writes the
            // result into feed, replacing what the intent supplied.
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
            // Back on the main thread, the visible rows are redrawn through getView, so they show
            // the new feed, and then the refresh dialog is closed.
            pDialog.dismiss();
        }
    }
     
    /**
     * Custom adapter for displaying the feed items.
     * */
    class CustomListAdapter extends BaseAdapter {
         
        private LayoutInflater layoutInflater;
        /**
         * Left public so onDestroy can clear its cache.
         */
        public ImageLoader imageLoader;
 
        public CustomListAdapter(MIListActivity08 activity) {
            layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Uses the application context for the loader and the activity only to obtain the
            // inflater.
            imageLoader = new ImageLoader(activity.getApplicationContext());
        }
         
        @Override
        public int getCount() {
            // The count always reflects the feed field as it is now, including after a refresh.
            return feed.getItemCount();
        }
 
        @Override
        public Object getItem(int position) {
            // Gives back the index, not the feed item; callers needing data go through
            // feed.getItem.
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
 
            // A recycled row is reused when one is offered, and list_item is inflated only when it
            // is not; child lookups still run on each call.
            if (convertView == null)
                v = layoutInflater.inflate(R.layout.list_item, null);
 
            ImageView iv = (ImageView) v.findViewById(R.id.thumb);
            TextView tvTitle = (TextView) v.findViewById(R.id.title);
            TextView tvDate = (TextView) v.findViewById(R.id.date);
            TextView tvDescription = (TextView) v.findViewById(R.id.description);
            TextView tvDuration = (TextView) v.findViewById(R.id.duration);

            // The thumbnail goes to ImageLoader with its target view, while title, date,
            // description and duration are copied straight from the item at this position.
            imageLoader.DisplayImage(feed.getItem(pos).getImageurl(), iv);
            tvTitle.setText(feed.getItem(pos).getTitle());
            tvDate.setText(feed.getItem(pos).getDate());
            tvDescription.setText(feed.getItem(pos).getDescription());
            tvDuration.setText(feed.getItem(pos).getDuration());
 
            return v;
        }
    }
 
}
