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
 * Shows spm16 while the feed of MIListActivity16 is fetched and parsed off the main thread, then
 * opens that list with the feed as the "feed" extra and finishes.
 */
public class MISplashActivity16 extends Activity {

	private String RSSFEEDURL = "http://www.media-host.example/movie_archivefree/xml/videos16.xml";
	RSSFeed feed;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.spm16);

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
			Intent intent = new Intent(MISplashActivity16.this, MIListActivity16.class);
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
		}
	}
}
