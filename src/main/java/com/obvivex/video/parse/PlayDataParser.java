/*
 * Turns JSON text into a VideoPlayUrl whose videoResourceInfos list gains one
 * VideoPlayResourceInfo per array element. Each static entry point builds a fresh parser, runs one
 * parse route on it and returns the videoPlayData it holds. parse reads an "obvivex" object and
 * then the array stored as text in its list field. parseList takes a flat array, and
 * parseLocalAPKList takes an array of arrays. Every route ends in parseList(JSONArray), which maps
 * each element through JsonMapper and appends it.
 */
package com.obvivex.video.parse;

import com.obvivex.video.entities.lib.VideoPlayResourceInfo;
import com.obvivex.video.entities.lib.VideoPlayUrl;
import com.obvivex.video.util.lib.JsonMapper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlayDataParser {
	/**
	 * Starts as an empty VideoPlayUrl so the parseList and parseLocalAPKList routes have something
	 * to append to; parse swaps it for the mapped object before appending.
	 */
	private VideoPlayUrl videoPlayData = new VideoPlayUrl();
	
	public static VideoPlayUrl parseDataPlay(String result)
			throws IllegalAccessException, InstantiationException,
			JSONException {
		PlayDataParser parser = new PlayDataParser();
		parser.parse(result);
		return parser.getVideoPlayUrl();
	}
	
	
	public static VideoPlayUrl parseLocalAPKDataPlay(String result)
			throws IllegalAccessException, InstantiationException,
			JSONException {
		PlayDataParser parser = new PlayDataParser();
		parser.parseLocalAPKList(result);
		return parser.getVideoPlayUrl();
	}
	/**
	 * Parses a plain array of play sources without the wrapping "obvivex" object.
	 * @param result
	 * @return
	 * @throws IllegalAccessException
	 * @throws InstantiationException
	 * @throws JSONException
	 */
	public static VideoPlayUrl parseLocalAPKLiveDataPlay(String result)
			throws IllegalAccessException, InstantiationException,
			JSONException {
		PlayDataParser parser = new PlayDataParser();
		parser.parseList(result);
		return parser.getVideoPlayUrl();
	}

	public VideoPlayUrl getVideoPlayUrl() {
		return videoPlayData;
	}

	/**
	 * Expects a root object holding a "obvivex" object, and throws JSONException if it is absent.
	 */
	public void parse(String json) throws IllegalAccessException, InstantiationException,
			JSONException {
		JSONObject item;
		item = new JSONObject(json).getJSONObject("obvivex");
		videoPlayData = (VideoPlayUrl) JsonMapper.fromJson(VideoPlayUrl.class, item);
		// The nested array comes back from the mapper as a string in list, so it is parsed a
		// second time here and appended to the newly mapped object.
		parseList(videoPlayData.list);
	}

	public void parseList(String json) throws IllegalAccessException,
			InstantiationException, JSONException {
		JSONArray jSONArray;
		jSONArray = new JSONArray(json);
		parseList(jSONArray);
	}

	public void parseList(JSONArray infos) throws IllegalAccessException,
			InstantiationException, JSONException {
		int count = infos.length();
		JSONObject item;
		VideoPlayResourceInfo videoLocalResourceInfo;
		// An array of three objects appends three entries after any already present; an element
		// that is not an object throws JSONException partway, and entries appended before it stay
		// in the list.
		for (int i = 0; i < count; i++) {
			videoLocalResourceInfo = new VideoPlayResourceInfo();
			item = infos.getJSONObject(i);
			videoLocalResourceInfo = (VideoPlayResourceInfo) JsonMapper.fromJson(
					VideoPlayResourceInfo.class, item);
			videoPlayData.videoResourceInfos.add(videoLocalResourceInfo);
		}
	}

	public void parseLocalAPKList(String json) throws IllegalAccessException,
			InstantiationException, JSONException {
		JSONArray sub;
		JSONArray jSONArray;
		jSONArray = new JSONArray(json);
		// For [[a,b],[c]] this appends a, b, c in that order; each outer element must itself be an
		// array or getJSONArray throws.
		for (int i = 0; i < jSONArray.length(); i++) {
			sub = jSONArray.getJSONArray(i);
			parseList(sub);
		}

	}

}
