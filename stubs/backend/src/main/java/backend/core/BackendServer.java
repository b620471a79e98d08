package backend.core;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import backend.xmpp.XmppServer;

/**
 * Stand-in for the video app's servers (API, EPG, client and xml hosts): a small HTTP server on
 * 127.0.0.1 that answers the app's endpoints from the data file backend/core/data.json, keeping
 * users, comments, collections, history and bookings in memory. Every host the app names reaches
 * it through the system property "obvivex.server" (set by start), which the app's HttpConnector
 * reads to swap the scheme, host and port of each request. Beside it run the media it names
 * (MediaFiles: videos, source pages, live playlists on a FileServer) and the XMPP stand-in that
 * the devices' accounts (plugins/cooge/newuser) are made on, set in "obvivex.xmpp" with the TVs
 * of the data's xmppTvs online.
 */
public class BackendServer {

	private static HttpServer server;
	private static SlashFront front;
	private static CoreStore store;
	private static MediaFiles media;
	private static XmppServer xmpp;

	/** Starts the server on port (0 = a free port) and points the app at it; returns the port. */
	public static synchronized int start(int port) throws IOException {
		if (server != null) {
			return front.port();
		}
		JsonObject data = loadData();
		media = new MediaFiles(data, PlaybackApi.playlists());
		xmpp = new XmppServer("obvivex.xmpp");
		for (JsonElement tv : array(data, "xmppTvs")) {
			xmpp.addTv(tv.getAsString());
		}
		System.setProperty("obvivex.xmpp", xmpp.start());
		store = new CoreStore(data, media, xmpp);
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", BackendServer::handle);
		server.start();
		front = new SlashFront(port, server.getAddress().getPort());
		int bound = front.port();
		System.setProperty("obvivex.server", "http://127.0.0.1:" + bound);
		return bound;
	}

	public static synchronized void stop() {
		if (server != null) {
			front.close();
			server.stop(0);
			server = null;
			media.stop();
			xmpp.stop();
			System.clearProperty("obvivex.server");
			System.clearProperty("obvivex.xmpp");
		}
	}

	/** The address of a video's poster on the media's file server ("" before the start). */
	static String poster(String id) {
		MediaFiles files = media;
		return files == null ? "" : files.poster(id);
	}

	/** The address of the media's file server, ending in a slash. */
	static String mediaBase() {
		return media.base;
	}

	public static CoreStore store() {
		return store;
	}

	static JsonObject loadData() throws IOException {
		InputStream in = BackendServer.class.getResourceAsStream("/backend/core/data.json");
		if (in == null) {
			throw new IOException("backend/core/data.json not on the class path");
		}
		try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		}
	}

	private static void handle(HttpExchange ex) throws IOException {
		if (NewsApi.handles(ex.getRequestURI().getPath())) { NewsApi.handle(ex); return; }
		if (AdsInfoApi.handles(ex.getRequestURI().getPath())) { AdsInfoApi.handle(ex); return; }
		if (XmlApi.handles(ex.getRequestURI().getPath())) {
			XmlApi.handle(ex);
			return;
		}
		byte[] reply;
		int status = 200;
		try {
			Map<String, String> params = parseQuery(ex.getRequestURI().getRawQuery());
			if ("POST".equalsIgnoreCase(ex.getRequestMethod())) {
				params.putAll(parseQuery(readBody(ex.getRequestBody())));
			}
			String host = ex.getRequestHeaders().getFirst("Host");
			String base = "http://" + (host != null ? host : "127.0.0.1:" + server.getAddress().getPort()) + "/";
			JsonElement body = store.answer(ex.getRequestURI().getPath(), params, base);
			if (body == null) {
				status = 404;
				reply = "{}".getBytes(StandardCharsets.UTF_8);
			} else {
				reply = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
			}
		} catch (RuntimeException e) {
			status = 500;
			reply = ("{\"error\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8);
		}
		ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		ex.sendResponseHeaders(status, reply.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(reply);
		}
	}

	private static String readBody(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		int n;
		while ((n = in.read(buf)) > 0) {
			out.write(buf, 0, n);
		}
		return out.toString("UTF-8");
	}

	static Map<String, String> parseQuery(String query) {
		Map<String, String> map = new HashMap<String, String>();
		if (query == null || query.isEmpty()) {
			return map;
		}
		for (String pair : query.split("&")) {
			int eq = pair.indexOf('=');
			String key = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			try {
				map.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
			} catch (Exception e) {
				map.put(key, value);
			}
		}
		return map;
	}

	/** Starts the server from the command line: java backend.core.BackendServer [port]. */
	public static void main(String[] args) throws IOException {
		int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
		System.out.println("backend.core on http://127.0.0.1:" + port);
	}

	static JsonArray array(JsonObject o, String name) {
		JsonElement e = o.get(name);
		return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
	}
}
