package com.mi.mivideoplayer;

/**
 * Plays one item of an RSSFeed passed in the intent extras "feed" and "pos"; Back opens
 * MovieSplashActivity04.
 */
public class MIVideoPlayerActivity04 extends MIVideoPlayerActivity {

	public MIVideoPlayerActivity04() {
		splash = MovieSplashActivity04.class;
	}
}
