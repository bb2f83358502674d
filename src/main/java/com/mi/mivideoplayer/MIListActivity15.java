/*
 * Shows the feed passed in the "feed" intent extra as a scrolling list, and opens
 * MIVideoPlayerActivity15 with the whole feed and the tapped position. The activity's feed field
 * is shared state: CustomListAdapter reads it on every getCount and getView call, and the refresh
 * task parses in the background, then replaces it and redraws the list on the UI thread. The
 * options menu and the btn, web, adfree, home and MoreMovies click handlers switch to other
 * screens or open store pages through ACTION_VIEW intents. Most screen-switch handlers finish this
 * activity after starting the next one.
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

public class MIListActivity15 extends Activity {

	/**
	 * Created once in onCreate; onDestroy reaches through it to the image loader to clear its
	 * cache.
	 */
	CustomListAdapter adapter;
	/**
	 * Only the refresh task fetches from this address; the first list comes from the intent extra
	 * instead.
	 */
	private String RSSFEEDURL = "http://www.media-host.example/movie_archivefree/xml/videos15.xml";
	/**
	 * Set from the intent in onCreate and replaced on refresh. The adapter keeps no copy, so its
	 * count and rows always come from whatever object this field holds at that moment.
	 */
	RSSFeed feed;
	/**
	 * A new dialog is built on each refresh selection, and AsyncLoadXMLFeed dismisses that same
	 * instance when it finishes.
	 */
	private ProgressDialog pDialog;
	ListView lv;
	Application myApp;
	private static final String TAG = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feed_list);
		myApp = this.getApplication();
		/**
		 * Create a new adapter which sets the data for the list items.
		 */
		feed = (RSSFeed) getIntent().getExtras().get("feed");
		lv = (ListView) findViewById(R.id.listView);
		lv.setVerticalFadingEdgeEnabled(true);
		// The feed must already be read before the adapter is attached, because attaching makes
		// the list call getCount, which dereferences feed.
		adapter = new CustomListAdapter(this);
		lv.setAdapter(adapter);

		/**
		 * Item click listener.
		 */
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				/**
				 * Launch Video player thru intent.
				 */
				int pos = position;
				// The whole feed is sent as a Serializable, not only the tapped item, so the
				// player can index it with "pos". For example, tapping the third row sends pos 2.
				Bundle bundle = new Bundle();
				bundle.putSerializable("feed", feed);
				Intent i = new Intent(MIListActivity15.this,
						MIVideoPlayerActivity15.class);
				i.putExtras(bundle);
				i.putExtra("pos", pos);
				startActivity(i);
			}
		});

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Runs after super.onDestroy, once the list is no longer shown, and frees what the image
		// loader holds for the thumbnails.
		adapter.imageLoader.clearCache();
		adapter.notifyDataSetChanged();
		if (pDialog != null)
			pDialog.dismiss();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true makes the inflated menu visible. Every item it defines is dispatched by
		// id in onOptionsItemSelected.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		// Each genre case opens a store details page in whatever app handles the market scheme,
		// and this activity stays open.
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
		case R.id.romance:
			Uri uri15 = Uri.parse("market://details?id=com.RomanceFree");
			Intent goToMarket15 = new Intent(Intent.ACTION_VIEW, uri15);
			startActivity(goToMarket15);

			break;
		// The dialog is shown before the task starts, so it covers the whole reload. The task's
		// onPostExecute dismisses it.
		case R.id.itemRefresh:
			pDialog = new ProgressDialog(this);
			pDialog.setMessage("Refresh...");
			pDialog.setIndeterminate(false);
			pDialog.show();
			new AsyncLoadXMLFeed().execute();
			break;

		}
		// True is returned for every id, including ids that no case matches, so each selection
		// counts as handled here.
		return true;
	}

	@Override
	protected void onPause() {
		// Finishing on pause means that leaving this screen in any way ends the activity. Getting
		// back to the list requires starting it again with a feed extra.
		finish();
		super.onPause();
	}

	@Override
	protected void onStop() {
		finish();
		super.onStop();
	}

	/**
	 * Each btn handler takes the clicked View, as a layout click handler must. It starts one fixed
	 * activity and then finishes this one, so back does not return here.
	 */
	public void btn01(View view) {

		final Intent intent = new Intent(this, MovieSplashActivity02.class);
		startActivity(intent);
		finish();
	}

	public void btn02(View view) {

		final Intent intent = new Intent(this, MovieSplashActivity03.class);
		startActivity(intent);
		finish();
	}

	public void btn03(View view) {

		final Intent intent = new Intent(this, MovieSplashActivity04.class);
		startActivity(intent);
		finish();
	}

	public void btn04(View view) {

		final Intent intent = new Intent(this, MovieSplashActivity05.class);
		startActivity(intent);
		finish();
	}

	public void btn05(View view) {

		final Intent intent = new Intent(this, MovieSplashActivity06.class);
		startActivity(intent);
		finish();
	}

	public void btn06(View view) {

		final Intent intent = new Intent(this, MovieSplashActivity07.class);
		startActivity(intent);
		finish();
	}

	public void btn07(View view) {

		final Intent intent = new Intent(this, MovieSplashActivity08.class);
		startActivity(intent);
		finish();
	}

	public void btn08(View view) {

		final Intent intent = new Intent(this, MovieSplashActivity09.class);
		startActivity(intent);
		finish();
	}

	public void btn09(View view) {

		final Intent intent = new Intent(this, MovieSplashActivity10.class);
		startActivity(intent);
		finish();
	}

	public void btn10(View view) {

		final Intent intent = new Intent(this, MovieSplashActivity11.class);
		startActivity(intent);
		finish();
	}

	public void btn11(View view) {

		final Intent intent = new Intent(this, MovieSplashActivity12.class);
		startActivity(intent);
		finish();
	}
	
	/**
	 * Unlike its neighbours, this one goes to TVShowsActivity rather than a MovieSplashActivity.
	 */
	public void btn12(View view) {

		final Intent intent = new Intent(this, TVShowsActivity.class);
		startActivity(intent);
		finish();
	}

	public void btn13(View view) {

		final Intent intent = new Intent(this, MovieSplashActivity14.class);
		startActivity(intent);
		finish();
	}
	
	public void btn14(View view) {

		final Intent intent = new Intent(this, MovieSplashActivity15.class);
		startActivity(intent);
		finish();
	}

	/**
	 * Opens the site page in a browser without finishing, so pressing back comes back to this
	 * list.
	 */
	public void web(View v) {
		Intent browserIntent = new Intent(Intent.ACTION_VIEW,
				Uri.parse("http://www.media-host.example/site/tv_shows.html"));
		startActivity(browserIntent);
	}

	/**
	 * Like MoreMovies, this opens a store page and leaves this activity running.
	 */
	public void adfree(View view) {

		Uri uri02 = Uri.parse("market://details?id=com.TVSHOWSPD");
		Intent goToMarket02 = new Intent(Intent.ACTION_VIEW, uri02);
		startActivity(goToMarket02);
	}

	/**
	 * Goes to the home screen and finishes this activity, like the btn handlers.
	 */
	public void home(View view) {
		final Intent intent = new Intent(this, HomeActivity02.class);
		startActivity(intent);
		finish();
	}
	
	public void MoreMovies(View view) {

		Uri uri02 = Uri.parse("market://details?id=com.fizzlefilmPD");
		Intent goToMarket02 = new Intent(Intent.ACTION_VIEW, uri02);
		startActivity(goToMarket02);
	}

	/**
	 * Reloads the feed in two steps. Parsing runs in doInBackground, off the UI thread.
	 * onPostExecute then runs on the UI thread, assigns the shared feed field, redraws the rows
	 * and closes the refresh dialog.
	 */
	private class AsyncLoadXMLFeed extends AsyncTask<Void, Void, Void> {
		RSSFeed newFeed;

		@Override
		protected Void doInBackground(Void... params) {
			DOMParser myParser = new DOMParser();
			// Replacing feed with this in onPostExecute is what changes the list, because the
			// adapter reads feed directly on every call.
			newFeed = myParser.parseXml(RSSFEEDURL);
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			feed = newFeed;
			adapter.notifyDataSetChanged();
			// Makes the visible rows call getView again, which now reads the newly assigned feed.
			lv.invalidateViews();
			pDialog.dismiss();

		}
	}

	/**
	 * Maps list positions straight to feed items. getItem and getItemId both return the position
	 * itself, so row 4 has item 4 and id 4.
	 */
	class CustomListAdapter extends BaseAdapter {

		public ImageLoader imageLoader;
		private LayoutInflater layoutInflater;

		public CustomListAdapter(MIListActivity15 activity) {
			layoutInflater = (LayoutInflater) activity
					.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			// Passing the application context ties the loader to the application's lifetime rather
			// than to this activity's.
			imageLoader = new ImageLoader(activity.getApplicationContext());
		}

		@Override
		public int getCount() {
			// Read live on each call, so a replaced feed changes the row count the list sees.
			return feed.getItemCount();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View singleRow, ViewGroup parent) {
			View listItem = singleRow;
			int pos = position;
			// Rows that scroll off screen come back as singleRow and are reused. list_item is
			// inflated only when none is given, so all five fields below are overwritten every
			// time to clear the previous row's values.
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

			// The loader fills the thumbnail from the item's image URL. Text fields are set
			// directly from the same item.
			imageLoader.DisplayImage(feed.getItem(pos).getImageurl(), iv);
			tvTitle.setText(feed.getItem(pos).getTitle());
			tvDate.setText(feed.getItem(pos).getDate());
			tvDescription.setText(feed.getItem(pos).getDescription());
			tvDuration.setText(feed.getItem(pos).getDuration());

			return listItem;
		}

	}

}
