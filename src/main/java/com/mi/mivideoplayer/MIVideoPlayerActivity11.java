package com.mi.mivideoplayer;

/**
 * Plays one item of an RSSFeed passed in the intent extras "feed" and "pos"; Back opens
 * MovieSplashActivity11.
 */
public class MIVideoPlayerActivity11 extends MIVideoPlayerActivity {

	public MIVideoPlayerActivity11() {
		splash = MovieSplashActivity11.class;
	}
}
