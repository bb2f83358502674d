package com.mi.mivideoplayer;

import com.EVTANIA.R;

/**
 * Shows spm10 while the feed of MIListActivity10 is fetched and parsed, then opens that list.
 */
public class MISplashActivity10 extends MISplashActivity {

	public MISplashActivity10() {
		RSSFEEDURL = "http://www.videostudio.example/tvshows_Free/tvshows09.xml";
		layout = R.layout.spm10;
		list = MIListActivity10.class;
	}
}
