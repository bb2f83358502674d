/*
 * Lists feed entries received through the launching intent and starts MIVideoPlayerActivity12 at
 * the tapped row. onCreate takes a serialized RSSFeed from the "feed" extra and installs
 * CustomListAdapter, which reads the activity's feed field directly for counts and row contents.
 * The refresh menu item parses RSSFEEDURL on a background thread, then replaces that field,
 * rebinds visible rows and closes the progress dialog on the UI thread. Remaining menu items and
 * button handlers jump to store pages, a web page or other activities. Because onPause and onStop
 * both call finish(), leaving the screen for any reason ends the activity.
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

public class MIListActivity12 extends Activity
{	
	Application myApp;
	private static final String TAG = null;
	/**
	 * Used only when the user refreshes; the initial list is whatever feed the intent carried.
	 */
	private String RSSFEEDURL = "http://www.moviehub.example/tvshows_Free/tvshows11.xml";

	/**
	 * Single source of rows for the adapter, written by onCreate and later by the refresh task.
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
				
		// Requires a serializable RSSFeed under the key "feed"; any other type stored there makes
		// the cast throw.
		feed = (RSSFeed) this.getIntent().getExtras().get("feed");
										
		lv = (ListView)findViewById(R.id.listView);		
		lv.setVerticalFadingEdgeEnabled(true);
		// Order matters: feed must be set first, since layout of the list calls getCount right
		// away.
		adapter = new CustomListAdapter(this);
		lv.setAdapter(adapter);
		
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

                // Row position doubles as the feed index because the adapter maps positions to
                // entries one to one.
                int pos = arg2;
                Bundle bundle = new Bundle();
				// Sends the full feed so the player can work with all entries; a tap on the first
				// row passes pos 0.
				bundle.putSerializable("feed", feed);
				Intent i = new Intent(MIListActivity12.this, MIVideoPlayerActivity12.class);
				i.putExtras(bundle);
				i.putExtra("pos", pos);
				startActivity(i);
            }
        });
	}
	
	protected void onDestroy() {
		super.onDestroy();
		// Clears the image cache owned by the adapter's ImageLoader.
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
		// Category cases differ only in the package id appended to the market details URI.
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
        	// Dialog is created and shown before the task starts so onPostExecute has a dialog to
        	// dismiss.
        	pDialog = new ProgressDialog(this);
			pDialog.setMessage("Refresh...");
			pDialog.setIndeterminate(false);
			pDialog.show();
			new AsyncLoadXMLFeed().execute();
			break;	
      	}
	// Every item id, matched or not, is reported as handled.
	return true;
	}
	protected void onPause() {
		// Ends the activity on any pause, including when the player or a store page is opened.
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
			// Worker-thread parse; onPostExecute puts the result in the shared feed that the
			// adapter reads.
			newFeed = myParser.parseXml(RSSFEEDURL);
			return null;
		}

		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			feed = newFeed;
			adapter.notifyDataSetChanged();
				//  Updating UI once the background load is done
			lv.invalidateViews();      
			// Called on the UI thread after doInBackground; rows were rebound above, then the
			// refresh dialog is closed.
			pDialog.dismiss();
		}					
	}

	/**
	 * Reads rows from the enclosing activity's current feed on every call; holds no list of its
	 * own.
	 */
	class CustomListAdapter extends BaseAdapter {
	
		private LayoutInflater layoutInflater;
		/**
		 * Exposed so onDestroy can reach clearCache.
		 */
		public ImageLoader imageLoader; 
		
		public CustomListAdapter(MIListActivity12 activity) {
			layoutInflater = (LayoutInflater) activity. getSystemService(LAYOUT_INFLATER_SERVICE);
			// Built with the application context, not the activity.
			imageLoader=new ImageLoader(activity.getApplicationContext());
		}
		
		@Override
		public int getCount() {
			// Follows the feed field live, so a refreshed feed with more entries yields more rows
			// on the next layout.
			return feed.getItemCount();
		}

		@Override
		public Object getItem(int position) {
			// Position is returned as the item; callers must index feed themselves.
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
						
			// Inflates only when there is no recycled row to reuse.
			if(listItem == null)
				listItem = layoutInflater.inflate(R.layout.list_item, null);
			
			ImageView iv = (ImageView)listItem.findViewById(R.id.thumb);			
			TextView tvTitle = (TextView)listItem.findViewById(R.id.title);
			TextView tvDate = (TextView)listItem.findViewById(R.id.date);
			TextView tvDescription = (TextView)listItem.findViewById(R.id.description);
			TextView tvDuration = (TextView)listItem.findViewById(R.id.duration);
					
			// Called on every bind because a reused row view may still hold another entry's image.
			imageLoader.DisplayImage(feed.getItem(pos).getImageurl(),  iv);
			
			// Title, date, description and duration all come from the same entry at pos.
			tvTitle.setText(feed.getItem(pos).getTitle());
			tvDate.setText(feed.getItem(pos).getDate());
			tvDescription.setText(feed.getItem(pos).getDescription());
			tvDuration.setText(feed.getItem(pos).getDuration());
					
			return listItem;
		}		
		
	}
// click buttons

public void btn01 (View view) {
	
	// Each numbered button opens a fixed activity and finishes this one; btn01 maps to
	// MovieSplashActivity02, so the target number is one higher than the button's.
	Intent myIntent = new Intent(MIListActivity12.this, MovieSplashActivity02.class);
	MIListActivity12.this.startActivity(myIntent);
	finish();
}

public void btn02 (View view) {
	
	Intent myIntent = new Intent(MIListActivity12.this, MovieSplashActivity03.class);
	MIListActivity12.this.startActivity(myIntent);
	finish();
}

public void btn03 (View view) {
	
	Intent myIntent = new Intent(MIListActivity12.this, MovieSplashActivity04.class);
	MIListActivity12.this.startActivity(myIntent);
	finish();
}

public void btn04 (View view) {
	
	Intent myIntent = new Intent(MIListActivity12.this, MovieSplashActivity05.class);
	MIListActivity12.this.startActivity(myIntent);
	finish();
}

public void btn05 (View view) {
	
	Intent myIntent = new Intent(MIListActivity12.this, MovieSplashActivity06.class);
	MIListActivity12.this.startActivity(myIntent);
	finish();
}

public void btn06 (View view) {
	
	Intent myIntent = new Intent(MIListActivity12.this, MovieSplashActivity07.class);
	MIListActivity12.this.startActivity(myIntent);
	finish();
}

public void btn07 (View view) {
	
	Intent myIntent = new Intent(MIListActivity12.this, MovieSplashActivity08.class);
	MIListActivity12.this.startActivity(myIntent);
	finish();
}

public void btn08 (View view) {
	
	Intent myIntent = new Intent(MIListActivity12.this, MovieSplashActivity09.class);
	MIListActivity12.this.startActivity(myIntent);
	finish();
}

public void btn09 (View view) {
	
	Intent myIntent = new Intent(MIListActivity12.this, MovieSplashActivity10.class);
	MIListActivity12.this.startActivity(myIntent);
	finish();
}

public void btn10 (View view) {
	
	Intent myIntent = new Intent(MIListActivity12.this, MovieSplashActivity11.class);
	MIListActivity12.this.startActivity(myIntent);
	finish();
}

public void btn11 (View view) {

	Intent myIntent = new Intent(MIListActivity12.this, MovieSplashActivity12.class);
	MIListActivity12.this.startActivity(myIntent);
	finish();
}


public void btn12 (View view) {
	
	// btn12 is the exception to the offset and opens TVShowsActivity.
	Intent myIntent = new Intent(MIListActivity12.this, TVShowsActivity.class);
	MIListActivity12.this.startActivity(myIntent);
	finish();
}

public void btn13 (View view) {
	
	Intent myIntent = new Intent(MIListActivity12.this, MovieSplashActivity14.class);
	MIListActivity12.this.startActivity(myIntent);
	finish();
}

public void btn14 (View view) {
	
	Intent myIntent = new Intent(MIListActivity12.this, MovieSplashActivity15.class);
	MIListActivity12.this.startActivity(myIntent);
	finish();
}

public void web (View v) {
     // Opens a fixed web page with ACTION_VIEW; onPause then finishes this activity.
     Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.moviehub.example/moviehub/tv_shows.html"));
     startActivity(browserIntent);
}
public void adfree (View view) {
	
	// Same store id as the shows menu item.
	Uri uri_st02 = Uri.parse("market://details?id=" + "com.TVSHOWSPD");
    Intent goToMarket_st02 = new Intent(Intent.ACTION_VIEW, uri_st02);
 	startActivity(goToMarket_st02);
}

public void home (View view) {
	
	// Returns to HomeActivity02 and closes this list.
	Intent myIntent = new Intent(MIListActivity12.this, HomeActivity02.class);
	MIListActivity12.this.startActivity(myIntent);
	finish();
}


public void MoreMovies (View view) {
	
	// Store page for a fixed package id; like web and adfree it does not call finish() directly.
	Uri uri_st02 = Uri.parse("market://details?id=" + "com.moviehubPD");
    Intent goToMarket_st02 = new Intent(Intent.ACTION_VIEW, uri_st02);
 	startActivity(goToMarket_st02);
}
}
