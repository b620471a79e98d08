package backend.core;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The stand-in's playback data in a video's detail: the sources it lists under "details" (one per
 * key_en among its episodes, with the episode count and the first episode's link), and its class
 * as the type code the detail page and the players test (M film, T series, E arts, C anime,
 * D documentary, CT kids, O older); and the short-video playlists (api/v1/compose/<type>.json, of one tab, paged,
 * from backend/core/playback.json).
 */
class PlaybackApi {

	private static final Map<String, String> CODES = new LinkedHashMap<String, String>();

	static {
		CODES.put("film", "M");
		CODES.put("tv", "T");
		CODES.put("arts", "E");
		CODES.put("anime", "C");
		CODES.put("documentary", "D");
		CODES.put("childTech", "CT");
		CODES.put("older", "O");
	}

	static void detail(JsonObject detail, JsonObject video, JsonArray episodes) {
		detail.add("details", sources(episodes));
		detail.addProperty("classId", code(CoreStore.str(video, "classId")));
	}

	/** The type code of a class (film: M ...); any other class stays as it is. */
	static String code(String classId) {
		return CODES.getOrDefault(classId, classId);
	}

	private static JsonObject playlists;

	/**
	 * A page of a playlist type's items of one tab (columnTag; none or "全部": all) and sub-tag
	 * (typeName, as the sports detail screen asks; none: all):
	 * {"obvivex": {currentPage, pageSize, totalPage, totalrecords, list}}.
	 */
	static synchronized JsonObject compose(String name, Map<String, String> p, MediaFiles media) {
		String tab = p.getOrDefault("columnTag", "");
		String sub = p.getOrDefault("typeName", "");
		JsonArray items = new JsonArray();
		for (JsonElement e : BackendServer.array(playlists(), name.replaceFirst("^api/v1/compose/", "").replace(".json", ""))) {
			if ((tab.isEmpty() || "全部".equals(tab) || java.util.Arrays.asList(CoreStore.str(e.getAsJsonObject(), "tag").split(",")).contains(tab))
					&& (sub.isEmpty() || sub.equals(CoreStore.str(e.getAsJsonObject(), "subTag")))) {
				items.add(e);
			}
		}
		int size = parse(p.get("pageSize"), 20);
		int no = Math.max(1, parse(p.get("pageNo"), 1));
		JsonArray list = new JsonArray();
		for (int i = (no - 1) * size; i < Math.min(items.size(), no * size); i++) {
			list.add(media.located(items.get(i).getAsJsonObject()));
		}
		JsonObject page = new JsonObject();
		page.addProperty("currentPage", String.valueOf(no));
		page.addProperty("pageSize", String.valueOf(size));
		page.addProperty("totalPage", String.valueOf((items.size() + size - 1) / size));
		page.addProperty("totalrecords", String.valueOf(items.size()));
		page.add("list", list);
		JsonObject root = new JsonObject();
		root.add("obvivex", page);
		return root;
	}

	/** The playlists of backend/core/playback.json, by type. */
	static synchronized JsonObject playlists() {
		if (playlists == null) {
			try (InputStreamReader in = new InputStreamReader(
					PlaybackApi.class.getResourceAsStream("/backend/core/playback.json"), StandardCharsets.UTF_8)) {
				playlists = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("compose");
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return playlists;
	}

	private static int parse(String value, int otherwise) {
		try {
			int n = Integer.parseInt(value);
			return n > 0 ? n : otherwise;
		} catch (NumberFormatException e) {
			return otherwise;
		}
	}

	static JsonArray sources(JsonArray episodes) {
		Map<String, JsonObject> byKey = new LinkedHashMap<String, JsonObject>();
		for (JsonElement e : episodes) {
			JsonObject ep = e.getAsJsonObject();
			String keyEn = CoreStore.str(ep, "key_en");
			JsonObject source = byKey.get(keyEn);
			if (source == null) {
				source = new JsonObject();
				source.addProperty("id", CoreStore.str(ep, "id"));
				source.addProperty("key", CoreStore.str(ep, "key"));
				source.addProperty("key_en", keyEn);
				source.addProperty("link", CoreStore.str(ep, "link"));
				source.addProperty("high", CoreStore.str(ep, "high"));
				source.addProperty("playerParam", CoreStore.str(ep, "playerParam"));
				source.addProperty("allCount", 0);
				byKey.put(keyEn, source);
			}
			source.addProperty("allCount", source.get("allCount").getAsInt() + 1);
		}
		JsonArray list = new JsonArray();
		for (JsonObject source : byKey.values()) {
			list.add(source);
		}
		return list;
	}
}
