package com.mi.mivideoplayer;

/**
 * Plays one item of an RSSFeed passed in the intent extras "feed" and "pos"; Back opens
 * MovieSplashActivity02.
 */
public class MIVideoPlayerActivity02 extends MIVideoPlayerActivity {

	public MIVideoPlayerActivity02() {
		splash = MovieSplashActivity02.class;
	}
}
