/*
 * Shows one RSS video feed as a scrolling list and hands a tapped entry to a player screen. The
 * feed arrives in the launching intent's "feed" extra and is kept in the field feed, which the
 * list adapter, the click listener and the refresh task all read or replace. The options menu can
 * reload the feed from RSSFEEDURL in the background and redraw the rows, or open store pages; the
 * other public View-taking methods switch screens. Because the activity finishes itself on pause
 * and stop, leaving it by any route ends it.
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

public class MIListActivity05 extends Activity {
	private static final String TAG = null;
	Application myApp;
	/**
	 * Shared list data: set from the intent in onCreate, replaced by AsyncLoadXMLFeed, and read by
	 * every adapter call and the click listener; it must be non-null before the ListView first
	 * asks for a count.
	 */
	RSSFeed feed;
	ListView lv;

	CustomListAdapter adapter;

	/**
	 * Only the refresh task reads this address; the first list comes from the intent, not from
	 * here.
	 */
	private String RSSFEEDURL = "http://www.videosite.example/tvshows_Free/tvshows04.xml";

	/**
	 * Created each time Refresh is chosen and dismissed in onPostExecute, so it must be assigned
	 * before the task starts.
	 */
	private ProgressDialog pDialog;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.feed_list);

		myApp = this.getApplication();

		// Requires the launching intent to carry extras holding a serialized RSSFeed under "feed";
		// a null getExtras result would throw here.
		feed = (RSSFeed) getIntent().getExtras().get("feed");

		lv = (ListView) findViewById(R.id.listView);
		lv.setVerticalFadingEdgeEnabled(true);

		// The adapter reads feed on demand rather than holding its own copy, so a later assignment
		// to feed appears once rows are redrawn.
		adapter = new CustomListAdapter(this);
		lv.setAdapter(adapter);

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {

				int pos = arg2;
				Bundle bundle = new Bundle();

				// The whole feed travels with the click, plus the row index under "pos", so the
				// player can pick that entry; row index and feed index match because each row
				// shows feed.getItem(position).
				bundle.putSerializable("feed", feed);

				Intent intent = new Intent(MIListActivity05.this,
						MIVideoPlayerActivity05.class);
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
		// Frees the loader's cached images when the screen goes away, reaching it through the
		// adapter's public imageLoader field.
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

		// Refresh starts a reload; every other known id opens a store details page through an
		// ACTION_VIEW intent on a market: URI.
		switch (item.getItemId()) {
		case R.id.itemRefresh:

			pDialog = new ProgressDialog(this);
			pDialog.setMessage("Refresh...");
			pDialog.setIndeterminate(false);
			pDialog.show();
			// The dialog is shown first and closed by onPostExecute, which runs on the UI thread
			// after the parse returns.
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

		// Ids not matched above still return true, so every selection counts as handled.
		return true;
	}

	@Override
	protected void onPause() {

		// finish runs on every pause, so opening the player, a store page or the browser also
		// closes this list.
		finish();
		super.onPause();
	}

	@Override
	protected void onStop() {

		finish();
		super.onStop();
	}

	/**
	 * Parses RSSFEEDURL afresh off the UI thread, then replaces feed, redraws the list and closes
	 * pDialog back on the UI thread.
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
			// invalidateViews makes each visible row call getView again, which reads the newly
			// assigned feed.
			lv.invalidateViews();

			pDialog.dismiss();

		}

	}

	/**
	 * Maps feed entries to rows: the count comes from feed.getItemCount and each row pulls its
	 * image and texts from feed.getItem(position).
	 */
	class CustomListAdapter extends BaseAdapter {

		private LayoutInflater layoutInflater;
		public ImageLoader imageLoader;

		public CustomListAdapter(MIListActivity05 activity) {
			layoutInflater = (LayoutInflater) activity
					.getSystemService(LAYOUT_INFLATER_SERVICE);
			imageLoader = new ImageLoader(activity.getApplicationContext());
		}

		public int getCount() {
			// Reads the current feed on each call, so the count follows whatever feed holds when
			// the list asks.
			return feed.getItemCount();
		}

		/**
		 * Returns the position itself, not an entry; code needing the entry goes through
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

			// A recycled row is reused when offered and list_item is inflated only when none
			// exists; all five views are refilled below either way, so nothing stale stays from an
			// earlier position.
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

			// For position 3, each of these lines asks feed.getItem(3) for one field; the
			// ImageLoader gets the image URL and fills iv.
			imageLoader.DisplayImage(feed.getItem(pos).getImageurl(), iv);
			tvTitle.setText(feed.getItem(pos).getTitle());
			tvDate.setText(feed.getItem(pos).getDate());
			tvDescription.setText(feed.getItem(pos).getDescription());
			tvDuration.setText(feed.getItem(pos).getDuration());

			return listItem;
		}

	}

	/**
	 * Takes the clicked View, the shape a layout onClick attribute needs; each btn handler starts
	 * its screen and finishes this one. btn01 opens MovieSplashActivity02 and the numbers step up
	 * by one.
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
	 * Leaves the step pattern and opens TVShowsActivity.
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
	 * Opens the site page in whichever app handles ACTION_VIEW on http URIs; it does not call
	 * finish, though onPause still ends this activity.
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
	 * Returns to HomeActivity02 and finishes this screen.
	 */
	public void home(View view) {

		Intent intent = new Intent(this, HomeActivity02.class);
		startActivity(intent);
		finish();
	}

	/**
	 * Opens a store details page the same way the menu entries do.
	 */
	public void MoreMovies(View view) {
		Uri uri02 = Uri.parse("market://details?id=com.fizzlefilmPD");
		Intent goToMarket02 = new Intent(Intent.ACTION_VIEW, uri02);
		startActivity(goToMarket02);
	}

}
