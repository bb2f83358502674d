package com.mi.mivideoplayer;

/**
 * Plays one item of an RSSFeed passed in the intent extras "feed" and "pos"; Back opens
 * MovieSplashActivity05.
 */
public class MIVideoPlayerActivity05 extends MIVideoPlayerActivity {

	public MIVideoPlayerActivity05() {
		splash = MovieSplashActivity05.class;
	}
}
