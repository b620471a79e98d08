package backend.core;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The stand-in's playback data in a video's detail: the sources it lists under "details" (one per
 * key_en among its episodes, with the episode count and the first episode's link), and its class
 * as the type code the detail page and the players test (M film, T series, E arts, C anime,
 * D documentary).
 */
class PlaybackApi {

	private static final Map<String, String> CODES = new LinkedHashMap<String, String>();

	static {
		CODES.put("film", "M");
		CODES.put("tv", "T");
		CODES.put("arts", "E");
		CODES.put("anime", "C");
		CODES.put("documentary", "D");
	}

	static void detail(JsonObject detail, JsonObject video) {
		detail.add("details", sources(video));
		detail.addProperty("classId", CODES.getOrDefault(CoreStore.str(video, "classId"), CoreStore.str(video, "classId")));
	}

	static JsonArray sources(JsonObject video) {
		Map<String, JsonObject> byKey = new LinkedHashMap<String, JsonObject>();
		for (JsonElement e : BackendServer.array(video, "episodes")) {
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
