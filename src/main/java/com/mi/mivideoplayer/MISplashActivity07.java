package com.mi.mivideoplayer;

import com.EVTANIA.R;

/**
 * Shows spm07 while the feed of MIListActivity07 is fetched and parsed, then opens that list.
 */
public class MISplashActivity07 extends MISplashActivity {

	public MISplashActivity07() {
		RSSFEEDURL = "http://www.feedhost.example/tvshows_Free/tvshows06.xml";
		layout = R.layout.spm07;
		list = MIListActivity07.class;
	}
}
