/*
 * Shows the items of an RSS feed, handed in by the launching activity, as a scrolling list with a
 * thumbnail, title, date, description and duration on each row, and opens a matching player screen
 * for the tapped row. The inner adapter reads every row straight from the shared feed field, so
 * anything that replaces that field only appears after the list is redrawn. The refresh menu item
 * shows a progress dialog; AsyncLoadXMLFeed then re-parses the fixed feed URL off the UI thread,
 * swaps in the new feed and redraws the list. The other menu items and the button handlers only
 * launch other screens, store pages or a web page.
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

public class MIListActivity09 extends Activity 
{
    private static final String TAG = null;
    /**
     * Source parsed on refresh. The first feed shown comes from the intent instead, so only
     * AsyncLoadXMLFeed reads this URL.
     */
    private String RSSFEEDURL = "http://www.videostudio.example/tvshows_Free/tvshows08.xml";
    
    ListView lv;
    CustomListAdapter adapter;
    /**
     * Shared by the adapter, the click listener and the background task. It is set from the intent
     * in onCreate and replaced as a whole on each refresh.
     */
    RSSFeed feed;
    /**
     * Created only when the refresh item is chosen. onPostExecute dismisses it, so the task must
     * never start before this field is set.
     */
    private ProgressDialog pDialog;
    Application myApp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.feed_list);
       
    		myApp = getApplication();

            // The launching intent must carry a Serializable feed under the key "feed". If the
            // intent has no extras at all, getExtras() returns null and this line throws.
            feed = (RSSFeed) getIntent().getExtras().get("feed");

            lv = (ListView) findViewById(R.id.listView);
            lv.setVerticalFadingEdgeEnabled(true);

            // Built after feed is assigned, because getCount reads feed as soon as the list asks
            // for its size.
            adapter = new CustomListAdapter(this);
            lv.setAdapter(adapter);

            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            	@Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

                	// The adapter position is used directly as the feed index, and getItemId
                	// returns the same value. For example, tapping the third row sends pos 2.
                	int pos = arg2;

                	Bundle bundle=new Bundle();
                	// The whole feed travels with the index, under the keys "feed" and "pos", so
                	// the player screen receives both the list and the chosen entry.
                	bundle.putSerializable("feed",feed);	

                	Intent intent = new Intent(MIListActivity09.this, MIVideoPlayerActivity09.class);
                	intent.putExtras(bundle);
                	intent.putExtra("pos", pos);
                	startActivity(intent);
                }
            });
    }
    
    @Override
    protected void onDestroy() 
    {
    	super.onDestroy();
    	// Clears the adapter's image cache as the screen goes away, then asks the list to redraw.
    	adapter.imageLoader.clearCache();     
    	adapter.notifyDataSetChanged();
    	if (pDialog != null)
    		pDialog.dismiss();
    }
    
    /**
     * Binds rows to the outer feed field rather than to a copy, so a refresh that swaps feed is
     * picked up by the next getView once the list is invalidated.
     */
    class CustomListAdapter extends BaseAdapter {

            private LayoutInflater layoutInflater;
            public ImageLoader imageLoader;

            public CustomListAdapter(MIListActivity09 activity) {
            	layoutInflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE); 

                imageLoader=new ImageLoader(activity.getApplicationContext());
            }

            @Override
            public int getCount() {
                    // The row count follows whatever feed holds at the moment, so it changes after
                    // a refresh without a new adapter.
                    return feed.getItemCount();
            }

            @Override
            public Object getItem(int position) {
                    // Returns the boxed position, not a feed item. Callers that want row data must
                    // go through feed.getItem.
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
                    // Rows scrolled off screen come back as convertView. Inflating only when none
                    // is offered keeps one view per visible row.
                    if (listItem == null)
                            listItem = layoutInflater.inflate(R.layout.list_item, null);

                    ImageView iv = (ImageView) listItem.findViewById(R.id.thumb);
                    TextView tvTitle = (TextView) listItem.findViewById(R.id.title);
                    TextView tvDate = (TextView) listItem.findViewById(R.id.date);
                    TextView tvDescription = (TextView) listItem.findViewById(R.id.description);
                    TextView tvDuration = (TextView) listItem.findViewById(R.id.duration);
                	
                    // Every field is set on every call because a recycled row still holds the
                    // previous item's image and text. The thumbnail is handed to ImageLoader with
                    // the item's image URL and the target view.
                    imageLoader.DisplayImage(feed.getItem(pos).getImageurl(), iv);

                    tvTitle.setText(feed.getItem(pos).getTitle());
                    tvDate.setText(feed.getItem(pos).getDate());
                    tvDescription.setText(feed.getItem(pos).getDescription());
                    tvDuration.setText(feed.getItem(pos).getDuration());

                    return listItem;
            }	
    }
    
    private class AsyncLoadXMLFeed extends AsyncTask<Void, Void, Void> 
    {
    	RSSFeed newFeed;

        @Override
        protected Void doInBackground(Void... params) {

            DOMParser myParser = new DOMParser();
    		// Runs on a background thread, so the fetch and parse do not block the UI.
    		// onPostExecute puts the result in the feed field that the adapter reads.
    		newFeed = myParser.parseXml(RSSFEEDURL);

            return null;
        }

        protected void onPostExecute(Void result) {

                super.onPostExecute(result);
                feed = newFeed;
                adapter.notifyDataSetChanged();

                // onPostExecute runs on the UI thread, so redrawing is allowed here.
                // invalidateViews makes every visible row call getView again and pick up the new
                // feed.
                lv.invalidateViews();
                // Closes the dialog that the refresh menu item opened before starting this task.
                pDialog.dismiss();
        }
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) 
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle presses on the action bar items
        switch (item.getItemId()) {
	       	case R.id.crime:{
        		// Each category case builds a market: URI from an app ID and opens it with
        		// ACTION_VIEW. The braces give every case its own uri2 and goToMarket variables.
        		Uri uri2 = Uri.parse("market://details?id=" + "com.CrimeFree");
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri2);
				startActivity(goToMarket);
            	break;
        	}
            case R.id.doc:
        	{
        		Uri uri2 = Uri.parse("market://details?id=" + "com.DocFree");
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri2);
				startActivity(goToMarket);
                break;
        	}
        	case R.id.drama:{
        		Uri uri2 = Uri.parse("market://details?id=" + "com.DramaFree");
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri2);
				startActivity(goToMarket);
        	break;
        	}
        	case R.id.shows:{
        		Uri uri2 = Uri.parse("market://details?id=" + "com.TVSHOWSPD");
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri2);
				startActivity(goToMarket);
        	break;
        	}
        	case R.id.comedy:{
        		Uri uri2 = Uri.parse("market://details?id=" + "com.comedyM01");
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri2);
				startActivity(goToMarket);
        	break;
        	}
        	case R.id.cartoons:{
        		Uri uri2 = Uri.parse("market://details?id=" + "com.Cartoons");
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri2);
				startActivity(goToMarket);
        	break;
        	}
        	case R.id.horror:{
        		Uri uri2 = Uri.parse("market://details?id=" + "com.HorrorMovies02");
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri2);
				startActivity(goToMarket);
        	break;
        	}
        	case R.id.musical:{
        		Uri uri2 = Uri.parse("market://details?id=" + "com.MusicalFree");
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri2);
				startActivity(goToMarket);
        	break;
        	}
        	case R.id.mystery:{
        		Uri uri2 = Uri.parse("market://details?id=" + "com.MysteryFree");
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri2);
				startActivity(goToMarket);
        	break;
        	}
        	case R.id.romance:{
        		Uri uri2 = Uri.parse("market://details?id=" + "com.RomanceFree");
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri2);
				startActivity(goToMarket);
        	break;
        	}
        	case R.id.scifi:{
        		Uri uri2 = Uri.parse("market://details?id=" + "com.SciFiMovies");
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri2);
				startActivity(goToMarket);
        	break;
        	}
        	case R.id.war:{
        		Uri uri2 = Uri.parse("market://details?id=" + "com.WarFree");
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri2);
				startActivity(goToMarket);
        	break;
        	}
        	case R.id.western:{
        		Uri uri2 = Uri.parse("market://details?id=" + "com.WesternMovies");
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri2);
				startActivity(goToMarket);
        	break;
        	}
        	case R.id.adventure:{
        		Uri uri2 = Uri.parse("market://details?id=" + "com.AdvFree");
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri2);
				startActivity(goToMarket);
        	break;
        	}
        	case R.id.itemRefresh:
        	{
                // The dialog is shown before the task starts and stays up until onPostExecute
                // dismisses it.
                pDialog = new ProgressDialog(MIListActivity09.this);
                pDialog.setMessage("Refresh...");
                pDialog.setIndeterminate(false);
                pDialog.show();

                new AsyncLoadXMLFeed().execute();
                break;
        	}
        }
        // True is returned for every item, whether or not a case matched it.
        return true;
    }

    @Override
    protected void onPause() 
    {
        // Finishing here ends the activity whenever it leaves the foreground, including when a row
        // tap brings up the player. Going back from the player therefore does not return to this
        // list.
        finish();
        super.onPause();
    }
    
    @Override
    protected void onStop() 
    {
        // Same call in onStop. By this point onPause has normally already asked for the finish.
        finish();
        super.onStop();
    }
    
    /**
     * Button handlers that take the clicked View. Each starts one screen and finishes this one so
     * it is not left underneath.
     */
    public void btn01(View view){
		Intent intent = new Intent(this, MovieSplashActivity02.class);
		startActivity(intent);
		finish();
	}
    
    public void btn02(View view){
		Intent intent = new Intent(this, MovieSplashActivity03.class);
		startActivity(intent);
		finish();
	}
    
    public void btn03(View view){
		Intent intent = new Intent(this, MovieSplashActivity04.class);
		startActivity(intent);
		finish();
	}
    
    public void btn04(View view){
		Intent intent = new Intent(this, MovieSplashActivity05.class);
		startActivity(intent);
		finish();
	}
    
    public void btn05(View view){
		Intent intent = new Intent(this, MovieSplashActivity06.class);
		startActivity(intent);
		finish();
	}
    
    /**
     * Starts its screen without calling finish() itself; onPause still finishes this activity once
     * the new screen covers it.
     */
    public void btn06(View view){
		Intent intent = new Intent(this, MovieSplashActivity07.class);
		startActivity(intent);
	}
    
    public void btn07(View view){
		Intent intent = new Intent(this, MovieSplashActivity08.class);
		startActivity(intent);
		finish();
	}
    
    public void btn08(View view){
		Intent intent = new Intent(this, MovieSplashActivity09.class);
		startActivity(intent);
		finish();
	}
    
    public void btn09(View view){
		Intent intent = new Intent(this, MovieSplashActivity10.class);
		startActivity(intent);
		finish();
	}
    
    public void btn10(View view){
		Intent intent = new Intent(this, MovieSplashActivity11.class);
		startActivity(intent);
		finish();
	}
    
    public void btn11(View view){
		Intent intent = new Intent(this, MovieSplashActivity12.class);
		startActivity(intent);
		finish();
	}
    
    public void btn12(View view){
		// This handler opens TVShowsActivity instead of a splash screen.
		Intent intent = new Intent(this, TVShowsActivity.class);
		startActivity(intent);
		finish();
	}
    
    public void btn13(View view){
		Intent intent = new Intent(this, MovieSplashActivity14.class);
		startActivity(intent);
		finish();
	}
    
    public void btn14(View view){
		Intent intent = new Intent(this, MovieSplashActivity15.class);
		startActivity(intent);
		finish();
	}


	/**
	 * Opens the fixed web page through ACTION_VIEW. This activity is finished by onPause rather
	 * than here.
	 */
	public void web(View v)
	{ 
		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.videostudio.example/studio/tv_shows.html"));
		startActivity(browserIntent);
	}

	/**
	 * Opens the store page for the same app ID that the shows menu item uses.
	 */
	public void adfree(View view) 
	{
		Uri uri02 = Uri.parse("market://details?id=" + "com.TVSHOWSPD");
		Intent goToMarket02 = new Intent(Intent.ACTION_VIEW, uri02);
		startActivity(goToMarket02);
	}
	
	public void home(View view)
	{
		// Returns to HomeActivity02 and finishes this screen.
		Intent intent = new Intent(this, HomeActivity02.class);
		startActivity(intent);
		finish();
	}

	/**
	 * Opens the store page for another app ID. Like web and adfree, it leaves finishing this
	 * activity to onPause.
	 */
	public void MoreMovies(View view) 
	{
		Uri uri02 = Uri.parse("market://details?id=" + "com.videostudioPD");
		Intent goToMarket02 = new Intent(Intent.ACTION_VIEW, uri02);
		startActivity(goToMarket02);
	}

}
