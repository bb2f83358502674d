/*
 * Stand-in for the feed hosts that the app names (www.videofeed.example and the others), which
 * cannot be reached here: a small HTTP server on this machine that serves the files of one folder
 * by the last part of the requested path (videos.xml, tvshows01.xml, a thumbnail) and answers 404
 * for a file that the folder lacks. It also takes requests sent to it as an HTTP proxy, so a JVM
 * whose http.proxyHost and http.proxyPort point at it reaches it under every feed host.
 *
 * Run: java stubs/feedserver/FeedServer.java FOLDER [PORT]
 */
package feedserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class FeedServer {

	private final File folder;
	private final HttpServer server;

	/** Starts serving the folder on the loopback address; port 0 picks a free one. */
	public FeedServer(File folder, int port) throws IOException {
		this.folder = folder;
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::serve);
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private void serve(HttpExchange exchange) throws IOException {
		// A proxied request names the whole URL; either way only the path's last part counts.
		String path = exchange.getRequestURI().getPath();
		File file = new File(folder, path.substring(path.lastIndexOf('/') + 1));
		try (OutputStream out = exchange.getResponseBody()) {
			if (!file.isFile()) {
				exchange.sendResponseHeaders(404, -1);
				return;
			}
			byte[] body = Files.readAllBytes(file.toPath());
			exchange.getResponseHeaders().set("Content-Type", contentType(file.getName()));
			exchange.sendResponseHeaders(200, body.length);
			out.write(body);
		}
	}

	private static String contentType(String name) {
		if (name.endsWith(".xml")) {
			return "text/xml";
		}
		return name.endsWith(".png") ? "image/png" : "application/octet-stream";
	}

	public static void main(String[] args) throws IOException {
		FeedServer feedServer = new FeedServer(new File(args[0]),
				args.length > 1 ? Integer.parseInt(args[1]) : 8080);
		System.out.println("Serving " + args[0] + " on 127.0.0.1:" + feedServer.getPort());
	}
}
