package com.mi.mivideoplayer;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Window;

import com.EVTANIA.R;
import com.mi.mivideoplayer.xmlparser.DOMParser;
import com.mi.mivideoplayer.xmlparser.RSSFeed;

/**
 * Shows splash while the feed of MIListActivity is fetched and parsed off the main thread, then
 * opens that list with the feed as the "feed" extra and finishes. The numbered loading screens
 * set their own feed address, layout and list.
 */
public class MISplashActivity extends Activity {

	String RSSFEEDURL = "http://www.videofeed.example/movie_archivefree/xml/videos.xml";
	int layout = R.layout.splash;
	Class<? extends Activity> list = MIListActivity.class;
	RSSFeed feed;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(layout);

		new AsyncLoadXMLFeed().execute();
	}

	private class AsyncLoadXMLFeed extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			DOMParser myParser = new DOMParser();
			feed = myParser.parseXml(RSSFEEDURL);
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			Bundle bundle = new Bundle();
			bundle.putSerializable("feed", feed);
			Intent intent = new Intent(MISplashActivity.this, list);
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
		}
	}
}
