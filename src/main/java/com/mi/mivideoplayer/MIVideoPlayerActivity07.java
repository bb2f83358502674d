package com.mi.mivideoplayer;

/**
 * Plays one item of an RSSFeed passed in the intent extras "feed" and "pos"; Back opens
 * MovieSplashActivity07.
 */
public class MIVideoPlayerActivity07 extends MIVideoPlayerActivity {

	public MIVideoPlayerActivity07() {
		splash = MovieSplashActivity07.class;
	}
}
