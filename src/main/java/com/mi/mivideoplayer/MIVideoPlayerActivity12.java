package com.mi.mivideoplayer;

/**
 * Plays one item of an RSSFeed passed in the intent extras "feed" and "pos"; Back opens
 * MovieSplashActivity12.
 */
public class MIVideoPlayerActivity12 extends MIVideoPlayerActivity {

	public MIVideoPlayerActivity12() {
		splash = MovieSplashActivity12.class;
	}
}
