/*
 * Shows an RSS feed of video items in a list, and passes the whole feed plus the tapped index to
 * MIVideoPlayerActivity13. The first feed arrives as the "feed" extra of the launching Intent. The
 * Refresh menu item parses RSSFEEDURL on a background AsyncTask, then replaces it and redraws the
 * rows. CustomListAdapter keeps no copy of the items and reads the outer feed field on every
 * call, so assigning that field and notifying the ListView is enough to show new data. Menu
 * items and button handlers open store pages or other screens, and most of the screen handlers
 * finish this activity.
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

public class MIListActivity13 extends Activity {
	/**
	 * Used only by Refresh; the list shown first comes from the Intent extra, not from this
	 * address.
	 */
	private String RSSFEEDURL = "http://www.films.example/tvshows_Free/tvshows12.xml";

	private static final String TAG = null;
	CustomListAdapter adapter;
	ListView lv;
	RSSFeed feed;
	Application myApp;
	private ProgressDialog pDialog;

	@Override
	protected void onDestroy() {
		// The image cache is emptied when the activity is destroyed; adapter is assigned in
		// onCreate, so this relies on onCreate having got that far.
		super.onDestroy();

		adapter.imageLoader.clearCache();
		adapter.notifyDataSetChanged();
		if (pDialog != null)
			pDialog.dismiss();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feed_list);

		myApp = this.getApplication();
		// The launching Intent must carry a serialized RSSFeed under "feed"; if it has no extras
		// at all, getExtras() returns null and this line throws.
		feed = (RSSFeed) getIntent().getExtras().get("feed");

		lv = (ListView) findViewById(R.id.listView);
		lv.setVerticalFadingEdgeEnabled(true);
		// getCount() reads feed, so feed has to be assigned above before the list asks the adapter
		// for its size.
		adapter = new CustomListAdapter(this);
		lv.setAdapter(adapter);

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos,
					long id) {
				// The player receives the full feed and the index, not a single item, so it looks
				// up the entry itself; tapping the third row sends pos 2.
				Bundle bundle = new Bundle();
				bundle.putSerializable("feed", feed);
				Intent playerscreen = new Intent(MIListActivity13.this,
						MIVideoPlayerActivity13.class);
				playerscreen.putExtras(bundle);
				playerscreen.putExtra("pos", pos);
				startActivity(playerscreen);
			}
		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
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
			// The dialog must exist and be showing before the task starts, because onPostExecute
			// dismisses pDialog; each Refresh tap creates a new dialog and overwrites the field.
			pDialog = new ProgressDialog(this);
			pDialog.setMessage("Refresh...");
			pDialog.setIndeterminate(false);
			pDialog.show();
			new AsyncLoadXMLFeed().execute();
			break;

		default:
			break;
		}

		return true;
	}

	@Override
	protected void onPause() {
		// Finishing on pause means any screen opened over this one, such as the player or a store
		// page, removes it from the back stack, so Back does not return here.
		finish();
		super.onPause();
	}

	@Override
	protected void onStop() {
		finish();
		super.onStop();
	}

	/**
	 * Thin adapter over the outer feed field, with row position used as both item and id.
	 */
	class CustomListAdapter extends BaseAdapter {

		private LayoutInflater layoutInflater;
		public ImageLoader imageLoader;

		public CustomListAdapter(MIListActivity13 activity) {
			layoutInflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			imageLoader = new ImageLoader(activity.getApplicationContext());
		}

		@Override
		public int getCount() {
			// Reads the current feed each time, so after a refresh the count follows the newly
			// parsed feed.
			return feed.getItemCount();
		}

		@Override
		public Object getItem(int pos) {
			// Returns the boxed position, not an RSS item; getView fetches the data from feed by
			// that index.
			return pos;
		}

		@Override
		public long getItemId(int pos) {
			return pos;
		}

		@Override
		public View getView(int pos, View view, ViewGroup viewGroup) {
			View listItem = view;
			final int position = pos;

			// A recycled row is reused when the ListView supplies one, and list_item is inflated
			// only when it does not, so the layout must contain all five ids looked up below.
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

			// Every field of a recycled row is overwritten here with the item at the new position,
			// so no stale image or text is left from its previous use.
			imageLoader.DisplayImage(feed.getItem(position).getImageurl(), iv);
			tvTitle.setText(feed.getItem(position).getTitle());
			tvDate.setText(feed.getItem(position).getDate());
			tvDescription.setText(feed.getItem(position).getDescription());
			tvDuration.setText(feed.getItem(position).getDuration());
			return listItem;
		}
	}

	/**
	 * doInBackground runs off the UI thread and only parses; onPostExecute runs on the UI thread,
	 * where assigning feed and touching the ListView and the dialog is allowed.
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
			// invalidateViews makes the visible rows call getView again, which reads the feed just
			// assigned above.
			lv.invalidateViews();
			pDialog.dismiss();
		}
	}

	/**
	 * Public handlers that take a View so they can serve as click callbacks; each starts one
	 * screen and then finishes this activity, from btn01 opening MovieSplashActivity02 through
	 * btn14 opening MovieSplashActivity15.
	 */
	public void btn01(View v) {
		Intent intent = new Intent(MIListActivity13.this,
				MovieSplashActivity02.class);
		startActivity(intent);
		finish();
	}

	public void btn02(View v) {
		Intent intent = new Intent(MIListActivity13.this,
				MovieSplashActivity03.class);
		startActivity(intent);
		finish();
	}

	public void btn03(View v) {
		Intent intent = new Intent(MIListActivity13.this,
				MovieSplashActivity04.class);
		startActivity(intent);
		finish();
	}
	public void btn04(View v) {
		Intent intent = new Intent(MIListActivity13.this,
				MovieSplashActivity05.class);
		startActivity(intent);
		finish();
	}
	public void btn05(View v) {
		Intent intent = new Intent(MIListActivity13.this,
				MovieSplashActivity06.class);
		startActivity(intent);
		finish();
	}
	public void btn06(View v) {
		Intent intent = new Intent(MIListActivity13.this,
				MovieSplashActivity07.class);
		startActivity(intent);
		finish();
	}
	public void btn07(View v) {
		Intent intent = new Intent(MIListActivity13.this,
				MovieSplashActivity08.class);
		startActivity(intent);
		finish();
	}
	public void btn08(View v) {
		Intent intent = new Intent(MIListActivity13.this,
				MovieSplashActivity09.class);
		startActivity(intent);
		finish();
	}
	public void btn09(View v) {
		Intent intent = new Intent(MIListActivity13.this,
				MovieSplashActivity10.class);
		startActivity(intent);
		finish();
	}
	public void btn10(View v) {
		Intent intent = new Intent(MIListActivity13.this,
				MovieSplashActivity11.class);
		startActivity(intent);
		finish();
	}
	public void btn11(View v) {
		Intent intent = new Intent(MIListActivity13.this,
				MovieSplashActivity12.class);
		startActivity(intent);
		finish();
	}
	public void btn12(View v) {
		// btn12 opens TVShowsActivity instead of a numbered splash screen.
		Intent intent = new Intent(MIListActivity13.this,
				TVShowsActivity.class);
		startActivity(intent);
		finish();
	}
	public void btn13(View v) {
		Intent intent = new Intent(MIListActivity13.this,
				MovieSplashActivity14.class);
		startActivity(intent);
		finish();
	}
	public void btn14(View v) {
		Intent intent = new Intent(MIListActivity13.this,
				MovieSplashActivity15.class);
		startActivity(intent);
		finish();
	}
	/**
	 * Opens the site page in whichever app handles ACTION_VIEW for http; no finish call here, but
	 * onPause finishes the activity once the browser comes to the front.
	 */
	public void web ( View v)	{
		Intent browserIntent = new Intent ( Intent.ACTION_VIEW , Uri.parse("http://www.films.example/site/tv_shows.html" ));
		startActivity(browserIntent);
	}
	
	/**
	 * Same store-page path as the menu's shows entry, reachable from a button instead of the menu.
	 */
	public void adfree(View v) {
		Uri uri02 = Uri.parse("market://details?id=com.TVSHOWSPD");
		Intent goToMarket02 = new Intent(Intent.ACTION_VIEW, uri02);
		startActivity(goToMarket02);
	}
	public void home(View v) {
		// Returns to HomeActivity02 and finishes, like the numbered buttons.
		Intent intent = new Intent(MIListActivity13.this,
				HomeActivity02.class);
		startActivity(intent);
		finish();
	}
	public void MoreMovies(View v) {
		// Opens a store details page and, like web, leaves finishing to onPause.
		Uri uri02 = Uri.parse("market://details?id=com.example.moviesPD");
		Intent goToMarket02 = new Intent(Intent.ACTION_VIEW, uri02);
		startActivity(goToMarket02);
	}

}
