package com.mi.mivideoplayer;

import com.EVTANIA.R;

/**
 * Shows spm04 while the feed of MIListActivity04 is fetched and parsed, then opens that list.
 */
public class MISplashActivity04 extends MISplashActivity {

	public MISplashActivity04() {
		RSSFEEDURL = "http://www.videofeeds.example/tvshows_Free/tvshows03.xml";
		layout = R.layout.spm04;
		list = MIListActivity04.class;
	}
}
