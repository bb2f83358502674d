package com.mi.mivideoplayer;

import com.EVTANIA.R;

/**
 * Shows spm15 while the feed of MIListActivity15 is fetched and parsed, then opens that list.
 */
public class MISplashActivity15 extends MISplashActivity {

	public MISplashActivity15() {
		RSSFEEDURL = "http://www.media-host.example/movie_archivefree/xml/videos15.xml";
		layout = R.layout.spm15;
		list = MIListActivity15.class;
	}
}
