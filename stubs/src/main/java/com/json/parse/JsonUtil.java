package com.json.parse;

import org.json.JSONArray;
import org.json.JSONException;

/** Stand-in for the com.json.parse JSON library's parser, over org.json. */
public class JsonUtil {
	public static JsonArray parseArray(String text) {
		try {
			return new JsonArray(new JSONArray(text));
		} catch (JSONException e) {
			throw new IllegalArgumentException(e);
		}
	}
}
