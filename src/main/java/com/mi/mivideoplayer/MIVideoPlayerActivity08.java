package com.mi.mivideoplayer;

/**
 * Plays one item of an RSSFeed passed in the intent extras "feed" and "pos"; Back opens
 * MovieSplashActivity08.
 */
public class MIVideoPlayerActivity08 extends MIVideoPlayerActivity {

	public MIVideoPlayerActivity08() {
		splash = MovieSplashActivity08.class;
	}
}
