/*
 * Reads the "obvivex" object of a music response into VideoBasePageInfo and fills its music list
 * from the list string. Unlike MusicListParser, each list entry maps straight to VideoItem2
 * without an outer wrapper.
 */
package com.obvivex.video.parse;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obvivex.video.entities.lib.VideoItem2;
import com.obvivex.video.entities.lib.VideoBasePageInfo;

import java.util.List;

public class MusicParser {

	private VideoBasePageInfo videoPageInfo;

	public static VideoBasePageInfo parseData(String jsonData) {
		MusicParser parser = new MusicParser();
		parser.parse(jsonData);
		return parser.getVideoPageInfos();
	}

	public VideoBasePageInfo getVideoPageInfos() {
		return videoPageInfo;
	}

	public void parse(String jsonData) {
		// Only the "obvivex" key of the top-level object is used; any other keys are ignored.
		JSONObject json = JSON.parseObject(jsonData);
		videoPageInfo = JSON.parseObject(json.getString("obvivex"), VideoBasePageInfo.class);
		// list holds array text in a string. It is parsed again into VideoItem2 items, which are
		// appended in order.
		List<VideoItem2> infos = JSON.parseArray(videoPageInfo.getList(), VideoItem2.class);
		for (int j = 0; j < infos.size(); j++) {
			VideoItem2 info = infos.get(j);
			videoPageInfo.getMusicsInfo().add(info);
		}
	}

}
