/*
 * Builds a VideoBasePageInfo from a behavioral video response. The response is either a bare array
 * or an object that wraps the page under obvivex. JsonPasePageInfo picks the shape and creates or
 * maps the page object. parseBehavioralList then appends each VideoBaseInfo to that page's list,
 * so the page must exist first.
 */
package com.obvivex.video.parser;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;

import java.util.List;

public class BehavioralParser {

	
	private VideoBasePageInfo behavioralInfos;
	
	
	
	
	public static VideoBasePageInfo JsonParseData(String str){
		BehavioralParser parser = new BehavioralParser();
		parser.JsonPasePageInfo(str);
		return parser.getBehavioralInfos();
		
	}
	
	private void parseBehavioralList(String json){
		
		List<VideoBaseInfo> baseInfos=JSON.parseArray(json, VideoBaseInfo.class);
		for (int i = 0; i < baseInfos.size(); i++) {
			VideoBaseInfo behavioralInfo = baseInfos.get(i);
			// A null or empty id is filled from videoId. For example, an entry with id "" and
			// videoId "42" ends up with id "42".
			if (behavioralInfo.id == null || "".equals(behavioralInfo.id)) {
				behavioralInfo.id = behavioralInfo.videoId;
			}
			behavioralInfos.getVideoBaseInfo().add(behavioralInfo);
		}
	}
	
	public void JsonPasePageInfo(String json){
		
		Object parsed=JSON.parse(json);
		// Anything other than a JSON object, such as a top-level array, is treated as the video
		// list itself.
		JSONObject jsonObject=parsed instanceof JSONObject ? (JSONObject) parsed : null;
		if (jsonObject == null) {
			behavioralInfos = new VideoBasePageInfo();
			parseBehavioralList(json);
		}else {
			String behavioral=jsonObject.getString("obvivex");
			behavioralInfos=JSON.parseObject(behavioral, VideoBasePageInfo.class);
			parseBehavioralList(behavioralInfos.getList());
		}
	}
	
	public VideoBasePageInfo getBehavioralInfos() {
		return behavioralInfos;
	}

}
