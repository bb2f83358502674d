package com.mi.mivideoplayer;

import com.EVTANIA.R;

/**
 * Shows spm12 while the feed of MIListActivity12 is fetched and parsed, then opens that list.
 */
public class MISplashActivity12 extends MISplashActivity {

	public MISplashActivity12() {
		RSSFEEDURL = "http://www.moviehub.example/tvshows_Free/tvshows11.xml";
		layout = R.layout.spm12;
		list = MIListActivity12.class;
	}
}
