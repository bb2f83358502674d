/*
 * Lists video entries from an RSS feed handed over in the launching intent, and opens a player at
 * the tapped entry. The outer feed field is shared by three paths. The adapter reads counts and
 * rows from it on demand, the click listener ships it with the tapped index, and the refresh task
 * replaces it on the UI thread with a newly parsed feed from a fixed address before redrawing.
 * Menu items and view-bound handlers launch store listings, a web page or other activities,
 * usually finishing this one. Pausing or stopping also finishes it.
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

public class MIListActivity04 extends Activity {
	
	private static final String TAG = null;
	
	/**
	 * Used only when the user refreshes; the first list comes from the "feed" intent extra.
	 */
	private String RSSFEEDURL = "http://www.videofeeds.example/tvshows_Free/tvshows03.xml"; 
	Application myApp;
	/**
	 * Read live by the adapter and the click listener. The refresh task replaces the object as a
	 * whole instead of changing its contents.
	 */
	RSSFeed feed;
	ListView lv;
	CustomListAdapter adapter;
	/**
	 * Each refresh makes its own dialog, which the matching task dismisses in onPostExecute, or
	 * onDestroy if the screen goes first.
	 */
	private ProgressDialog pDialog;
	
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // The content view must exist before findViewById below. The intent must carry an RSSFeed
	    // under "feed", because the adapter reads its item count as soon as it is attached.
	    setContentView(R.layout.feed_list);

		myApp = this.getApplication();

		// Retrieve the feed from the intent.
	    feed = (RSSFeed) this.getIntent().getExtras().get("feed");
	    lv = (ListView) findViewById(R.id.listView);
	    lv.setVerticalFadingEdgeEnabled(true);
	    
        // Attaching the adapter after feed is set matters, since the list queries getCount, which
        // dereferences feed, right away.
        adapter = new CustomListAdapter(this);
        lv.setAdapter(adapter);
        
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				// The adapter position maps straight to the feed index; tapping the first row
				// sends pos 0 to the player.
				int pos = arg2;
				Bundle bundle = new Bundle();
				// The full feed is sent as a Serializable extra together with "pos", so the player
				// can resolve the chosen entry on its own.
				bundle.putSerializable("feed", feed);
				Intent intent = new Intent(MIListActivity04.this, MIVideoPlayerActivity04.class);
				intent.putExtras(bundle);
				intent.putExtra("pos", pos);
				startActivity(intent);
			}
        });
        
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The image loader belongs to this activity's adapter, so its cache is emptied when the
		// activity is destroyed.
		adapter.imageLoader.clearCache();
		adapter.notifyDataSetChanged();
		if (pDialog != null)
			pDialog.dismiss();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// The menu is shown only because this returns true.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		// Each store entry opens a market: URI with ACTION_VIEW, leaving the choice of handling
		// app to the system.
		case R.id.shows:
            Uri uri12 = Uri.parse("market://details?id=com.TVSHOWSPD");
			Intent goToMarket12 = new Intent(Intent.ACTION_VIEW, uri12);
			startActivity(goToMarket12);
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

		case R.id.scifi:
            Uri uri11 = Uri.parse("market://details?id=com.SciFiMovies");
			Intent goToMarket11 = new Intent(Intent.ACTION_VIEW, uri11);
			startActivity(goToMarket11);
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

		case R.id.romance:
            Uri uri15 = Uri.parse("market://details?id=com.RomanceFree");
			Intent goToMarket15 = new Intent(Intent.ACTION_VIEW, uri15);
			startActivity(goToMarket15);
			break;

		case R.id.cartoons:
            Uri uri3 = Uri.parse("market://details?id=com.Cartoons");
			Intent goToMarket3 = new Intent(Intent.ACTION_VIEW, uri3);
			startActivity(goToMarket3);
			break;

		case R.id.adventure:
            Uri uri2 = Uri.parse("market://details?id=com.AdvFree");
			Intent goToMarket2 = new Intent(Intent.ACTION_VIEW, uri2);
			startActivity(goToMarket2);
			break;

		// The progress dialog appears before the parse begins and remains until the task's
		// onPostExecute.
		case R.id.itemRefresh:
		    // Showing progress dialog before making http request
		    pDialog = new ProgressDialog(this);
		    pDialog.setMessage("Refresh...");
		    pDialog.setIndeterminate(false);
		    pDialog.show();
	        new AsyncLoadXMLFeed().execute();
	        break;

		}
		// Every selection, matched or not, is reported as handled.
		return true;
	}
	
	@Override
	protected void onPause() {
		// Because the activity finishes on pause, it is closed whenever another screen, such as
		// the player, takes the foreground.
		finish();
		super.onPause();
	}
	
	@Override
	protected void onStop() {
		finish();
		super.onStop();
	}
	
	/**
	 * Runs the parse on a worker thread and refreshes the rows on the UI thread. It has no inputs
	 * or result and hands the new feed to the outer feed field in onPostExecute.
	 */
	private class AsyncLoadXMLFeed extends AsyncTask<Void, Void, Void> {
		RSSFeed newFeed;
        
        @Override
        protected Void doInBackground(Void... params) {
        	DOMParser myParser = new DOMParser();
    		// Assigning the new feed to the outer field in onPostExecute is what makes the adapter
    		// and later taps use the refreshed entries.
    		newFeed = myParser.parseXml(RSSFEEDURL);
    		return null;
         }               
         
         @Override
         protected void onPostExecute(Void result) {
		    super.onPostExecute(result);
		    feed = newFeed;
		    adapter.notifyDataSetChanged();
 		    // The visible rows are rebound, each calling getView, which now reads the new feed.
 		    lv.invalidateViews();
 		    // Dismiss the progress dialog
		    pDialog.dismiss();
         }
	}
	/**
	 * Keeps no copy of the data: getCount and getView consult the outer feed each time, so
	 * swapping feed and notifying the list changes the displayed rows.
	 */
	class CustomListAdapter extends BaseAdapter {
		private LayoutInflater layoutInflater;
		public ImageLoader imageLoader; 
		public CustomListAdapter(MIListActivity04 activity) {
			layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	        // The loader is given the application context rather than the activity.
	        imageLoader=new ImageLoader(activity.getApplicationContext());
		}
		@Override
		public int getCount() {
			return feed.getItemCount();
		}
		@Override
		public Object getItem(int position) {
			// Both the item and the id are the position itself, so row 5 has item 5 and id 5.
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
			// A recycled row is reused as is. Only when the list offers none is a fresh one
			// inflated, without a parent, so it is not attached here.
			if (listItem == null) {
				listItem = layoutInflater.inflate(R.layout.list_item, null);
			}
			ImageView iv = (ImageView) listItem.findViewById(R.id.thumb);
			TextView tvTitle = (TextView) listItem.findViewById(R.id.title);
			TextView tvDate = (TextView) listItem.findViewById(R.id.date);
			TextView tvDescription = (TextView) listItem.findViewById(R.id.description);
			TextView tvDuration = (TextView) listItem.findViewById(R.id.duration);
	        // The image is fetched by URL into this row's ImageView, replacing whatever a recycled
	        // row showed. Title, date, description and duration come from the same entry.
	        imageLoader.DisplayImage(feed.getItem(pos).getImageurl(), iv);
			tvTitle.setText(feed.getItem(pos).getTitle());
			tvDate.setText(feed.getItem(pos).getDate());
			tvDescription.setText(feed.getItem(pos).getDescription());
			tvDuration.setText(feed.getItem(pos).getDuration());
			return listItem;
		}
	}
	
	//Buttons - 
	
	public void btn01(View view) {
		// Every numbered button launches its destination and finishes this activity, so Back does
		// not return to this list.
		Intent intent = new Intent(this, MovieSplashActivity02.class);
		startActivity(intent);
		finish();
	}

	public void btn02(View view) {
		Intent intent = new Intent(this, MovieSplashActivity03.class);
		startActivity(intent);
		finish();
	}

	public void btn03(View view) {
		Intent intent = new Intent(this, MovieSplashActivity04.class);
		startActivity(intent);
		finish();
	}

	public void btn04(View view) {
		Intent intent = new Intent(this, MovieSplashActivity05.class);
		startActivity(intent);
		finish();
	}

	public void btn05(View view) {
		Intent intent = new Intent(this, MovieSplashActivity06.class);
		startActivity(intent);
		finish();
	}

	public void btn06(View view) {
		Intent intent = new Intent(this, MovieSplashActivity07.class);
		startActivity(intent);
		finish();
	}

	public void btn07(View view) {
		Intent intent = new Intent(this, MovieSplashActivity08.class);
		startActivity(intent);
		finish();
	}

	public void btn08(View view) {
		Intent intent = new Intent(this, MovieSplashActivity09.class);
		startActivity(intent);
		finish();
	}
		
	public void btn09(View view) {
		Intent intent = new Intent(this, MovieSplashActivity10.class);
		startActivity(intent);
		finish();
	}
	
	public void btn10(View view) {
		Intent intent = new Intent(this, MovieSplashActivity11.class);
		startActivity(intent);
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
	
	public void btn13(View view) {
		Intent intent = new Intent(this, MovieSplashActivity14.class);
		startActivity(intent);
		finish();
	}

	public void btn14(View view) {
		Intent intent = new Intent(this, MovieSplashActivity15.class);
		startActivity(intent);
		finish();
	}
	
	/**
	 * No finish is called, though onPause will still close this activity when the browser takes
	 * over.
	 */
	public void web(View v) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.videofeeds.example/site/tv_shows.html"));
        startActivity(browserIntent);
	}
	
	/**
	 * Opens a store listing by market URI and relies on onPause to close this screen.
	 */
	public void adfree(View view) {
        Uri uri02 = Uri.parse("market://details?id=com.TVSHOWSPD");
		Intent goToMarket02 = new Intent(Intent.ACTION_VIEW, uri02);
		startActivity(goToMarket02);
	}
	
	/**
	 * Starts the home activity and finishes this list.
	 */
	public void home(View view) {
		Intent intent = new Intent(this, HomeActivity02.class);
		startActivity(intent);
		finish();
	}
	
	public void MoreMovies(View view) {
        Uri uri02 = Uri.parse("market://details?id=com.moviecatalogPD");
		Intent goToMarket02 = new Intent(Intent.ACTION_VIEW, uri02);
		startActivity(goToMarket02);
	}
}
