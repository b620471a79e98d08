package com.json.parse;

import org.json.JSONArray;

/** Stand-in for the com.json.parse JSON library's array, over org.json; items print as JSON text. */
public class JsonArray {
	private final JSONArray array;

	JsonArray(JSONArray array) {
		this.array = array;
	}

	public int size() {
		return array.length();
	}

	public Object get(int index) {
		return array.opt(index);
	}
}
