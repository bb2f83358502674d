package com.mi.mivideoplayer;

import com.EVTANIA.R;

/**
 * Shows spm09 while the feed of MIListActivity09 is fetched and parsed, then opens that list.
 */
public class MISplashActivity09 extends MISplashActivity {

	public MISplashActivity09() {
		RSSFEEDURL = "http://www.videostudio.example/tvshows_Free/tvshows08.xml";
		layout = R.layout.spm09;
		list = MIListActivity09.class;
	}
}
