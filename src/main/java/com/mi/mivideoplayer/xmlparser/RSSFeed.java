package com.mi.mivideoplayer.xmlparser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The videos of one feed, in the order the feed lists them. Serializable, because the screens hand
 * it on in a Bundle under "feed".
 */
public class RSSFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	private final List<RSSItem> itemList = new ArrayList<RSSItem>();

	void addItem(RSSItem item) {
		itemList.add(item);
	}

	public RSSItem getItem(int location) {
		return itemList.get(location);
	}

	public int getItemCount() {
		return itemList.size();
	}
}
