/*
 * Maps the "obvivex" object of a response to VideoBasePageInfo. It then copies each element of
 * that object's list array, as text, into the collect-all list.
 */
package com.obvivex.video.parse;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obvivex.video.entities.lib.VideoBasePageInfo;

public class CollectListParser {

	private VideoBasePageInfo videoPageInfo;

	private void parseCollectAll(String jsonData) {
		JSONObject json = JSON.parseObject(jsonData);
		videoPageInfo = JSON.parseObject(json.getString("obvivex"), VideoBasePageInfo.class);
		JSONArray array = JSON.parseArray(videoPageInfo.getList());
		String e=null;
		for(int i =0;i<array.size();i++){
			// getString yields each element's text, so object elements are stored as their JSON
			// and string elements as their plain value.
			e=array.getString(i);
			videoPageInfo.getCollectAllList().add(e);
		}
	}

	public static VideoBasePageInfo parseData(String data) {
		CollectListParser parser = new CollectListParser();
		parser.parseCollectAll(data);
		return parser.getVideoPageInfos();
	}

	public VideoBasePageInfo getVideoPageInfos() {
		return videoPageInfo;
	}
}
