package com.mi.mivideoplayer;

/**
 * Plays one item of an RSSFeed passed in the intent extras "feed" and "pos"; Back opens
 * MovieSplashActivity13.
 */
public class MIVideoPlayerActivity13 extends MIVideoPlayerActivity {

	public MIVideoPlayerActivity13() {
		splash = MovieSplashActivity13.class;
	}
}
