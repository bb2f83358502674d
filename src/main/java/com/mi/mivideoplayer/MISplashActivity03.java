package com.mi.mivideoplayer;

import com.EVTANIA.R;

/**
 * Shows spm03 while the feed of MIListActivity03 is fetched and parsed, then opens that list.
 */
public class MISplashActivity03 extends MISplashActivity {

	public MISplashActivity03() {
		RSSFEEDURL = "http://www.videofeeds.example/tvshows_Free/tvshows02.xml";
		layout = R.layout.spm03;
		list = MIListActivity03.class;
	}
}
