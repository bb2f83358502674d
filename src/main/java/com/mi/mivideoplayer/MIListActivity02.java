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

public class MIListActivity02 extends Activity {
	
	private static final String TAG = null;
	
	/**
	 * Created in onCreate; onDestroy uses its imageLoader, so it must exist before the activity is
	 * destroyed.
	 */
	CustomListAdapter adapter;
	ListView lv;
	Application myApp;
	/**
	 * Read by the adapter and the click handler on the UI thread, and replaced there by the refresh
	 * task once the new feed is parsed.
	 */
	RSSFeed feed;
	
    /**
     * Fetched only on refresh; the initial list always comes from the intent's "feed" extra.
     */
    private String RSSFEEDURL ="http://www.videofeed.example/tvshows_Free/tvshows01.xml";
    private ProgressDialog pDialog;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feed_list);
		
		
		myApp = this.getApplication();
		// Requires the launching intent to carry an RSSFeed under "feed"; with no extras
		// getExtras() returns null, and an unset feed fails in getCount.
		feed = (RSSFeed)getIntent().getExtras().get("feed");
		 lv = (ListView)findViewById(R.id.listView);
		 
		 // Enable fading edge;
		 lv.setVerticalFadingEdgeEnabled(true);
		 // The adapter reads feed during layout, which is why feed is assigned first.
		 adapter = new CustomListAdapter(MIListActivity02.this);
		 lv.setAdapter(adapter);
		 lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {


			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				int pos = position;
				 Bundle bundle = new Bundle();
				 // The full feed and the tapped index travel together, so tapping the first row
				 // sends pos 0 alongside the whole list.
				 bundle.putSerializable("feed", feed);
				 Intent intent = new Intent(MIListActivity02.this,MIVideoPlayerActivity02.class);
				 intent.putExtras(bundle);
				 intent.putExtra("pos", pos);
				 startActivity(intent);

			}
		 });
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Empties the image cache while the activity is torn down, notifies the list of a data
		// change and closes a refresh dialog that is still showing.
		adapter.imageLoader.clearCache();
		adapter.notifyDataSetChanged();
		if (pDialog != null)
			pDialog.dismiss();
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
//		 Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	} 

   
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Uri uri;
		Intent goToMarket;
		switch (item.getItemId()) {
	        case R.id.adventure:
	        	
	         	uri =Uri.parse("market://details?id=com.AdvFree");
	        	 goToMarket = new Intent(Intent.ACTION_VIEW, uri); 
	        	 startActivity(goToMarket);
	        	break;
	            
	        case R.id.cartoons:
	        	 uri =Uri.parse("market://details?id=com.Cartoons");
	        	 goToMarket = new Intent(Intent.ACTION_VIEW, uri); 
	        	 startActivity(goToMarket);
	           break;

	        case R.id.comedy:
	        	 uri =Uri.parse("market://details?id=com.comedyM01");
	        	 goToMarket = new Intent(Intent.ACTION_VIEW, uri); 
	        	 startActivity(goToMarket);
	        	 break;
	            
	        case R.id.crime:
	        	 uri =Uri.parse("market://details?id=com.CrimeFree");
	        	 goToMarket = new Intent(Intent.ACTION_VIEW, uri); 
	        	 startActivity(goToMarket);
	        	 break;
	            
	        case R.id.doc:
	        	 uri =Uri.parse("market://details?id=com.DocFree");
	        	 goToMarket = new Intent(Intent.ACTION_VIEW, uri); 
	        	 startActivity(goToMarket);
	        	 break;
	            
	        case R.id.drama:
	        	 uri =Uri.parse("market://details?id=com.DramaFree");
	        	 goToMarket = new Intent(Intent.ACTION_VIEW, uri); 
	        	 startActivity(goToMarket);
	        	 break;
	            
	        case R.id.horror:
	        	 uri =Uri.parse("market://details?id=com.HorrorMovies02");
	        	 goToMarket = new Intent(Intent.ACTION_VIEW, uri); 
	        	 startActivity(goToMarket);
	        	 break;
	            
	        case R.id.musical:
	        	 uri =Uri.parse("market://details?id=com.MusicalFree");
	        	 goToMarket = new Intent(Intent.ACTION_VIEW, uri); 
	        	 startActivity(goToMarket);
	        	 break;

	        case R.id.mystery:
	        	 uri =Uri.parse("market://details?id=com.MysteryFree");
	        	 goToMarket = new Intent(Intent.ACTION_VIEW, uri); 
	        	 startActivity(goToMarket);
	        	 break;

	        case R.id.romance:
	        	 uri =Uri.parse("market://details?id=com.RomanceFree");
	        	 goToMarket = new Intent(Intent.ACTION_VIEW, uri); 
	        	 startActivity(goToMarket);
	        	 break;

	        case R.id.scifi:
	        	 uri =Uri.parse("market://details?id=com.SciFiMovies");
	        	 goToMarket = new Intent(Intent.ACTION_VIEW, uri); 
	        	 startActivity(goToMarket);
	        	 break;
	            
	        case R.id.shows:
	        	 uri =Uri.parse("market://details?id=com.TVSHOWSPD");
	        	 goToMarket = new Intent(Intent.ACTION_VIEW, uri); 
	        	 startActivity(goToMarket);
	        	 break;
	            
	        case R.id.war:
	        	 uri =Uri.parse("market://details?id=com.WarFree");
	        	 goToMarket = new Intent(Intent.ACTION_VIEW, uri); 
	        	 startActivity(goToMarket);
	        	 break;
	            
	        case R.id.western:
	         	 uri =Uri.parse("market://details?id=com.WesternMovies");
	         	 goToMarket = new Intent(Intent.ACTION_VIEW, uri); 
	        	 startActivity(goToMarket);
	        	 break;
	            
	        // The progress dialog is shown before the fetch starts and stays up until
	        // onPostExecute, or onDestroy if the screen goes first, dismisses it.
	        case R.id.itemRefresh:
	        	
	            // Refresh

    			// Showing progress dialog before sending http request
     			pDialog = new ProgressDialog(
     					MIListActivity02.this);
     			pDialog.setMessage("Refresh...");
     			pDialog.setIndeterminate(false);
     			pDialog.show();

	        	// Fetching feeds from service
	            new AsyncLoadXMLFeed().execute();
	            
	            break;
	       }
			// There is no default case; any other id also returns true, so every menu selection
			// counts as consumed here.
			return true;
		
	}
	@Override
	protected void onPause() {
		// Any other activity coming to the front pauses this one, so it finishes on every
		// navigation, including the store and browser intents.
		finish();
		super.onPause();
	}

	protected void onStop() {
		// Finishing again on stop covers the same case as onPause.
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
	 * Fetches and parses the feed in the background, then redraws the list and closes the dialog
	 * on the UI thread.
	 */
	private class AsyncLoadXMLFeed extends AsyncTask<Void, Void, Void> {
		RSSFeed newFeed;

		@Override
		protected Void doInBackground(Void... params) {
			DOMParser myParser = new DOMParser();
		    // Runs off the main thread because the platform forbids network calls there; the
		    // result replaces the field every row reads in onPostExecute.
		    newFeed = myParser.parseXml(RSSFEEDURL);

			return null;
		}

		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			feed = newFeed;
			adapter.notifyDataSetChanged();
			// Makes each visible row rebuild through getView, so the rows show the entries of the
			// new feed.
			lv.invalidateViews();
			// Dismiss the progress dialog
			pDialog.dismiss();
		}
	}
	//custom adapter
	class CustomListAdapter extends BaseAdapter{
		private LayoutInflater layoutInflater;
		 public ImageLoader imageLoader; 
		
		/**
		 * The inflater comes from the activity's system service, while the loader is given the
		 * application context.
		 */
		public CustomListAdapter(MIListActivity02 activity) {
			layoutInflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			imageLoader=new ImageLoader(activity.getApplicationContext());
		}

        @Override
        public int getCount() {
            // Reads the current feed on every call, so the row count follows each refresh.
            return feed.getItemCount();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position rather than an entry; all row data is looked up by index in
            // feed.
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
            // Reuses the recycled row when the list offers one and inflates list_item only when
            // convertView is null.
            if (listItem == null)
                listItem = layoutInflater.inflate(R.layout.list_item, null);
 
            ImageView iv = (ImageView)listItem.findViewById(R.id.thumb); 
            
            TextView tvTitle = (TextView)listItem.findViewById(R.id.title);          
            TextView tvDate = (TextView)listItem.findViewById(R.id.date);
            TextView tvDescription = (TextView)listItem.findViewById(R.id.description);
            TextView tvDuration = (TextView)listItem.findViewById(R.id.duration);
             
            
            // Passes the entry's image URL and the row's ImageView to the loader, which fills the
            // thumbnail.
            imageLoader.DisplayImage(feed.getItem(pos).getImageurl(), iv);     
   
            tvTitle.setText(feed.getItem(pos).getTitle());
            tvDate.setText(feed.getItem(pos).getDate());
            tvDescription.setText(feed.getItem(pos).getDescription());
            tvDuration.setText(feed.getItem(pos).getDuration());
            
            
            return listItem;
        }
        

    }

}
