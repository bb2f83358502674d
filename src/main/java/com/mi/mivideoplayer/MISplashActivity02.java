package com.mi.mivideoplayer;

import com.EVTANIA.R;

/**
 * Shows spm02 while the feed of MIListActivity02 is fetched and parsed, then opens that list.
 */
public class MISplashActivity02 extends MISplashActivity {

	public MISplashActivity02() {
		RSSFEEDURL = "http://www.videofeed.example/tvshows_Free/tvshows01.xml";
		layout = R.layout.spm02;
		list = MIListActivity02.class;
	}
}
