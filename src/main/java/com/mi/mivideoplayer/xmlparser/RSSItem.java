/*
 * Holds the six text fields of one feed video as plain strings. DOMParser fills them and the item
 * travels inside RSSFeed through Bundles.
 */
package com.mi.mivideoplayer.xmlparser;

import java.io.Serializable;

/**
 * One video of a feed. A field that the feed's item lacks stays empty, so the lists can show
 * every item.
 */
public class RSSItem implements Serializable {

	/**
	 * Kept fixed so that an RSSFeed serialized with its items reads back into this class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * DOMParser calls every setter for each item and passes "" for a missing tag, so these
	 * defaults matter only for an item on which a setter is skipped.
	 */
	private String title = "";
	private String description = "";
	private String date = "";
	private String duration = "";
	private String imageurl = "";
	private String videourl = "";

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getDuration() {
		return duration;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public String getImageurl() {
		return imageurl;
	}

	public void setImageurl(String imageurl) {
		this.imageurl = imageurl;
	}

	public String getVideourl() {
		return videourl;
	}

	public void setVideourl(String videourl) {
		this.videourl = videourl;
	}
}
