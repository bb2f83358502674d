/*
 * Checks DOMParser against feeds that the FeedHosts rule writes. A well-formed feed must yield
 * each item's fields in document order, trimmed, and empty where a tag is absent; unreadable input
 * must give an empty feed rather than an exception.
 */
package com.mi.mivideoplayer;

import static org.junit.Assert.assertEquals;

import com.mi.mivideoplayer.xmlparser.DOMParser;
import com.mi.mivideoplayer.xmlparser.RSSFeed;
import com.mi.mivideoplayer.xmlparser.RSSItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class DOMParserTest {

	@Rule
	public FeedHosts hosts = new FeedHosts();

	@Test
	public void readsEveryFieldOfEachItemInOrder() throws Exception {
		// parsed() reads the file through a file: URI, so no server is involved; the second item
		// holds only a space-padded title.
		RSSFeed feed = hosts.parsed(FeedHosts.item("a"), "<title> Spaced </title>");
		assertEquals(2, feed.getItemCount());
		RSSItem first = feed.getItem(0);
		assertEquals("Title a", first.getTitle());
		assertEquals("About a", first.getDescription());
		assertEquals("Date a", first.getDate());
		assertEquals("Length a", first.getDuration());
		assertEquals("http://img.example/a.png", first.getImageurl());
		assertEquals("http://www.videofeed.example/video/a.mp4", first.getVideourl());
		assertEquals("Spaced", feed.getItem(1).getTitle());
		// The second item has no video tag, so text() yields "" rather than null.
		assertEquals("", feed.getItem(1).getVideourl());
	}

	@Test
	public void aFeedThatCannotBeReadGivesAnEmptyFeed() throws Exception {
		hosts.write("videos.xml", "<rss><channel><item><title>cut".getBytes(StandardCharsets.UTF_8));
		DOMParser parser = new DOMParser();
		// The truncated file is written under the name this URL ends in, so parsing fails partway
		// and the caught exception leaves the feed empty; "not a url" fails when the URL is built.
		assertEquals(0, parser.parseXml("http://www.videofeed.example/movie_archivefree/xml/videos.xml").getItemCount());
		assertEquals(0, parser.parseXml("not a url").getItemCount());
	}
}
