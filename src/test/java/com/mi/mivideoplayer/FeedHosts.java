package com.mi.mivideoplayer;

import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import com.mi.mivideoplayer.xmlparser.DOMParser;
import com.mi.mivideoplayer.xmlparser.RSSFeed;

import feedserver.FeedServer;

/**
 * Serves a folder that the test writes through the stub feed server, with the JVM's HTTP proxy
 * pointed at it, so the app's own feed and image URLs reach it.
 */
class FeedHosts extends ExternalResource {

	final TemporaryFolder folder = new TemporaryFolder();
	FeedServer server;

	@Override
	protected void before() throws Throwable {
		folder.create();
		start();
	}

	@Override
	protected void after() {
		server.stop();
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		folder.delete();
	}

	void start() throws IOException {
		server = new FeedServer(folder.getRoot(), 0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
	}

	File write(String name, byte[] content) throws IOException {
		File file = new File(folder.getRoot(), name);
		Files.write(file.toPath(), content);
		return file;
	}

	/** Writes a feed file whose items are given as their inner XML. */
	void feed(String name, String... items) throws IOException {
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\"?>\n<rss><channel><title>Feed</title>\n");
		for (String item : items) {
			xml.append("<item>").append(item).append("</item>\n");
		}
		write(name, xml.append("</channel></rss>\n").toString().getBytes(StandardCharsets.UTF_8));
	}

	/** A feed of these items, read by the app's parser from a file. */
	RSSFeed parsed(String... items) throws IOException {
		feed("parsed.xml", items);
		return new DOMParser().parseXml(new File(folder.getRoot(), "parsed.xml").toURI().toString());
	}

	/** An item with every field, its texts and URLs made from the tag. */
	static String item(String tag) {
		return "<title>Title " + tag + "</title><description>About " + tag + "</description>"
				+ "<pubDate>Date " + tag + "</pubDate><duration>Length " + tag + "</duration>"
				+ "<image>http://img.example/" + tag + ".png</image>"
				+ "<video>http://www.videofeed.example/video/" + tag + ".mp4</video>";
	}
}
