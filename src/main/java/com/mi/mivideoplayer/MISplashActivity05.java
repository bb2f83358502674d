package com.mi.mivideoplayer;

import com.EVTANIA.R;

/**
 * Shows spm05 while the feed of MIListActivity05 is fetched and parsed, then opens that list.
 */
public class MISplashActivity05 extends MISplashActivity {

	public MISplashActivity05() {
		RSSFEEDURL = "http://www.videosite.example/tvshows_Free/tvshows04.xml";
		layout = R.layout.spm05;
		list = MIListActivity05.class;
	}
}
