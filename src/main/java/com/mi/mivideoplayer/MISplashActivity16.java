package com.mi.mivideoplayer;

import com.EVTANIA.R;

/**
 * Shows spm16 while the feed of MIListActivity16 is fetched and parsed, then opens that list.
 */
public class MISplashActivity16 extends MISplashActivity {

	public MISplashActivity16() {
		RSSFEEDURL = "http://www.media-host.example/movie_archivefree/xml/videos16.xml";
		layout = R.layout.spm16;
		list = MIListActivity16.class;
	}
}
