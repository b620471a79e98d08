package backend.core;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The stand-in's content push (api/v1/recommend/message.json): the push messages of
 * backend/core/push.json {videoId (a video of data.json), classId (the app's class letter),
 * detailId, title, description, updateTime}, most recently updated first, answered as
 * {"obvivex": {"list": [...]}}.
 */
final class ContentPushApi {

	private ContentPushApi() {
	}

	static JsonElement messages() {
		List<JsonObject> messages = new ArrayList<JsonObject>();
		for (JsonElement e : BackendServer.array(load(), "messages")) {
			messages.add(e.getAsJsonObject());
		}
		messages.sort((a, b) -> CoreStore.str(b, "updateTime").compareTo(CoreStore.str(a, "updateTime")));
		JsonArray list = new JsonArray();
		for (JsonObject m : messages) {
			list.add(m);
		}
		JsonObject page = new JsonObject();
		page.add("list", list);
		JsonObject root = new JsonObject();
		root.add("obvivex", page);
		return root;
	}

	private static JsonObject load() {
		InputStream in = ContentPushApi.class.getResourceAsStream("/backend/core/push.json");
		if (in == null) {
			throw new IllegalStateException("backend/core/push.json not on the class path");
		}
		try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
