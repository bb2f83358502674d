package com.mi.mivideoplayer;

import com.EVTANIA.R;

/**
 * Shows spm06 while the feed of MIListActivity06 is fetched and parsed, then opens that list.
 */
public class MISplashActivity06 extends MISplashActivity {

	public MISplashActivity06() {
		RSSFEEDURL = "http://www.videosite.example/tvshows_Free/tvshows05.xml";
		layout = R.layout.spm06;
		list = MIListActivity06.class;
	}
}
