/*
 * Shows a scrollable list of video entries from a parsed XML feed (an RSSFeed) that the launching
 * intent supplies, and opens a player on whichever entry is tapped. onCreate reads the feed and
 * binds it to the inner adapter, which builds each row from feed.getItem(pos) and passes the
 * thumbnail URL to an ImageLoader. The options menu either starts one of the category splash
 * activities or refetches the feed on a background task, whose result replaces the shared feed
 * field on the UI thread before the list is redrawn. The activity finishes itself whenever it is
 * paused or stopped.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.EVTANIA.R;
import com.mi.mivideoplayer.imagecache.ImageLoader;
import com.mi.mivideoplayer.xmlparser.DOMParser;
import com.mi.mivideoplayer.xmlparser.RSSFeed;

public class MIListActivity extends Activity {

	private static final String TAG = null;
	/**
	 * Created in onCreate; onDestroy reaches through it to the image cache, so both depend on
	 * onCreate having run first.
	 */
	CustomListAdapter adapter;
	
	
	ListView lv; 
	Application myApp;
	/**
	 * Shared state: the adapter and click handler read it on the UI thread, where the refresh task
	 * also replaces it once the new feed is parsed.
	 */
	RSSFeed feed;

    /**
     * Only used by the refresh task; the first list always comes from the intent's "feed" extra
     * instead.
     */
    private String RSSFEEDURL ="http://www.videofeed.example/movie_archivefree/xml/videos.xml";

    /**
     * A new dialog is built for each refresh and dismissed in the task's onPostExecute, or in
     * onDestroy if the screen goes first.
     */
    private ProgressDialog pDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feed_list);
		
		myApp = this.getApplication();
		
		// The launching intent must carry extras holding an RSSFeed under "feed": getExtras()
		// returns null when there are none, and getCount dereferences feed on every layout pass.
		feed = (RSSFeed)getIntent().getExtras().get("feed");
		
		 lv = (ListView)findViewById(R.id.listView);
		 
		 // Enable fading edge;
		 lv.setVerticalFadingEdgeEnabled(true);
		 // feed is assigned above, before the adapter is attached, because the ListView calls
		 // getCount, which reads feed directly.
		 adapter = new CustomListAdapter(MIListActivity.this);
		 lv.setAdapter(adapter);
		 lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			 
			 
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				int pos = position;
				 Bundle bundle = new Bundle();
				 // The whole list is forwarded together with the index, so the player receives
				 // both; tapping the fourth row, for example, sends pos 3.
				 bundle.putSerializable("feed", feed);
				 Intent intent = new Intent(MIListActivity.this,MIVideoPlayerActivity.class);
				 intent.putExtras(bundle);
				 intent.putExtra("pos", pos);
				 startActivity(intent);

			}
		 });
	}
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the loader's cache as the activity is torn down, tells the list its data changed
		// and closes a refresh dialog that is still showing.
		adapter.imageLoader.clearCache();
		adapter.notifyDataSetChanged();
		if (pDialog != null)
			pDialog.dismiss();
	}
	
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) { 
		 //Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	} 
    
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		 Intent intentAction;
		// Each category id starts its own splash activity; ids that match nothing fall to the
		// empty default and still return true.
		switch (item.getItemId()) {
	        
	        case R.id.adventure:
	        	Log.i(TAG, "Adventure Item Clicked");
	            intentAction = new Intent(this, MovieSplashActivity02.class);
	        	startActivity(intentAction);
	            break;
	            
	        case R.id.cartoons:
	        	Log.i(TAG, "Adventure Item Clicked");
	            intentAction = new Intent(this, MovieSplashActivity03.class);
	        	startActivity(intentAction);
	            break;

	        case R.id.comedy:
	        	Log.i(TAG, "Sci-fi Item Clicked");
	            intentAction = new Intent(this, MovieSplashActivity04.class);
	        	startActivity(intentAction);
	            break;
	            
	        case R.id.crime:
	        	Log.i(TAG, "Adventure Item Clicked");
	            intentAction = new Intent(this, MovieSplashActivity05.class);
	        	startActivity(intentAction);
	            break;
	            
	        case R.id.doc:
	        	Log.i(TAG, "Adventure Item Clicked");
	            intentAction = new Intent(this, MovieSplashActivity06.class);
	        	startActivity(intentAction);
	            break;
	            
	        case R.id.drama:
	        	Log.i(TAG, "Horror Item Clicked");
	            intentAction = new Intent(this, MovieSplashActivity07.class);
	        	startActivity(intentAction);
	            break;
	            
	        case R.id.horror:
	        	Log.i(TAG, "Horror Item Clicked");
	            intentAction = new Intent(this, MovieSplashActivity08.class);
	        	startActivity(intentAction);
	            break;
	            
	        case R.id.musical:
	        	Log.i(TAG, "Adventure Item Clicked");
	            intentAction = new Intent(this, MovieSplashActivity09.class);
	        	startActivity(intentAction);
	            break;

	        case R.id.mystery:
	        	Log.i(TAG, "Adventure Item Clicked");
	            intentAction = new Intent(this, MovieSplashActivity10.class);
	        	startActivity(intentAction);
	            break;

	        case R.id.romance:
	        	Log.i(TAG, "Horror Item Clicked");
	            intentAction = new Intent(this, MovieSplashActivity11.class);
	        	startActivity(intentAction);
	            break;

	        case R.id.scifi:
	        	Log.i(TAG, "Sci-fi Item Clicked");
	            intentAction = new Intent(this, MovieSplashActivity12.class);
	        	startActivity(intentAction);
	            break;
	            
	        case R.id.shows:
	        	Log.i(TAG, "Adventure Item Clicked");
	            intentAction = new Intent(this, MovieSplashActivity13.class);
	        	startActivity(intentAction);
	            break;
	            
	        case R.id.war:
	        	Log.i(TAG, "Horror Item Clicked");
	            intentAction = new Intent(this, MovieSplashActivity14.class);
	        	startActivity(intentAction);
	            break;
	            
	        case R.id.western:
	        	Log.i(TAG, "Adventure Item Clicked");
	            intentAction = new Intent(this, MovieSplashActivity15.class);
	        	startActivity(intentAction);
	            break;
	            
	        // The dialog is shown before the task starts so it is visible during the fetch;
	        // onPostExecute is what dismisses it.
	        case R.id.itemRefresh:
	        	
	            // Refresh

    			// Showing progress dialog before sending http request
     			pDialog = new ProgressDialog(
     					MIListActivity.this);
     			pDialog.setMessage("Refresh...");
     			pDialog.setIndeterminate(false);
     			pDialog.show();

	        	// Fetching feeds from service
	            new AsyncLoadXMLFeed().execute();
	            
	            break;
                
	        default:
	        	

	       }
			return true;
		
	}
	@Override
	protected void onPause() {
		// Finishing on pause means that starting any other activity, such as the player or a
		// splash screen, ends this one, so Back never returns to this list.
		finish();
		super.onPause();
	}

	protected void onStop() {
		finish();
		super.onStop();
	}
    /**
     * The public void name(View) shape is what a layout's onClick attribute needs; btn01 through
     * btn14 each start one screen and finish this one.
     */
    public void btn01(View v)
    {
    
    	Intent intent = new Intent(this, MovieSplashActivity02.class);
    	startActivity(intent);
       finish();
    }
    
    public void btn02(View v)
    {
    	Intent intent = new Intent(this, MovieSplashActivity03.class);
    	startActivity(intent);
       finish();
    }
    
    public void btn03(View v)
    {
    	Intent intent = new Intent(this, MovieSplashActivity04.class);
    	startActivity(intent);
       finish();
    }
    
    public void btn04(View v)
    {
    	Intent intent = new Intent(this, MovieSplashActivity05.class);
    	startActivity(intent);
       finish();
    }
    
    public void btn05(View v)
    {
    	Intent intent = new Intent(this, MovieSplashActivity06.class);
    	startActivity(intent);
       finish();
    }
    
    public void btn06(View v)
    {
    	Intent intent = new Intent(this, MovieSplashActivity07.class);
    	startActivity(intent);
       finish();
    }
    
    public void btn07(View v)
    {
    
    	Intent intent = new Intent(this, MovieSplashActivity08.class);
    	startActivity(intent);
       finish();
    }
    
    public void btn08(View v)
    {
    	Intent intent = new Intent(this, MovieSplashActivity09.class);
    	startActivity(intent);
       finish();
    }
    
    public void btn09(View v)
    {
    	Intent intent = new Intent(this, MovieSplashActivity10.class);
    	startActivity(intent);
       finish();
    }
    
    public void btn10(View v)
    {
    	Intent intent = new Intent(this, MovieSplashActivity11.class);
    	startActivity(intent);
       finish();
    }
    
    public void btn11(View v)
    {
    	Intent intent = new Intent(this, MovieSplashActivity12.class);
    	startActivity(intent);
       finish();
    }
    
    public void btn12(View v)
    {
    	// Unlike its neighbours, this button starts TVShowsActivity rather than a
    	// MovieSplashActivity.
    	Intent intent = new Intent(this, TVShowsActivity.class);
    	startActivity(intent);
       finish();
    }
	
    public void btn13(View v)
    {

    	Intent intent = new Intent(this, MovieSplashActivity14.class);
    	startActivity(intent);
       finish();
    }
    
    public void btn14(View v)
    {

    	Intent intent = new Intent(this, MovieSplashActivity15.class);
    	startActivity(intent);
       finish();
    }
    
    
    /**
     * Opens the page in whatever app handles ACTION_VIEW for the URL; there is no explicit finish,
     * but onPause still ends this activity once that app comes forward.
     */
    public void web(View v)
    {
 	   Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.videofeed.example/site/tv_shows.html"));
 	   startActivity(browserIntent);
    }
    
  //Paid version
  	public void adfree(View view) {
  		Uri uri02 = Uri.parse("market://details?id=com.TVSHOWSPD");
  		Intent goToMarket02 = new Intent(Intent.ACTION_VIEW, uri02);
  		startActivity(goToMarket02);
  	}
      
    public void home(View v)
    {
    	// Starts HomeActivity02 and finishes this list so it does not stay underneath.
    	Intent intent = new Intent(this, HomeActivity02.class);
    	startActivity(intent);
       finish();
    }
    
    public void MoreMovies(View view){
 		Uri uri02 = Uri.parse("market://details?id=com.example.moviesPD");
 		Intent goToMarket02 = new Intent(Intent.ACTION_VIEW, uri02); 
 		startActivity(goToMarket02);
    }

	/**
	 * Parses off the UI thread, then redraws the list and closes the dialog on the UI thread.
	 */
	private class AsyncLoadXMLFeed extends AsyncTask<Void, Void, Void> {
		RSSFeed newFeed;

		@Override
		protected Void doInBackground(Void... params) {
			DOMParser myParser = new DOMParser();
		    // Runs on a background thread because the platform rejects network calls on the main
		    // thread; onPostExecute puts the result in the field the adapter reads.
		    newFeed = myParser.parseXml(RSSFEEDURL);

			return null;
		}

		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			feed = newFeed;
			adapter.notifyDataSetChanged();
			// Forces every visible row through getView again, so rows pick up the entries of the
			// newly assigned feed.
			lv.invalidateViews();
			
			// Dismiss the progress dialog
			pDialog.dismiss();
		}
	}
	//custom adapter
	class CustomListAdapter extends BaseAdapter{
		private LayoutInflater layoutInflater;
		 public ImageLoader imageLoader; 
		
		public CustomListAdapter(MIListActivity activity) {
			layoutInflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			imageLoader=new ImageLoader(activity.getApplicationContext());
		}

        @Override
        public int getCount() { 
            // The count comes straight from feed, so it always reflects whichever feed the field
            // currently holds.
            return feed.getItemCount();
        }

        @Override
        public Object getItem(int position) {
            // Returns the index itself rather than the entry; rows look up their data from feed by
            // that index.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View listItem = convertView;
            int pos = position;
            // A recycled row view is reused as is; a new one is inflated only when the list has
            // none to offer.
            if (listItem == null)
                listItem = layoutInflater.inflate(R.layout.list_item, null);
 
            ImageView iv = (ImageView)listItem.findViewById(R.id.thumb); 
            
            TextView tvTitle = (TextView)listItem.findViewById(R.id.title);          
            TextView tvDate = (TextView)listItem.findViewById(R.id.date);
            TextView tvDescription = (TextView)listItem.findViewById(R.id.description);
            TextView tvDuration = (TextView)listItem.findViewById(R.id.duration);
             
            
            // The loader receives the entry's image URL together with the target view and is
            // responsible for filling the thumbnail.
            imageLoader.DisplayImage(feed.getItem(pos).getImageurl(), iv);     
   
            tvTitle.setText(feed.getItem(pos).getTitle());
            tvDate.setText(feed.getItem(pos).getDate());
            tvDescription.setText(feed.getItem(pos).getDescription());
            tvDuration.setText(feed.getItem(pos).getDuration());
            
            
            return listItem;
        }
        

    }
}
