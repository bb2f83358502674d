package com.mi.mivideoplayer;

/**
 * Plays one item of an RSSFeed passed in the intent extras "feed" and "pos"; Back opens
 * MovieSplashActivity10.
 */
public class MIVideoPlayerActivity10 extends MIVideoPlayerActivity {

	public MIVideoPlayerActivity10() {
		splash = MovieSplashActivity10.class;
	}
}
