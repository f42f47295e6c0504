/*
 * Stand-in for the feed and image servers that the app names (blog.example, feeds.example,
 * gdata.youtube.com, picasaweb.google.com, www.itcuties.com), which can't be reached here. It is
 * an HTTP server on 127.0.0.1 that serves the files a test gives it by address; the JVM's own
 * settings route the app's fixed addresses to it, so no address in the app changes: the http
 * proxy settings for http, and for https a URL handler that fetches the same host and path over
 * http.
 */
package com.oblelor.feeds;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FeedServer {

	private static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();
	private static HttpServer server;

	private FeedServer() {
	}

	/** Starts the server once and routes http and https through it. */
	public static synchronized void start() throws IOException {
		if (server != null) {
			return;
		}
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", FeedServer::handle);
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		// One factory per JVM; Robolectric may load this class more than once.
		if (System.getProperty("feeds.https.routed") == null) {
			System.setProperty("feeds.https.routed", "true");
			URL.setURLStreamHandlerFactory(protocol -> "https".equals(protocol) ? new HttpsOverHttp() : null);
		}
	}

	/** Serves body at address; later serves replace earlier ones. */
	public static void serve(String address, byte[] body) {
		URI uri = URI.create(address);
		FILES.put(key(uri.getHost(), uri), body);
	}

	/** Serves a test resource at address. */
	public static void serveResource(String address, String resource) throws IOException {
		try (InputStream in = FeedServer.class.getResourceAsStream(resource)) {
			serve(address, in.readAllBytes());
		}
	}

	public static void clear() {
		FILES.clear();
	}

	private static String key(String host, URI uri) {
		return host + uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
	}

	private static void handle(HttpExchange exchange) throws IOException {
		URI uri = exchange.getRequestURI();
		String host = uri.getHost() != null ? uri.getHost()
				: exchange.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
		byte[] body = FILES.get(key(host, uri));
		if (body == null) {
			exchange.sendResponseHeaders(404, -1);
		} else {
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		}
		exchange.close();
	}

	private static final class HttpsOverHttp extends URLStreamHandler {
		@Override
		protected URLConnection openConnection(URL url) throws IOException {
			// Fetches the same host, port and path over plain http with no TLS, unlike the JDK's
			// own https handler. The http proxy properties then send the request to this server.
			return new URL("http", url.getHost(), url.getPort(), url.getFile()).openConnection();
		}
	}
}
