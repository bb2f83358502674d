/*
 * Lists the entries of an RSS feed passed in by the previous screen, one row each with a thumbnail
 * and four text fields, and starts the matching player screen with the feed and the tapped index.
 * Rows are drawn by an inner adapter that reads the activity's feed field on every call, so the
 * list always shows the field's current contents once it is redrawn. Choosing refresh opens a
 * progress dialog and runs AsyncLoadXMLFeed, which parses the fixed URL in the background,
 * replaces the feed, redraws the rows and closes the dialog. The remaining handlers open other
 * screens, store pages or a web page.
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

public class MIListActivity10 extends Activity 
{
    private static final String TAG = null;
    /**
     * Parsed only when the user refreshes. The list first shows the feed that arrived with the
     * intent, not this source.
     */
    private String RSSFEEDURL = "http://www.videostudio.example/tvshows_Free/tvshows09.xml";
    
    ListView lv;
    CustomListAdapter adapter;
    /**
     * One field read by the adapter, the row-click listener and the refresh task. onCreate fills
     * it from the intent and each refresh overwrites it.
     */
    RSSFeed feed;
    /**
     * Set only by the refresh menu item, and onPostExecute dismisses it. It must exist before the
     * task is executed.
     */
    private ProgressDialog pDialog;
    Application myApp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.feed_list);
       
    		myApp = getApplication();

            // Requires a Serializable extra named "feed". An intent with no extras makes
            // getExtras() return null, and this line then throws.
            feed = (RSSFeed) getIntent().getExtras().get("feed");

            lv = (ListView) findViewById(R.id.listView);
            lv.setVerticalFadingEdgeEnabled(true);

            // Created after feed is set, since the list calls getCount, which dereferences feed,
            // once the adapter is attached.
            adapter = new CustomListAdapter(this);
            lv.setAdapter(adapter);

            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            	@Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

                	// Row position and feed index are the same number here. For example, the first
                	// row sends pos 0 and the fifth sends pos 4.
                	int pos = arg2;

                	Bundle bundle=new Bundle();
                	// The full feed and the index are sent together, under the keys "feed" and
                	// "pos", so the player gets both the items and the chosen one.
                	bundle.putSerializable("feed",feed);	

                	Intent intent = new Intent(MIListActivity10.this, MIVideoPlayerActivity10.class);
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
    	// Empties the adapter's image cache when the activity is destroyed, then notifies the
    	// list.
    	adapter.imageLoader.clearCache();     
    	adapter.notifyDataSetChanged();
    	if (pDialog != null)
    		pDialog.dismiss();
    }
    
    /**
     * Reads rows from the enclosing activity's feed field, not a private copy, so replacing that
     * field changes what the next getView draws.
     */
    class CustomListAdapter extends BaseAdapter {

            private LayoutInflater layoutInflater;
            public ImageLoader imageLoader;

            public CustomListAdapter(MIListActivity10 activity) {
            	layoutInflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE); 

                imageLoader=new ImageLoader(activity.getApplicationContext());
            }

            @Override
            public int getCount() {
                    // Size comes from the current feed, so after a refresh the list length follows
                    // the new item count.
                    return feed.getItemCount();
            }

            @Override
            public Object getItem(int position) {
                    // Hands back the position as an Integer rather than an item. Row data is only
                    // reachable through feed.getItem.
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
                    // A non-null convertView is an old row being reused. Only when none is offered
                    // is a fresh row inflated from the layout.
                    if (listItem == null)
                            listItem = layoutInflater.inflate(R.layout.list_item, null);

                    ImageView iv = (ImageView) listItem.findViewById(R.id.thumb);
                    TextView tvTitle = (TextView) listItem.findViewById(R.id.title);
                    TextView tvDate = (TextView) listItem.findViewById(R.id.date);
                    TextView tvDescription = (TextView) listItem.findViewById(R.id.description);
                    TextView tvDuration = (TextView) listItem.findViewById(R.id.duration);
                	
                    // All five fields are rewritten on every call so a reused row shows none of
                    // its previous entry. ImageLoader gets the item's image URL together with the
                    // view to fill.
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
    		// Executes on a worker thread, keeping the fetch and parse off the UI thread.
    		// onPostExecute puts its result in the feed field that the adapter uses.
    		newFeed = myParser.parseXml(RSSFEEDURL);

            return null;
        }

        protected void onPostExecute(Void result) {

                super.onPostExecute(result);
                feed = newFeed;
                adapter.notifyDataSetChanged();

                // onPostExecute runs on the UI thread, where views may be touched. invalidateViews
                // forces each visible row back through getView against the new feed.
                lv.invalidateViews();
                // Dismisses the progress dialog that the refresh item showed just before executing
                // this task.
                pDialog.dismiss();
        }
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) 
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle presses on the action bar items
        switch (item.getItemId()) {
	       	case R.id.crime:{
        		// Every category case turns an app ID into a market: URI and opens it with
        		// ACTION_VIEW. Separate braces let each case declare its own uri2 and goToMarket.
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
                // Shown before execute() and dismissed in onPostExecute, so it covers the whole
                // time the refresh runs.
                pDialog = new ProgressDialog(MIListActivity10.this);
                pDialog.setMessage("Refresh...");
                pDialog.setIndeterminate(false);
                pDialog.show();

                new AsyncLoadXMLFeed().execute();
                break;
        	}
        }
        // Every selection returns true, including IDs that no case handles.
        return true;
    }

    @Override
    protected void onPause() 
    {
        // Ends the activity each time it is paused, so starting the player or any other screen
        // removes this list. Pressing back from there does not come back here.
        finish();
        super.onPause();
    }
    
    @Override
    protected void onStop() 
    {
        // Repeats the finish request in onStop. onPause has normally already made it.
        finish();
        super.onStop();
    }
    
    /**
     * Handlers that receive the clicked View. Each one launches a single screen and then finishes
     * this one.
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
    
    public void btn06(View view){
		Intent intent = new Intent(this, MovieSplashActivity07.class);
		startActivity(intent);
		finish();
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
    
    /**
     * Launches TVShowsActivity rather than one of the splash screens.
     */
    public void btn12(View view){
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
	 * Opens the fixed web page with ACTION_VIEW and leaves this activity to be finished by
	 * onPause.
	 */
	public void web(View v)
	{ 
		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.videostudio.example/studio/tv_shows.html"));
		startActivity(browserIntent);
	}

	/**
	 * Same store app ID as the shows menu item.
	 */
	public void adfree(View view) 
	{
		Uri uri02 = Uri.parse("market://details?id=" + "com.TVSHOWSPD");
		Intent goToMarket02 = new Intent(Intent.ACTION_VIEW, uri02);
		startActivity(goToMarket02);
	}
	
	public void home(View view)
	{
		// Goes back to HomeActivity02 and finishes this list.
		Intent intent = new Intent(this, HomeActivity02.class);
		startActivity(intent);
		finish();
	}

	/**
	 * Opens a store page for a different app ID. As with web and adfree, this activity is ended by
	 * onPause, not here.
	 */
	public void MoreMovies(View view) 
	{
		Uri uri02 = Uri.parse("market://details?id=" + "com.videostudioPD");
		Intent goToMarket02 = new Intent(Intent.ACTION_VIEW, uri02);
		startActivity(goToMarket02);
	}

}
