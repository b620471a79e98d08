package backend.core;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The stand-in's news and sports feed of the older TV-box screens (news/NewsinfoUtil):
 * IService/IService_newsInfo.do?type=hotnews|hotsports answers {"data": [...]} with the items of
 * backend/core/news.json of that type, newest first, numbered by idx; a type listed under
 * imageSizes gives its picture as an object by size (the sports parser's form). Each item's url
 * is its page on this server, news/play/ID, which answers the item's play data in the html5 form
 * the app reads (utils/Html5Util: [[{high, link, links, iphone}]]), its MP4 on MediaFiles' server.
 */
final class NewsApi {

	private static final String PAGE = "/news/play/";

	private NewsApi() {
	}

	static boolean handles(String path) {
		return path.endsWith("/IService_newsInfo.do") || path.startsWith(PAGE);
	}

	static void handle(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		String host = ex.getRequestHeaders().getFirst("Host");
		String base = "http://" + (host != null ? host : "127.0.0.1") + "/";
		JsonElement body = path.startsWith(PAGE) ? page(path.substring(PAGE.length()), BackendServer.mediaBase())
				: feed(BackendServer.parseQuery(ex.getRequestURI().getRawQuery()).get("type"), base);
		byte[] reply = (body == null ? "{}" : new Gson().toJson(body)).getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		ex.sendResponseHeaders(body == null ? 404 : 200, reply.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(reply);
		}
	}

	static JsonObject feed(String type, String base) {
		JsonObject data = load();
		List<JsonObject> items = new ArrayList<JsonObject>();
		for (JsonElement e : BackendServer.array(data, "items")) {
			if (CoreStore.str(e.getAsJsonObject(), "type").equals(type)) {
				items.add(e.getAsJsonObject());
			}
		}
		items.sort((a, b) -> CoreStore.str(b, "time").compareTo(CoreStore.str(a, "time")));
		JsonObject sizes = data.getAsJsonObject("imageSizes");
		JsonArray list = new JsonArray();
		for (JsonObject item : items) {
			JsonObject o = new JsonObject();
			for (String key : new String[] { "id", "title", "description", "mark", "videoType", "video_length",
					"website_en", "website_zh", "webSite_en_name", "webSite_zh_name" }) {
				o.addProperty(key, CoreStore.str(item, key));
			}
			o.addProperty("idx", String.valueOf(list.size() + 1));
			o.addProperty("url", base + PAGE.substring(1) + CoreStore.str(item, "id"));
			String image = CoreStore.str(item, "image");
			image = image.isEmpty() || image.startsWith("http") ? image : base + image;
			if (sizes != null && sizes.has(type)) {
				JsonObject bySize = new JsonObject();
				for (JsonElement size : sizes.getAsJsonArray(type)) {
					bySize.addProperty(size.getAsString(), image);
				}
				o.add("image", bySize);
			} else {
				o.addProperty("image", image);
			}
			list.add(o);
		}
		JsonObject root = new JsonObject();
		root.add("data", list);
		return root;
	}

	/** One item's play data, or null for an unknown id. */
	static JsonArray page(String id, String base) {
		for (JsonElement e : BackendServer.array(load(), "items")) {
			JsonObject item = e.getAsJsonObject();
			if (CoreStore.str(item, "id").equals(id)) {
				return playData(item, base);
			}
		}
		return null;
	}

	/** An item's play data in the html5 form: one version of one segment, its link and quality. */
	static JsonArray playData(JsonObject item, String base) {
		String link = CoreStore.str(item, "link");
		JsonObject segment = new JsonObject();
		segment.addProperty("high", CoreStore.str(item, "high"));
		segment.addProperty("link", link.startsWith("http") ? link : base + link);
		segment.add("links", new JsonArray());
		segment.addProperty("iphone", "");
		JsonArray version = new JsonArray();
		version.add(segment);
		JsonArray versions = new JsonArray();
		versions.add(version);
		return versions;
	}

	static JsonObject load() {
		InputStream in = NewsApi.class.getResourceAsStream("/backend/core/news.json");
		if (in == null) {
			throw new IllegalStateException("backend/core/news.json not on the class path");
		}
		try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
