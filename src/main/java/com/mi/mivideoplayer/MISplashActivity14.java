package com.mi.mivideoplayer;

import com.EVTANIA.R;

/**
 * Shows spm14 while the feed of MIListActivity14 is fetched and parsed, then opens that list.
 */
public class MISplashActivity14 extends MISplashActivity {

	public MISplashActivity14() {
		RSSFEEDURL = "http://www.films.example/tvshows_Free/tvshows13.xml";
		layout = R.layout.spm14;
		list = MIListActivity14.class;
	}
}
