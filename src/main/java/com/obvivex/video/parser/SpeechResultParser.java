package com.obvivex.video.parser;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 解析语音听写结果：结果 JSON 的 ws 数组中每个词取第一个候选（cw[0].w），依次拼接成文本。
 */
public class SpeechResultParser {

	public static String parseIatResult(String json) {
		StringBuilder ret = new StringBuilder();
		try {
			JSONArray words = new JSONObject(json).getJSONArray("ws");
			for (int i = 0; i < words.length(); i++) {
				JSONArray items = words.getJSONObject(i).getJSONArray("cw");
				ret.append(items.getJSONObject(0).getString("w"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret.toString();
	}
}
