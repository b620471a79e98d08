/*
 * Builds a VideoBasePageInfo from the object under "obvivex" and fills its poster list with
 * PosterVideoInfo entries parsed from the page's list string. JsonParseData creates a parser, runs
 * loadPosterPage and returns the field it set through geBasePageInfo.
 */
package com.obvivex.video.parser;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obvivex.video.entities.lib.PosterVideoInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;

import java.util.List;

public class PosterPageParser {
	private VideoBasePageInfo posterPageInfo;

	public static VideoBasePageInfo JsonParseData(String jsonString) {
		PosterPageParser parser = new PosterPageParser();
		parser.loadPosterPage(jsonString);
		return parser.geBasePageInfo();
	}

	/**
	 * The page comes from "obvivex". Its list field, a JSON string, is parsed as PosterVideoInfo.
	 */
	private void loadPosterPage(String jsonString) {
		JSONObject rootObject = JSON.parseObject(jsonString);

		String obvivexString = rootObject.getString("obvivex");
		posterPageInfo  = JSON.parseObject(obvivexString,VideoBasePageInfo.class);

		// The list field is text, not an array, so it is parsed a second time here. An empty array
		// adds nothing.
		List<PosterVideoInfo> posterVideoInfos = JSON.parseArray(posterPageInfo.getList(),
				PosterVideoInfo.class);
		for (int i = 0; i < posterVideoInfos.size(); i++) {
			PosterVideoInfo posterVideoInfo = posterVideoInfos.get(i);
			posterPageInfo.getPosterVideoInfos().add(posterVideoInfo);
		}
	}

	public VideoBasePageInfo geBasePageInfo() {
		return posterPageInfo;
	}

}
