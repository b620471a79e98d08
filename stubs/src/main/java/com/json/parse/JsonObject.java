package com.json.parse;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the com.json.parse JSON library's object, over org.json. */
public class JsonObject {
	private final JSONObject object;

	JsonObject(JSONObject object) {
		this.object = object;
	}

	public static JsonObject parseObject(String text) {
		try {
			return new JsonObject(new JSONObject(text));
		} catch (JSONException e) {
			throw new IllegalArgumentException(e);
		}
	}

	/** The value as text, or null when the key is missing. */
	public String getString(String key) {
		return object.has(key) && !object.isNull(key) ? String.valueOf(object.opt(key)) : null;
	}
}
