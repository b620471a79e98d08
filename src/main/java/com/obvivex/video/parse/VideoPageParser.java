/*
 * Maps the "obvivex" object of a root JSON value to VideoBasePageInfo with fastjson. It then
 * parses the list string of that object as an array of VideoBaseInfo and appends each item to
 * getVideoBaseInfo(). The static JsonParseData runs this once on a new parser and returns the
 * page.
 */
package com.obvivex.video.parse;

import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class VideoPageParser {
	private VideoBasePageInfo videoPageInfos;

	public static VideoBasePageInfo JsonParseData(String result) {
		VideoPageParser parser = new VideoPageParser();
		parser.parseVideoPage(result);
		return parser.getVideoPageInfos();
	}

	/**
	 * 解析视频列表信息
	 * 
	 * @param json
	 */
	private void parseVideoPage(String json) {
		JSONObject jSONObjectRoot = JSON.parseObject(json);
		String obvivex = jSONObjectRoot.getString("obvivex");
		videoPageInfos = JSON.parseObject(obvivex, VideoBasePageInfo.class);

		List<VideoBaseInfo> listVideoBase = JSON.parseArray(videoPageInfos.getList(),VideoBaseInfo.class);
		for (int j = 0; j < listVideoBase.size(); j++) {
			VideoBaseInfo videoBaseInfo = listVideoBase.get(j);
			// A title that is null, empty or only spaces falls back to name; for example, title "
			// " with name "Foo" becomes "Foo".
			if( videoBaseInfo.title == null || "".equals(videoBaseInfo.title.trim())){
				videoBaseInfo.title = videoBaseInfo.name;
			}
		videoPageInfos.getVideoBaseInfo().add(videoBaseInfo);
		}

	}

	/**
	 * 获取视频列表信息
	 * 
	 * @return
	 */
	public VideoBasePageInfo getVideoPageInfos() {
		return this.videoPageInfos;
	}
}
