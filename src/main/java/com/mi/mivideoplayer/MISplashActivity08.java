package com.mi.mivideoplayer;

import com.EVTANIA.R;

/**
 * Shows spm08 while the feed of MIListActivity08 is fetched and parsed, then opens that list.
 */
public class MISplashActivity08 extends MISplashActivity {

	public MISplashActivity08() {
		RSSFEEDURL = "http://www.feedhost.example/tvshows_Free/tvshows07.xml";
		layout = R.layout.spm08;
		list = MIListActivity08.class;
	}
}
