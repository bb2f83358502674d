package com.mi.mivideoplayer;

/**
 * Plays one item of an RSSFeed passed in the intent extras "feed" and "pos"; Back opens
 * MovieSplashActivity06.
 */
public class MIVideoPlayerActivity06 extends MIVideoPlayerActivity {

	public MIVideoPlayerActivity06() {
		splash = MovieSplashActivity06.class;
	}
}
