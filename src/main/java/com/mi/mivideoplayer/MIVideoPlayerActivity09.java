package com.mi.mivideoplayer;

/**
 * Plays one item of an RSSFeed passed in the intent extras "feed" and "pos"; Back opens
 * MovieSplashActivity09.
 */
public class MIVideoPlayerActivity09 extends MIVideoPlayerActivity {

	public MIVideoPlayerActivity09() {
		splash = MovieSplashActivity09.class;
	}
}
