/*
 * Shows a list of feed entries received from the launching intent, and opens a player at the row
 * the user taps. onCreate reads a serialized RSSFeed from the "feed" extra and binds it to
 * CustomListAdapter. The adapter reads the shared feed field on every getCount and getView call,
 * so whatever that field holds is what the list draws. A click starts MIVideoPlayerActivity11 with
 * the whole feed and the row index. The refresh menu item reparses RSSFEEDURL on a background
 * thread, then redraws the rows and dismisses the progress dialog. The other menu items and
 * buttons open store pages, a web page or other activities.
 */
package com.mi.mivideoplayer;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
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

public class MIListActivity11 extends Activity{
	
	Application myApp;
	private static final String TAG = null;
	/**
	 * Read only by AsyncLoadXMLFeed; the list's first contents come from the intent, not from this
	 * address.
	 */
	private String RSSFEEDURL = "http://www.moviehub.example/tvshows_Free/tvshows10.xml";

	/**
	 * Shared by onCreate, the refresh task and the adapter; the adapter keeps no copy, so
	 * assigning a new feed here changes what rows show on their next bind.
	 */
	RSSFeed feed;

	CustomListAdapter adapter;
	
	ListView lv;
	
	private ProgressDialog pDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feed_list);
		myApp = (Application) this.getApplication();
				
		// Precondition: the launcher must put a serializable RSSFeed under the key "feed"; any
		// other type stored there makes this cast throw.
		feed = 	(RSSFeed) this.getIntent().getExtras().get("feed");
										
		lv = (ListView)findViewById(R.id.listView);		
		lv.setVerticalFadingEdgeEnabled(true);
		// Created only after feed is assigned, because the list calls getCount, and so
		// feed.getItemCount(), once it lays out.
		adapter = new CustomListAdapter(this);
		lv.setAdapter(adapter);
		
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

                // arg2 is the tapped row's position, which is also the item's index in feed, since
                // rows are bound by position with no filtering or reordering.
                int pos = arg2;
                Bundle bundle = new Bundle();
				// The player gets the entire feed plus an index rather than one item; tapping the
				// third row sends pos 2.
				bundle.putSerializable("feed", feed);
				Intent i = new Intent(MIListActivity11.this, MIVideoPlayerActivity11.class);
				i.putExtras(bundle);
				i.putExtra("pos", pos);
				startActivity(i);
        }
		});
	}
	
	protected void onDestroy() {
		super.onDestroy();
		// Releases images held by the adapter's loader once this activity is gone.
		adapter.imageLoader.clearCache();
		adapter.notifyDataSetChanged();
		if (pDialog != null)
			pDialog.dismiss();
	}

	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every category case builds a market URI from a fixed package id and hands it to whatever
		// app handles ACTION_VIEW.
		switch (item.getItemId()) {
        case R.id.comedy:{
        	Uri uri_st01 = Uri.parse("market://details?id=" + "com.comedyM01");
        	Intent goToMarket_st01 = new Intent(Intent.ACTION_VIEW, uri_st01);
        	startActivity(goToMarket_st01);
            break;
        }
        case R.id.shows:{
        	Uri uri_st01 = Uri.parse("market://details?id=" + "com.TVSHOWSPD");
        	Intent goToMarket_st01 = new Intent(Intent.ACTION_VIEW, uri_st01);
        	startActivity(goToMarket_st01);
            break;
        }
        case R.id.crime:{
         	Uri uri_st01 = Uri.parse("market://details?id=" + "com.CrimeFree");
        	Intent goToMarket_st01 = new Intent(Intent.ACTION_VIEW, uri_st01);
        	startActivity(goToMarket_st01);
            break;
        }
        case R.id.drama:{
        	Uri uri_st01 = Uri.parse("market://details?id=" + "com.DramaFree");
        	Intent goToMarket_st01 = new Intent(Intent.ACTION_VIEW, uri_st01);
        	startActivity(goToMarket_st01);
            break;
        }
        case R.id.mystery:{
        	Uri uri_st01 = Uri.parse("market://details?id=" + "com.MysteryFree");
        	Intent goToMarket_st01 = new Intent(Intent.ACTION_VIEW, uri_st01);
        	startActivity(goToMarket_st01);
            break;
        }
        case R.id.doc:{
        	Uri uri_st01 = Uri.parse("market://details?id=" + "com.DocFree");
        	Intent goToMarket_st01 = new Intent(Intent.ACTION_VIEW, uri_st01);
        	startActivity(goToMarket_st01);
            break;
        }
        case R.id.scifi:{
        	Uri uri_st01 = Uri.parse("market://details?id=" + "com.SciFiMovies");
        	Intent goToMarket_st01 = new Intent(Intent.ACTION_VIEW, uri_st01);
        	startActivity(goToMarket_st01);
            break;
        }
        case R.id.adventure:{
          	Uri uri_st01 = Uri.parse("market://details?id=" + "com.AdvFree");
        	Intent goToMarket_st01 = new Intent(Intent.ACTION_VIEW, uri_st01);
        	startActivity(goToMarket_st01);
            break;
        }
        case R.id.cartoons:{
          	Uri uri_st01 = Uri.parse("market://details?id=" + "com.Cartoons");
        	Intent goToMarket_st01 = new Intent(Intent.ACTION_VIEW, uri_st01);
        	startActivity(goToMarket_st01);
            break;
        }
        case R.id.musical:{
        	Uri uri_st01 = Uri.parse("market://details?id=" + "com.MusicalFree");
        	Intent goToMarket_st01 = new Intent(Intent.ACTION_VIEW, uri_st01);
        	startActivity(goToMarket_st01);
            break;
        }
        case R.id.horror:{
           	Uri uri_st01 = Uri.parse("market://details?id=" + "com.HorrorMovies02");
        	Intent goToMarket_st01 = new Intent(Intent.ACTION_VIEW, uri_st01);
        	startActivity(goToMarket_st01);
            break;        }
        case R.id.western:{
          	Uri uri_st01 = Uri.parse("market://details?id=" + "com.WesternMovies");
        	Intent goToMarket_st01 = new Intent(Intent.ACTION_VIEW, uri_st01);
        	startActivity(goToMarket_st01);
            break;
        }
        case R.id.war:{
        	Uri uri_st01 = Uri.parse("market://details?id=" + "com.WarFree");
        	Intent goToMarket_st01 = new Intent(Intent.ACTION_VIEW, uri_st01);
        	startActivity(goToMarket_st01);
            break;
        }
        case R.id.romance:{
        	Uri uri_st01 = Uri.parse("market://details?id=" + "com.RomanceFree");
        	Intent goToMarket_st01 = new Intent(Intent.ACTION_VIEW, uri_st01);
        	startActivity(goToMarket_st01);
            break;
        }
        case R.id.itemRefresh:
        	// pDialog must be assigned before execute(), because onPostExecute dismisses this same
        	// field when parsing ends.
        	pDialog = new ProgressDialog(this);
			pDialog.setMessage("Refresh...");
			pDialog.setIndeterminate(false);
			pDialog.show();
			new AsyncLoadXMLFeed().execute();
			break;	
      	}
	// Returns true for every id, including ones the switch does not match, so no other handler
	// sees them.
	return true;
	}
	protected void onPause() {
		// finish() runs on every pause, so starting the player, a store page or the browser also
		// ends this activity.
		finish();
	    super.onPause();
	}
	protected void onStop() {
		finish();
	    super.onStop();
	}
	
	private class AsyncLoadXMLFeed extends AsyncTask<Void, Void, Void> {           
		RSSFeed newFeed;
		   // Doing the parsing of xml in a non-ui thread
		@Override
		protected Void doInBackground(Void... params) {
			DOMParser myParser = new DOMParser();
			// Runs on a worker thread and keeps the freshly parsed result for onPostExecute, which
			// replaces the shared feed field.
			newFeed = myParser.parseXml(RSSFEEDURL);
			return null;
		}

		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			feed = newFeed;
			adapter.notifyDataSetChanged();
				//  Updating UI once the background load is done
			lv.invalidateViews();      
			// onPostExecute runs on the UI thread; invalidateViews above makes visible rows call
			// getView again against the new feed before the dialog closes.
			pDialog.dismiss();
		}					
	}

	/**
	 * Binds rows straight from the outer activity's feed field; getItem and getItemId both return
	 * the position itself.
	 */
	class CustomListAdapter extends BaseAdapter {
	
		private LayoutInflater layoutInflater;
		/**
		 * Public so the activity's onDestroy can clear its cache.
		 */
		public ImageLoader imageLoader; 
		
		public CustomListAdapter(MIListActivity11 activity) {
			layoutInflater = (LayoutInflater) activity. getSystemService(LAYOUT_INFLATER_SERVICE);
			// Gives the loader the application context rather than the activity itself.
			imageLoader=new ImageLoader(activity.getApplicationContext());
		}
		
		@Override
		public int getCount() {
			// Row count is read from feed at call time, so it follows any replacement of that
			// field.
			return feed.getItemCount();
		}

		@Override
		public Object getItem(int position) {
			// Returns the boxed index, not an RSSFeed entry; row data is always fetched with
			// feed.getItem(position).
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
						
			// Reuses a recycled row when the list offers one and inflates list_item only when
			// convertView is null.
			if(listItem == null)
				listItem = layoutInflater.inflate(R.layout.list_item, null);
			
			ImageView iv = (ImageView)listItem.findViewById(R.id.thumb);			
			TextView tvTitle = (TextView)listItem.findViewById(R.id.title);
			TextView tvDate = (TextView)listItem.findViewById(R.id.date);
			TextView tvDescription = (TextView)listItem.findViewById(R.id.description);
			TextView tvDuration = (TextView)listItem.findViewById(R.id.duration);
					
			// A recycled row may have shown another entry, so the image is requested again with
			// this position's URL on every bind.
			imageLoader.DisplayImage(feed.getItem(pos).getImageurl(),  iv);
			
			// Each field calls feed.getItem(pos) separately for the same pos; all five read one
			// entry.
			tvTitle.setText(feed.getItem(pos).getTitle());
			tvDate.setText(feed.getItem(pos).getDate());
			tvDescription.setText(feed.getItem(pos).getDescription());
			tvDuration.setText(feed.getItem(pos).getDuration());
					
			return listItem;
		}		
		
	}
// click buttons

public void btn01 (View view) {
	
	// Each btnNN handler starts one fixed activity and then finishes this one; numbering is
	// offset, e.g. btn01 opens MovieSplashActivity02 and btn14 opens MovieSplashActivity15.
	Intent myIntent = new Intent(MIListActivity11.this, MovieSplashActivity02.class);
	MIListActivity11.this.startActivity(myIntent);
	finish();
}

public void btn02 (View view) {
	
	Intent myIntent = new Intent(MIListActivity11.this, MovieSplashActivity03.class);
	MIListActivity11.this.startActivity(myIntent);
	finish();
}

public void btn03 (View view) {
	
	Intent myIntent = new Intent(MIListActivity11.this, MovieSplashActivity04.class);
	MIListActivity11.this.startActivity(myIntent);
	finish();
}

public void btn04 (View view) {
	
	Intent myIntent = new Intent(MIListActivity11.this, MovieSplashActivity05.class);
	MIListActivity11.this.startActivity(myIntent);
	finish();
}

public void btn05 (View view) {
	
	Intent myIntent = new Intent(MIListActivity11.this, MovieSplashActivity06.class);
	MIListActivity11.this.startActivity(myIntent);
	finish();
}

public void btn06 (View view) {
	
	Intent myIntent = new Intent(MIListActivity11.this, MovieSplashActivity07.class);
	MIListActivity11.this.startActivity(myIntent);
	finish();
}

public void btn07 (View view) {
	
	Intent myIntent = new Intent(MIListActivity11.this, MovieSplashActivity08.class);
	MIListActivity11.this.startActivity(myIntent);
	finish();
}

public void btn08 (View view) {
	
	Intent myIntent = new Intent(MIListActivity11.this, MovieSplashActivity09.class);
	MIListActivity11.this.startActivity(myIntent);
	finish();
}

public void btn09 (View view) {
	
	Intent myIntent = new Intent(MIListActivity11.this, MovieSplashActivity10.class);
	MIListActivity11.this.startActivity(myIntent);
	finish();
}

public void btn10 (View view) {
	
	Intent myIntent = new Intent(MIListActivity11.this, MovieSplashActivity11.class);
	MIListActivity11.this.startActivity(myIntent);
	finish();
}

public void btn11 (View view) {
	
	Intent myIntent = new Intent(MIListActivity11.this, MovieSplashActivity12.class);
	MIListActivity11.this.startActivity(myIntent);
	finish();
}


public void btn12 (View view) {
	
	// Breaks the offset pattern: btn12 opens TVShowsActivity instead of a splash activity.
	Intent myIntent = new Intent(MIListActivity11.this, TVShowsActivity.class);
	MIListActivity11.this.startActivity(myIntent);
	finish();
}

public void btn13 (View view) {
	
	Intent myIntent = new Intent(MIListActivity11.this, MovieSplashActivity14.class);
	MIListActivity11.this.startActivity(myIntent);
    finish();
}

public void btn14 (View view) {
	
	Intent myIntent = new Intent(MIListActivity11.this, MovieSplashActivity15.class);
	MIListActivity11.this.startActivity(myIntent);
	finish();
}

public void web (View v) {
    // Does not call finish() itself, but onPause ends this activity once the browser covers it.
    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.moviehub.example/moviehub/tv_shows.html"));
     startActivity(browserIntent);
 }

public void adfree (View view) {
	
	// Same store id as the shows menu item in onOptionsItemSelected.
	Uri uri_st02 = Uri.parse("market://details?id=" + "com.TVSHOWSPD");
    Intent goToMarket_st02 = new Intent(Intent.ACTION_VIEW, uri_st02);
 	startActivity(goToMarket_st02);
}

public void home (View view) {
	
	// Goes to HomeActivity02 and finishes, like the numbered buttons.
	Intent myIntent = new Intent(MIListActivity11.this, HomeActivity02.class);
	MIListActivity11.this.startActivity(myIntent);
	finish();
}


public void MoreMovies (View view) {
	
	// Opens a store page without finishing; onPause finishes this activity once it is covered.
	Uri uri_st02 = Uri.parse("market://details?id=" + "com.moviehubPD");
    Intent goToMarket_st02 = new Intent(Intent.ACTION_VIEW, uri_st02);
 	startActivity(goToMarket_st02);
}
}
