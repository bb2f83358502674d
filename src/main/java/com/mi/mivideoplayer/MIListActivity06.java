/*
 * Lists the entries of one RSS video feed and passes a tapped entry on to a player screen. The
 * feed comes in through the launching intent's "feed" extra and sits in the field feed, shared by
 * the adapter, the click listener and the refresh task. From the options menu the feed can be
 * parsed again from RSSFEEDURL on a background thread and the rows redrawn, or a store page
 * opened; the remaining public View-taking methods move to other screens. The activity finishes
 * itself whenever it pauses or stops, so any way out ends it.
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
import android.view.MenuInflater;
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

public class MIListActivity06 extends Activity {
	private static final String TAG = null;
	Application myApp;
	/**
	 * Set from the intent in onCreate, overwritten by AsyncLoadXMLFeed, and read by every adapter
	 * method and the click listener; it has to be non-null before the ListView first requests a
	 * count.
	 */
	RSSFeed feed;
	ListView lv;

	CustomListAdapter adapter;

	/**
	 * Read only by the refresh task; the initial entries come from the intent rather than this
	 * address.
	 */
	private String RSSFEEDURL = "http://www.videosite.example/tvshows_Free/tvshows05.xml";

	/**
	 * Built anew on each Refresh and dismissed in onPostExecute, so it must exist before the task
	 * runs.
	 */
	private ProgressDialog pDialog;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.feed_list);

		myApp = this.getApplication();

		// The launching intent must carry extras with a serialized RSSFeed under "feed"; if
		// getExtras returns null this line throws.
		feed = (RSSFeed) getIntent().getExtras().get("feed");

		lv = (ListView) findViewById(R.id.listView);
		lv.setVerticalFadingEdgeEnabled(true);

		// The adapter keeps no copy of the entries and reads feed each time, so replacing feed
		// takes effect when rows are drawn again.
		adapter = new CustomListAdapter(this);
		lv.setAdapter(adapter);

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {

				int pos = arg2;
				Bundle bundle = new Bundle();

				// Sends the entire feed along with the row index under "pos", letting the player
				// select the entry; the index matches the feed index because row n shows
				// feed.getItem(n).
				bundle.putSerializable("feed", feed);

				Intent intent = new Intent(MIListActivity06.this,
						MIVideoPlayerActivity06.class);
				intent.putExtras(bundle);
				intent.putExtra("pos", pos);

				startActivity(intent);

			}
		});

	}

	/**
	 * Clearing the image cache when this activity is destroyed.
	 * */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the images cached by the adapter's public imageLoader when the screen is
		// destroyed.
		adapter.imageLoader.clearCache();
		adapter.notifyDataSetChanged();
		if (pDialog != null)
			pDialog.dismiss();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater mi = getMenuInflater();
		mi.inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Refresh triggers a reload; each other listed id launches an ACTION_VIEW intent on a
		// market: URI for a store details page.
		switch (item.getItemId()) {
		case R.id.itemRefresh:

			pDialog = new ProgressDialog(this);
			pDialog.setMessage("Refresh...");
			pDialog.setIndeterminate(false);
			pDialog.show();
			// The dialog stays up until onPostExecute dismisses it on the UI thread once parsing
			// ends.
			new AsyncLoadXMLFeed().execute();

			return true;
		case R.id.adventure:
			Uri uri2 = Uri.parse("market://details?id=com.AdvFree");
			Intent goToMarket2 = new Intent(Intent.ACTION_VIEW, uri2);
			startActivity(goToMarket2);

			return true;
		case R.id.cartoons:
			Uri uri3 = Uri.parse("market://details?id=com.Cartoons");
			Intent goToMarket3 = new Intent(Intent.ACTION_VIEW, uri3);
			startActivity(goToMarket3);

			return true;
		case R.id.comedy:
			Uri uri4 = Uri.parse("market://details?id=com.comedyM01");
			Intent goToMarket4 = new Intent(Intent.ACTION_VIEW, uri4);
			startActivity(goToMarket4);

			return true;
		case R.id.crime:
			Uri uri5 = Uri.parse("market://details?id=com.CrimeFree");
			Intent goToMarket5 = new Intent(Intent.ACTION_VIEW, uri5);
			startActivity(goToMarket5);

			return true;
		case R.id.doc:
			Uri uri6 = Uri.parse("market://details?id=com.DocFree");
			Intent goToMarket6 = new Intent(Intent.ACTION_VIEW, uri6);
			startActivity(goToMarket6);

			return true;
		case R.id.drama:
			Uri uri7 = Uri.parse("market://details?id=com.DramaFree");
			Intent goToMarket7 = new Intent(Intent.ACTION_VIEW, uri7);
			startActivity(goToMarket7);

			return true;
		case R.id.horror:
			Uri uri8 = Uri.parse("market://details?id=com.HorrorMovies02");
			Intent goToMarket8 = new Intent(Intent.ACTION_VIEW, uri8);
			startActivity(goToMarket8);

			return true;
		case R.id.musical:
			Uri uri9 = Uri.parse("market://details?id=com.MusicalFree");
			Intent goToMarket9 = new Intent(Intent.ACTION_VIEW, uri9);
			startActivity(goToMarket9);

			return true;
		case R.id.mystery:
			Uri uri10 = Uri.parse("market://details?id=com.MysteryFree");
			Intent goToMarket10 = new Intent(Intent.ACTION_VIEW, uri10);
			startActivity(goToMarket10);

			return true;
		case R.id.scifi:
			Uri uri11 = Uri.parse("market://details?id=com.SciFiMovies");
			Intent goToMarket11 = new Intent(Intent.ACTION_VIEW, uri11);
			startActivity(goToMarket11);

			return true;
		case R.id.shows:
			Uri uri12 = Uri.parse("market://details?id=com.TVSHOWSPD");
			Intent goToMarket12 = new Intent(Intent.ACTION_VIEW, uri12);
			startActivity(goToMarket12);

			return true;
		case R.id.war:
			Uri uri13 = Uri.parse("market://details?id=com.WarFree");
			Intent goToMarket13 = new Intent(Intent.ACTION_VIEW, uri13);
			startActivity(goToMarket13);

			return true;
		case R.id.western:
			Uri uri14 = Uri.parse("market://details?id=com.WesternMovies");
			Intent goToMarket14 = new Intent(Intent.ACTION_VIEW, uri14);
			startActivity(goToMarket14);

			return true;
		case R.id.romance:
			Uri uri15 = Uri.parse("market://details?id=com.RomanceFree");
			Intent goToMarket15 = new Intent(Intent.ACTION_VIEW, uri15);
			startActivity(goToMarket15);

			return true;

		}

		// Unmatched ids also return true, marking every selection as handled.
		return true;
	}

	@Override
	protected void onPause() {

		// Because finish is called on every pause, starting the player, a store page or the
		// browser closes this list as well.
		finish();
		super.onPause();
	}

	@Override
	protected void onStop() {

		finish();
		super.onStop();
	}

	/**
	 * Parses RSSFEEDURL on a worker thread, then on the UI thread puts the result into feed,
	 * redraws the rows and dismisses pDialog.
	 */
	private class AsyncLoadXMLFeed extends AsyncTask<Void, Void, Void> {
		RSSFeed newFeed;

		@Override
		protected Void doInBackground(Void... params) {
			DOMParser myParser = new DOMParser();
			newFeed = myParser.parseXml(RSSFEEDURL);
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			feed = newFeed;
			adapter.notifyDataSetChanged();
			// Forces every visible row through getView again, so it shows the feed just assigned.
			lv.invalidateViews();

			pDialog.dismiss();

		}

	}

	/**
	 * Turns feed entries into rows: getCount asks feed.getItemCount and getView reads each field
	 * from feed.getItem(position).
	 */
	class CustomListAdapter extends BaseAdapter {

		private LayoutInflater layoutInflater;
		public ImageLoader imageLoader;

		public CustomListAdapter(MIListActivity06 activity) {
			layoutInflater = (LayoutInflater) activity
					.getSystemService(LAYOUT_INFLATER_SERVICE);
			imageLoader = new ImageLoader(activity.getApplicationContext());
		}

		public int getCount() {
			// Asks the current feed every time, so the count tracks whichever feed is assigned
			// when the list queries it.
			return feed.getItemCount();
		}

		/**
		 * Hands back the position rather than an entry; the entry itself is reached through
		 * feed.getItem.
		 */
		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			View listItem = convertView;
			int pos = position;

			// Reuses a recycled row if one is passed in and inflates list_item only otherwise; all
			// five views are set again below, so no text or image from a previous position
			// remains.
			if (listItem == null) {
				listItem = layoutInflater.inflate(R.layout.list_item, null);
			}

			ImageView iv = (ImageView) listItem.findViewById(R.id.thumb);
			TextView tvTitle = (TextView) listItem.findViewById(R.id.title);
			TextView tvDate = (TextView) listItem.findViewById(R.id.date);
			TextView tvDescription = (TextView) listItem
					.findViewById(R.id.description);
			TextView tvDuration = (TextView) listItem
					.findViewById(R.id.duration);

			// At position 5, for example, each line calls feed.getItem(5) for one field; the image
			// URL goes to the ImageLoader, which fills iv.
			imageLoader.DisplayImage(feed.getItem(pos).getImageurl(), iv);
			tvTitle.setText(feed.getItem(pos).getTitle());
			tvDate.setText(feed.getItem(pos).getDate());
			tvDescription.setText(feed.getItem(pos).getDescription());
			tvDuration.setText(feed.getItem(pos).getDuration());

			return listItem;
		}

	}

	/**
	 * Accepts the clicked View, matching what a layout onClick attribute calls; every btn handler
	 * launches its screen and finishes this one. btn01 goes to MovieSplashActivity02, and each
	 * later number goes one higher.
	 */
	public void btn01(View view) {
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

	/**
	 * Breaks the numbering and launches TVShowsActivity instead.
	 */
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
	 * Hands the site page to whatever app handles ACTION_VIEW on http URIs; there is no finish
	 * call here, but onPause still closes this activity.
	 */
	public void web(View v) {
		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri
				.parse("http://www.videosite.example/site/tv_shows.html"));
		startActivity(browserIntent);
	}

	public void adfree(View view) {

		Uri uri02 = Uri.parse("market://details?id=com.TVSHOWSPD");
		Intent goToMarket02 = new Intent(Intent.ACTION_VIEW, uri02);
		startActivity(goToMarket02);
	}

	/**
	 * Goes to HomeActivity02 and finishes this screen.
	 */
	public void home(View view) {

		Intent intent = new Intent(this, HomeActivity02.class);
		startActivity(intent);
		finish();
	}

	/**
	 * Launches a store details page just as the menu entries do.
	 */
	public void MoreMovies(View view) {
		Uri uri02 = Uri.parse("market://details?id=com.fizzlefilmPD");
		Intent goToMarket02 = new Intent(Intent.ACTION_VIEW, uri02);
		startActivity(goToMarket02);
	}
}
