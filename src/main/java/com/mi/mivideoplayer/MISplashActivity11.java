package com.mi.mivideoplayer;

import com.EVTANIA.R;

/**
 * Shows spm11 while the feed of MIListActivity11 is fetched and parsed, then opens that list.
 */
public class MISplashActivity11 extends MISplashActivity {

	public MISplashActivity11() {
		RSSFEEDURL = "http://www.moviehub.example/tvshows_Free/tvshows10.xml";
		layout = R.layout.spm11;
		list = MIListActivity11.class;
	}
}
