package com.mi.mivideoplayer.xmlparser;

import android.util.Log;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.InputStream;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Reads a video feed with the DOM parser: &lt;rss&gt;&lt;channel&gt; with one &lt;item&gt; per video
 * holding &lt;title&gt;, &lt;description&gt;, &lt;pubDate&gt;, &lt;duration&gt;, &lt;image&gt; (the
 * thumbnail URL) and &lt;video&gt; (the video URL).
 */
public class DOMParser {

	private static final String TAG = "DOMParser";

	/**
	 * Fetches and parses the feed at the URL. Blocks on the network, so callers run it off the main
	 * thread. A feed that cannot be fetched or read gives an empty feed, never null.
	 */
	public RSSFeed parseXml(String feedUrl) {
		RSSFeed feed = new RSSFeed();
		try (InputStream in = new URL(feedUrl).openStream()) {
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
			NodeList items = doc.getElementsByTagName("item");
			for (int i = 0; i < items.getLength(); i++) {
				Element item = (Element) items.item(i);
				RSSItem rssItem = new RSSItem();
				rssItem.setTitle(text(item, "title"));
				rssItem.setDescription(text(item, "description"));
				rssItem.setDate(text(item, "pubDate"));
				rssItem.setDuration(text(item, "duration"));
				rssItem.setImageurl(text(item, "image"));
				rssItem.setVideourl(text(item, "video"));
				feed.addItem(rssItem);
			}
		} catch (Exception e) {
			Log.e(TAG, "Cannot read the feed " + feedUrl, e);
		}
		return feed;
	}

	/** The trimmed text of the item's first child of that name, or "" when it has none. */
	private static String text(Element item, String name) {
		NodeList nodes = item.getElementsByTagName(name);
		return nodes.getLength() == 0 ? "" : nodes.item(0).getTextContent().trim();
	}
}
