/*
 * Lists the video items of an RSS feed and, on a tap, starts MIVideoPlayerActivity14 with the
 * whole feed and the chosen index. The feed shown first is read from the "feed" extra of the
 * starting Intent. Refresh in the options menu parses RSSFEEDURL on an AsyncTask, stores the
 * result in the same feed field and redraws the list. The inner adapter holds no item list of its
 * own and reads that field on every call, so replacing the field on the UI thread plus
 * notifyDataSetChanged is all a refresh needs. Other menu items and button handlers open store
 * pages, a web page or other screens.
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

public class MIListActivity14 extends Activity {
		/**
		 * Read only by the Refresh task; the initial list is the one passed in the Intent.
		 */
		private String RSSFEEDURL = "http://www.films.example/tvshows_Free/tvshows13.xml";

		private static final String TAG = null;
		CustomListAdapter adapter;
		ListView lv;
		RSSFeed feed;
		Application myApp;
		private ProgressDialog pDialog;

		@Override
		protected void onDestroy() {
			super.onDestroy();

			// Clears the image loader's cache at destruction; adapter comes from onCreate, so this
			// depends on onCreate having reached that assignment.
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
			// Throws if the Intent was started without extras, since getExtras() then returns
			// null; the "feed" value must be a serialized RSSFeed for the cast.
			feed = (RSSFeed) getIntent().getExtras().get("feed");

			lv = (ListView) findViewById(R.id.listView);
			lv.setVerticalFadingEdgeEnabled(true);
			// feed is set first because the adapter's getCount() dereferences it whenever the list
			// measures its rows.
			adapter = new CustomListAdapter(this);
			lv.setAdapter(adapter);

			lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view, int pos,
						long id) {
					// The whole feed travels with the index, so the player picks the entry itself;
					// a tap on the first row sends pos 0.
					Bundle bundle = new Bundle();
					bundle.putSerializable("feed", feed);
					Intent playerscreen = new Intent(MIListActivity14.this,
							MIVideoPlayerActivity14.class);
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
				// Order matters: pDialog is created and shown before execute, because
				// onPostExecute calls dismiss on it. A second tap replaces the field with a new
				// dialog.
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
			// Finishing whenever the activity is paused drops it from the back stack as soon as
			// the player, a store page or any other screen covers it.
			finish();
			super.onPause();
		}

		@Override
		protected void onStop() {
			finish();
			super.onStop();
		}

		/**
		 * Adapter whose data source is the outer feed field; the row position is used as both item
		 * and id.
		 */
		class CustomListAdapter extends BaseAdapter {

			private LayoutInflater layoutInflater;
			public ImageLoader imageLoader;

			public CustomListAdapter(MIListActivity14 activity) {
				layoutInflater = (LayoutInflater) activity
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				imageLoader = new ImageLoader(activity.getApplicationContext());
			}

			@Override
			public int getCount() {
				// Always queries the current feed, so the row count changes as soon as a refresh
				// assigns a new one.
				return feed.getItemCount();
			}

			@Override
			public Object getItem(int pos) {
				// Gives back the position itself; callers needing the RSS item must index feed, as
				// getView does.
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

				// Recycled rows are reused and list_item is inflated only for fresh ones, which
				// requires the layout to hold every id looked up below.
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

				// All five fields are set on every call, so a reused row shows only the item at
				// its new position.
				imageLoader.DisplayImage(feed.getItem(position).getImageurl(), iv);
				tvTitle.setText(feed.getItem(position).getTitle());
				tvDate.setText(feed.getItem(position).getDate());
				tvDescription.setText(feed.getItem(position).getDescription());
				tvDuration.setText(feed.getItem(position).getDuration());
				return listItem;
			}
		}

		/**
		 * Background parse then UI-thread redraw; doInBackground only parses, and onPostExecute
		 * swaps feed and touches views, which must happen on the UI thread.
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
				// Forces visible rows back through getView, which now reads the freshly parsed
				// feed.
				lv.invalidateViews();
				pDialog.dismiss();
			}
		}

		/**
		 * Public View-taking handlers usable as click callbacks; each starts one screen, with
		 * btnNN opening the splash screen numbered one higher, and most then finish this activity.
		 */
		public void btn01(View v) {
			Intent intent = new Intent(MIListActivity14.this,
					MovieSplashActivity02.class);
			startActivity(intent);
			finish();
		}

		public void btn02(View v) {
			Intent intent = new Intent(MIListActivity14.this,
					MovieSplashActivity03.class);
			startActivity(intent);
			finish();
		}

		public void btn03(View v) {
			Intent intent = new Intent(MIListActivity14.this,
					MovieSplashActivity04.class);
			startActivity(intent);
			finish();
		}
		public void btn04(View v) {
			Intent intent = new Intent(MIListActivity14.this,
					MovieSplashActivity05.class);
			startActivity(intent);
			finish();
		}
		public void btn05(View v) {
			Intent intent = new Intent(MIListActivity14.this,
					MovieSplashActivity06.class);
			startActivity(intent);
			finish();
		}
		public void btn06(View v) {
			Intent intent = new Intent(MIListActivity14.this,
					MovieSplashActivity07.class);
			startActivity(intent);
			finish();
		}
		/**
		 * Starts MovieSplashActivity08 without calling finish here; onPause still finishes the
		 * activity once the new screen covers it.
		 */
		public void btn07(View v) {
			Intent intent = new Intent(MIListActivity14.this,
					MovieSplashActivity08.class);
			startActivity(intent);
		}
		public void btn08(View v) {
			Intent intent = new Intent(MIListActivity14.this,
					MovieSplashActivity09.class);
			startActivity(intent);
			finish();
		}
		public void btn09(View v) {
			Intent intent = new Intent(MIListActivity14.this,
					MovieSplashActivity10.class);
			startActivity(intent);
			finish();
		}
		public void btn10(View v) {
			Intent intent = new Intent(MIListActivity14.this,
					MovieSplashActivity11.class);
			startActivity(intent);
			finish();
		}
		public void btn11(View v) {
			Intent intent = new Intent(MIListActivity14.this,
					MovieSplashActivity12.class);
			startActivity(intent);
			finish();
		}
		public void btn12(View v) {
			// btn12 goes to TVShowsActivity rather than a numbered splash screen.
			Intent intent = new Intent(MIListActivity14.this,
					TVShowsActivity.class);
			startActivity(intent);
			finish();
		}
		public void btn13(View v) {
			Intent intent = new Intent(MIListActivity14.this,
					MovieSplashActivity14.class);
			startActivity(intent);
			finish();
		}
		public void btn14(View v) {
			Intent intent = new Intent(MIListActivity14.this,
					MovieSplashActivity15.class);
			startActivity(intent);
			finish();
		}
		/**
		 * Opens the site page in whichever app handles ACTION_VIEW for http; finishing is left to
		 * onPause once the browser takes the foreground.
		 */
		public void web ( View v)	{
			Intent browserIntent = new Intent ( Intent.ACTION_VIEW , Uri.parse("http://www.films.example/site/tv_shows.html" ));
			startActivity(browserIntent);
		}
		
		/**
		 * Same store page as the menu's shows entry, offered here through a button.
		 */
		public void adfree(View v) {
			Uri uri02 = Uri.parse("market://details?id=com.TVSHOWSPD");
			Intent goToMarket02 = new Intent(Intent.ACTION_VIEW, uri02);
			startActivity(goToMarket02);
		}
		public void home(View v) {
			// Goes back to HomeActivity02 and then finishes, the same as the numbered buttons.
			Intent intent = new Intent(MIListActivity14.this,
					HomeActivity02.class);
			startActivity(intent);
			finish();
		}
		public void MoreMovies(View v) {
			// Opens a store details page with no explicit finish, like web and adfree.
			Uri uri02 = Uri.parse("market://details?id=com.example.moviesPD");
			Intent goToMarket02 = new Intent(Intent.ACTION_VIEW, uri02);
			startActivity(goToMarket02);
		}

}
