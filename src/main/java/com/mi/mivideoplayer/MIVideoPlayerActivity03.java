package com.mi.mivideoplayer;

/**
 * Plays one item of an RSSFeed passed in the intent extras "feed" and "pos"; Back opens
 * MovieSplashActivity03.
 */
public class MIVideoPlayerActivity03 extends MIVideoPlayerActivity {

	public MIVideoPlayerActivity03() {
		splash = MovieSplashActivity03.class;
	}
}
