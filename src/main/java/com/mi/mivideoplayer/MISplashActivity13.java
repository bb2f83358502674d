package com.mi.mivideoplayer;

import com.EVTANIA.R;

/**
 * Shows spm13 while the feed of MIListActivity13 is fetched and parsed, then opens that list.
 */
public class MISplashActivity13 extends MISplashActivity {

	public MISplashActivity13() {
		RSSFEEDURL = "http://www.films.example/tvshows_Free/tvshows12.xml";
		layout = R.layout.spm13;
		list = MIListActivity13.class;
	}
}
