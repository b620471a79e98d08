/*
 * Turns a response into a VideoBasePageInfo whose video-content-push list holds VideoSummaryInfo
 * entries. The static parseData makes a fresh parser, calls pasePageInfo to set the page field,
 * then reads that field back. parse only appends to the field, so it must run after the field is
 * set.
 */
package com.obvivex.video.parser;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.entities.lib.VideoSummaryInfo;
import com.obvivex.video.util.lib.LogUtil;

import java.util.List;

public class BehavioralInfoParser {
	private VideoBasePageInfo behavioralInfos;
	
	public static VideoBasePageInfo parseData(String jsonString) {
		BehavioralInfoParser parser = new BehavioralInfoParser();
		parser.pasePageInfo(jsonString);
		return parser.getBehavioralInfos();
	}

	public VideoBasePageInfo getBehavioralInfos() {
		return behavioralInfos;
	}
	
	/**
	 * 对列表进行解析
	 * @param obvivexString
	 */
	public void parse(String obvivexString) {
		List<VideoSummaryInfo> infos = JSON.parseArray(obvivexString,
				VideoSummaryInfo.class);
		for (int i = 0; i < infos.size(); i++) {
			VideoSummaryInfo info = infos.get(i);
			behavioralInfos.getVideoContentPushInfo().add(info);
			LogUtil.d("VideoBaseInfo", info.toString());
		}
	}

	public void pasePageInfo(String jsonString) {
		Object parsed = JSON.parse(jsonString);
		// A bare JSON array does not parse to a JSONObject, so it takes the first branch: for
		// example "[{...},{...}]" gets an empty page with both entries appended.
		JSONObject rootObject = parsed instanceof JSONObject ? (JSONObject) parsed : null;
	       if (rootObject == null) {
	    	   behavioralInfos = new VideoBasePageInfo();
				parse(jsonString);
			} else {
				String obvivexString = rootObject.getString("obvivex");
				behavioralInfos = JSON.parseObject(obvivexString,
						VideoBasePageInfo.class);
				parse(behavioralInfos.getList());
			}
	}
}
