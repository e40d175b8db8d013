/*
 * Stand-in for the three web feed services the app reads, which can't be reached here: Billboard's
 * chart RSS, iTunes' country top songs and YouTube's gdata video search. A small HTTP server on
 * 127.0.0.1 that builds each feed from a catalog text file (feedstub/catalog.txt is a sample).
 * The app's own addresses reach it through the http.proxyHost/http.proxyPort system properties,
 * and https addresses through feedstub.https.Handler. Catalog lines, fields split by '|':
 *   chart|<chart name>|<pubDate>          entry|<chart name>|<song>|<artist>   (in rank order)
 *   song|<country code>|<song>|<artist>   (in rank order)
 *   video|<id>|<title>|<author>|<seconds>|<view count>|<uploaded yyyy-mm-dd>|allowed or denied
 */
package feedstub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class FeedServer {

	private static final Pattern ITUNES_PATH = Pattern.compile("/(\\w+)/rss/topsongs/limit=(\\d+)/xml");

	private final Map<String, String> chartDates = new HashMap<String, String>();
	private final Map<String, List<String[]>> chartEntries = new HashMap<String, List<String[]>>();
	private final Map<String, List<String[]>> countrySongs = new HashMap<String, List<String[]>>();
	private final List<String[]> videos = new ArrayList<String[]>();
	private final HttpServer server;

	private FeedServer(String catalogPath, int port) throws IOException {
		for (String line : Files.readAllLines(Paths.get(catalogPath), StandardCharsets.UTF_8)) {
			String[] f = line.split("\\|");
			if (f[0].equals("chart")) {
				chartDates.put(f[1], f[2]);
			} else if (f[0].equals("entry")) {
				chartEntries.computeIfAbsent(f[1], k -> new ArrayList<String[]>()).add(new String[] { f[2], f[3] });
			} else if (f[0].equals("song")) {
				countrySongs.computeIfAbsent(f[1], k -> new ArrayList<String[]>()).add(new String[] { f[2], f[3] });
			} else if (f[0].equals("video")) {
				videos.add(f);
			}
		}
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::answer);
		server.start();
	}

	/** Starts a server on port (0 for any free one) serving the catalog at catalogPath. */
	public static FeedServer start(String catalogPath, int port) throws IOException {
		return new FeedServer(catalogPath, port);
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private void answer(HttpExchange exchange) throws IOException {
		URI uri = exchange.getRequestURI();
		String host = String.valueOf(uri.getHost());
		String path = uri.getPath();
		Matcher itunes = ITUNES_PATH.matcher(path);
		String xml = null;
		// Every path under /thumb/, on any host, gets the same 60x60 solid-colour PNG. All
		// thumbnails and album images the feeds name therefore look alike here, unlike the real
		// services, which serve each item's own picture.
		if (path.startsWith("/thumb/")) {
			send(exchange, 200, "image/png", placeholderPng());
			return;
		} else if (host.equals("www.billboard.com") && path.startsWith("/rss/charts/")) {
			xml = chart(path.substring("/rss/charts/".length()));
		} else if (host.equals("itunes.apple.com") && itunes.matches()) {
			xml = topSongs(itunes.group(1), Integer.parseInt(itunes.group(2)));
		} else if (host.equals("gdata.youtube.com") && path.equals("/feeds/api/videos")) {
			xml = videoSearch(query(uri.getRawQuery()));
		}
		if (xml == null) {
			send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
		} else {
			send(exchange, 200, "application/xml; charset=utf-8", xml.getBytes(StandardCharsets.UTF_8));
		}
	}

	private String chart(String name) {
		String date = chartDates.get(name);
		if (date == null) {
			return null;
		}
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<rss version=\"2.0\"><channel>")
				.append("<title>Billboard ").append(esc(name)).append("</title><link>http://www.billboard.com</link>")
				.append("<pubDate>").append(esc(date)).append("</pubDate>\n");
		int rank = 1;
		for (String[] entry : chartEntries.getOrDefault(name, new ArrayList<String[]>())) {
			xml.append("<item><title>").append(rank++).append(": ").append(esc(entry[0])).append(", ")
					.append(esc(entry[1])).append("</title><link>http://www.billboard.com/charts/").append(esc(name))
					.append("</link><pubDate>").append(esc(date)).append("</pubDate></item>\n");
		}
		return xml.append("</channel></rss>\n").toString();
	}

	private String topSongs(String country, int limit) {
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n")
				.append("<feed xmlns:im=\"http://itunes.apple.com/rss\" xmlns=\"http://www.w3.org/2005/Atom\">")
				.append("<title>iTunes Store: Top Songs</title>")
				.append("<link rel=\"alternate\" type=\"text/html\" href=\"http://itunes.apple.com/").append(country).append("\"/>\n");
		List<String[]> songs = countrySongs.getOrDefault(country, new ArrayList<String[]>());
		for (int i = 0; i < songs.size() && i < limit; i++) {
			String id = country + "/" + (i + 1);
			xml.append("<entry><title>").append(esc(songs.get(i)[0] + " - " + songs.get(i)[1])).append("</title>")
					.append("<link rel=\"alternate\" type=\"text/html\" href=\"http://itunes.apple.com/").append(id).append("\"/>")
					.append("<link rel=\"enclosure\" type=\"audio/x-m4a\" href=\"http://audio.itunes.apple.com/").append(id)
					.append("/preview.m4a\"/>");
			for (String height : new String[] { "55", "60", "170" }) {
				xml.append("<im:image height=\"").append(height).append("\">http://itunes.apple.com/thumb/").append(id)
						.append("/").append(height).append(".png</im:image>");
			}
			xml.append("</entry>\n");
		}
		return xml.append("</feed>\n").toString();
	}

	private String videoSearch(Map<String, String> params) {
		final String[] words = params.getOrDefault("q", "").toLowerCase().trim().split("\\s+");
		List<String[]> found = new ArrayList<String[]>();
		for (String[] video : videos) {
			// A video matches only when every query word appears in its title or author name,
			// matched as substrings in any case. Its description and other text are never
			// searched.
			if (count(words, video[2] + " " + video[3]) == words.length) {
				found.add(video);
			}
		}
		String orderby = params.getOrDefault("orderby", "relevance");
		if (orderby.equals("viewCount")) {
			found.sort(Comparator.comparing((String[] v) -> Long.parseLong(v[5])).reversed());
		} else if (orderby.equals("published")) {
			found.sort(Comparator.comparing((String[] v) -> v[6]).reversed());
		} else {
			// "Relevance" here is only the number of query words found in the title, with the
			// highest count first. List.sort is stable, so videos with equal counts keep their
			// catalog order.
			found.sort(Comparator.comparing((String[] v) -> count(words, v[2])).reversed());
		}
		int start = Integer.parseInt(params.getOrDefault("start-index", "1")) - 1;
		int max = Integer.parseInt(params.getOrDefault("max-results", "25"));
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<rss version=\"2.0\"")
				.append(" xmlns:media=\"http://search.yahoo.com/mrss/\" xmlns:yt=\"http://gdata.youtube.com/schemas/2007\">")
				.append("<channel><title>Videos matching: ").append(esc(params.getOrDefault("q", ""))).append("</title>\n");
		for (int i = Math.max(start, 0); i < found.size() && i < start + max; i++) {
			String[] v = found.get(i);
			xml.append("<item><title>").append(esc(v[2])).append("</title>")
					.append("<link>https://www.youtube.com/watch?v=").append(esc(v[1])).append("</link>")
					.append("<author>").append(esc(v[3])).append("</author>")
					.append("<yt:accessControl action=\"syndicate\" permission=\"").append(esc(v[7])).append("\"/>")
					.append("<media:group><media:content duration=\"").append(esc(v[4])).append("\"/>")
					.append("<media:thumbnail url=\"http://gdata.youtube.com/thumb/").append(esc(v[1]))
					.append(".png\" yt:name=\"default\"/><yt:videoid>").append(esc(v[1])).append("</yt:videoid></media:group>")
					.append("<yt:statistics viewCount=\"").append(esc(v[5])).append("\"/></item>\n");
		}
		return xml.append("</channel></rss>\n").toString();
	}

	/** How many of the words stand in text, in any case. */
	private static int count(String[] words, String text) {
		String lower = text.toLowerCase();
		int n = 0;
		for (String word : words) {
			if (lower.contains(word)) {
				n++;
			}
		}
		return n;
	}

	private static Map<String, String> query(String rawQuery) {
		Map<String, String> params = new HashMap<String, String>();
		if (rawQuery != null) {
			for (String pair : rawQuery.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0) {
					params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
				}
			}
		}
		return params;
	}

	private static byte[] placeholderPng() throws IOException {
		BufferedImage image = new BufferedImage(60, 60, BufferedImage.TYPE_INT_RGB);
		for (int y = 0; y < 60; y++) {
			for (int x = 0; x < 60; x++) {
				image.setRGB(x, y, 0x4682B4);
			}
		}
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(image, "png", png);
		return png.toByteArray();
	}

	private static String esc(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}
}
