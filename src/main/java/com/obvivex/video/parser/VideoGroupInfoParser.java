/*
 * Builds a GroupedVideoBasePageInfo from the object under "obvivex" and fills its label-keyed map.
 * The page's list string is a JSON array of groups, each giving a label and a "video" array of
 * VideoBaseInfo. JsonParseData runs JsonParse on a fresh parser and returns the page as a
 * VideoBasePageInfo.
 */
package com.obvivex.video.parser;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obvivex.video.entities.lib.GroupedVideoBasePageInfo;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;

import java.util.ArrayList;
import java.util.List;

public class VideoGroupInfoParser {
	private GroupedVideoBasePageInfo videoPageInfos;
	public static VideoBasePageInfo JsonParseData(String jsonString) {
		VideoGroupInfoParser parser = new VideoGroupInfoParser();
		parser.JsonParse(jsonString);
		return parser.getVideoPageInfos();
	}
	public void JsonParse(String jsonString){
		JSONObject rootObject = JSON.parseObject(jsonString);
		String obvivexString = rootObject.getString("obvivex");
		videoPageInfos = JSON.parseObject(obvivexString, GroupedVideoBasePageInfo.class);
		JSONArray jsonArrays = JSON.parseArray(videoPageInfos.getList());
		for(int i=0;i<jsonArrays.size();i++){
			// Each group gets its own list: for example, a group labelled "hot" with two videos
			// maps "hot" to a two-item list.
			ArrayList<VideoBaseInfo> videoInfos = new ArrayList<VideoBaseInfo>();
			String label = jsonArrays.getJSONObject(i).getString("label");
			videoInfos.addAll(JSON.parseArray(jsonArrays.getJSONObject(i).getString("video"),VideoBaseInfo.class));
			videoPageInfos.hasMapVideoBaseInfo.put(label, videoInfos);
		}
	}
	public GroupedVideoBasePageInfo getVideoPageInfos() {
		return videoPageInfos;
	}
}
