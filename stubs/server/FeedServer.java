/*
 * Stand-in for the campaign's web server (RSS feeds, item feeds, thumbnails), which can't be had
 * here. It serves the files kept under stubs/ by host and path (a path ending in "/" gets the
 * folder's index.xml). The app reaches it as its HTTP proxy, so the URLs in the code stay as
 * written.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class FeedServer {

	private static HttpServer server;

	/** Starts the server once and points the JVM's proxy setting (http.proxyHost/Port) at it. */
	public static synchronized void start() throws IOException {
		if (server == null) {
			server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
			server.createContext("/", new HttpHandler() {
				@Override
				public void handle(HttpExchange exchange) throws IOException {
					URI uri = exchange.getRequestURI();
					String path = uri.getPath().endsWith("/") ? uri.getPath() + "index.xml" : uri.getPath();
					Path file = Paths.get("stubs", uri.getHost() + path);
					if (!Files.isRegularFile(file)) {
						exchange.sendResponseHeaders(404, -1);
						exchange.close();
						return;
					}
					byte[] body = Files.readAllBytes(file);
					exchange.getResponseHeaders().set("Content-Type", path.endsWith(".png") ? "image/png" : "text/xml; charset=UTF-8");
					exchange.sendResponseHeaders(200, body.length);
					OutputStream os = exchange.getResponseBody();
					os.write(body);
					os.close();
				}
			});
			server.start();
		}
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}
}
