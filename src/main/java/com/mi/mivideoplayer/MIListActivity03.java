/*
 * Shows a scrollable list of video entries from an RSS feed passed in by the launching activity,
 * and opens a player for the tapped entry. The feed field is the single data source. The inner
 * adapter reads the count and row text from it, the item-click listener forwards it whole with the
 * tapped index, and a refresh task parses a fixed address in the background, then replaces it and
 * redraws the rows. The options menu and the view-bound handlers open store listings, a web page
 * or other activities, and most of them also finish this one. The activity finishes itself
 * whenever it is paused or stopped.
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

public class MIListActivity03 extends Activity {
	
	private static final String TAG = null;
	
	/**
	 * This address is read only by the refresh task; the list shown at start comes from the intent
	 * extra instead.
	 */
	private String RSSFEEDURL = "http://www.videofeeds.example/tvshows_Free/tvshows02.xml"; 
	Application myApp;
	/**
	 * The adapter reads this on every count and row request, and taps pass it to the player. A
	 * refresh swaps in a newly parsed object rather than editing this one.
	 */
	RSSFeed feed;
	ListView lv;
	CustomListAdapter adapter;
	/**
	 * A new dialog is created for each refresh and dismissed when that refresh's task finishes, or
	 * in onDestroy if the screen goes first.
	 */
	private ProgressDialog pDialog;
	
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // The layout must be set before the findViewById call below. The launching intent must
	    // carry an RSSFeed under the key "feed", because the adapter dereferences it as soon as
	    // the list asks for its count.
	    setContentView(R.layout.feed_list);

		myApp = this.getApplication();

		// Retrieve the feed from the intent.
	    feed = (RSSFeed) this.getIntent().getExtras().get("feed");
	    lv = (ListView) findViewById(R.id.listView);
	    lv.setVerticalFadingEdgeEnabled(true);
	    
        // The adapter is attached only after feed is assigned, since the list calls getCount,
        // which reads feed, once it has an adapter.
        adapter = new CustomListAdapter(this);
        lv.setAdapter(adapter);
        
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				// The row index is also the feed index, because getItem and getItemId return the
				// position unchanged; tapping the fourth row sends pos 3.
				int pos = arg2;
				Bundle bundle = new Bundle();
				// The whole feed goes as a Serializable extra next to "pos", so the player gets
				// every entry and the index of the tapped one.
				bundle.putSerializable("feed", feed);
				Intent intent = new Intent(MIListActivity03.this, MIVideoPlayerActivity03.class);
				intent.putExtras(bundle);
				intent.putExtra("pos", pos);
				startActivity(intent);
			}
        });
        
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The loader was built for this adapter, so its cache is cleared as the activity is
		// destroyed.
		adapter.imageLoader.clearCache();
		adapter.notifyDataSetChanged();
		if (pDialog != null)
			pDialog.dismiss();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		// Each store case builds a VIEW intent for a market: URI naming one listing, handled by
		// whichever app claims that scheme.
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

		// The dialog is shown before the background parse starts and stays up until onPostExecute,
		// or onDestroy if the screen goes first, dismisses it.
		case R.id.itemRefresh:
		    // Showing progress dialog before making http request
		    pDialog = new ProgressDialog(this);
		    pDialog.setMessage("Refresh...");
		    pDialog.setIndeterminate(false);
		    pDialog.show();
	        new AsyncLoadXMLFeed().execute();
	        break;

		}
		// True is returned for every item, including ids that no case matches, so each menu event
		// counts as handled.
		return true;
	}
	
	@Override
	protected void onPause() {
		// Finishing on pause closes this screen as soon as any other activity, including the
		// player it launches, comes to the front.
		finish();
		super.onPause();
	}
	
	@Override
	protected void onStop() {
		finish();
		super.onStop();
	}
	
	/**
	 * Reparses the fixed feed address off the UI thread, then redraws the list on the UI thread.
	 * It takes and returns nothing and works only through the outer feed field.
	 */
	private class AsyncLoadXMLFeed extends AsyncTask<Void, Void, Void> {
		RSSFeed newFeed;
        
        @Override
        protected Void doInBackground(Void... params) {
        	DOMParser myParser = new DOMParser();
    		// The parsed feed waits here for onPostExecute, which replaces the outer field on the
    		// UI thread, so the adapter and the next tap see the new entries.
    		newFeed = myParser.parseXml(RSSFEEDURL);
    		return null;
         }               
         
         @Override
         protected void onPostExecute(Void result) {
		    super.onPostExecute(result);
		    feed = newFeed;
		    adapter.notifyDataSetChanged();
 		    // invalidateViews makes the visible rows call getView again, which rereads the
 		    // replaced feed.
 		    lv.invalidateViews();
 		    // Dismiss the progress dialog
		    pDialog.dismiss();
         }
	}
	/**
	 * Holds no data of its own: the count and row contents come from the outer feed at call time,
	 * so replacing feed and notifying the list changes what it shows.
	 */
	class CustomListAdapter extends BaseAdapter {
		private LayoutInflater layoutInflater;
		public ImageLoader imageLoader; 
		public CustomListAdapter(MIListActivity03 activity) {
			layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	        // The loader receives the application context, so the context it holds outlives this
	        // screen.
	        imageLoader=new ImageLoader(activity.getApplicationContext());
		}
		@Override
		public int getCount() {
			return feed.getItemCount();
		}
		@Override
		public Object getItem(int position) {
			// The position is returned as both item and id, so row 2 yields item 2 and id 2.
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
			// A recycled row arrives as convertView and is reused. A new row is inflated only when
			// none is offered, with no parent, so it is not attached here.
			if (listItem == null) {
				listItem = layoutInflater.inflate(R.layout.list_item, null);
			}
			ImageView iv = (ImageView) listItem.findViewById(R.id.thumb);
			TextView tvTitle = (TextView) listItem.findViewById(R.id.title);
			TextView tvDate = (TextView) listItem.findViewById(R.id.date);
			TextView tvDescription = (TextView) listItem.findViewById(R.id.description);
			TextView tvDuration = (TextView) listItem.findViewById(R.id.duration);
	        // The thumbnail is loaded by URL into the possibly recycled ImageView, so a reused row
	        // shows its new position's image. The four text fields are then filled from the same
	        // feed entry.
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
			// Each numbered button starts its target activity, then finishes this one so the list
			// is not kept behind it.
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
		 * There is no explicit finish here, yet onPause still closes this screen once the browser
		 * comes forward.
		 */
		public void web(View v) {
	        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.videofeeds.example/site/tv_shows.html"));
	        startActivity(browserIntent);
		}
		
		/**
		 * Opens a store listing through the market scheme and, like web, leaves finishing to
		 * onPause.
		 */
		public void adfree(View view) {
            Uri uri02 = Uri.parse("market://details?id=com.TVSHOWSPD");
			Intent goToMarket02 = new Intent(Intent.ACTION_VIEW, uri02);
			startActivity(goToMarket02);
		}
		
		/**
		 * Starts the home activity afresh and finishes this list.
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
