package com.obvivex.video.parse;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obvivex.video.entities.lib.VideoDetailResourceInfo;
import com.obvivex.video.entities.lib.VideoDetailResourcePageInfo;

import java.util.List;

public class DetailResourceParser {
	/**
	 * The parser starts with an empty holder so that parseDataResource, which gets a bare array,
	 * has a page to append to. parse replaces this holder with the "obvivex" object.
	 */
	private VideoDetailResourcePageInfo detailResourcePageInfo = new VideoDetailResourcePageInfo();

	public static VideoDetailResourcePageInfo parseDataDrama(String json) {
		DetailResourceParser parser = new DetailResourceParser();
		parser.parse(json);
		return parser.getDetailResourcePageInfo();
	}

	/**
	 * This entry point takes the bare resource array, while parseDataDrama expects the object
	 * wrapped under "obvivex".
	 */
	public static VideoDetailResourcePageInfo parseDataResource(String json) {
		DetailResourceParser parser = new DetailResourceParser();
		parser.parseList(json);
		return parser.getDetailResourcePageInfo();
	}

	public VideoDetailResourcePageInfo getDetailResourcePageInfo() {
		return detailResourcePageInfo;
	}

	public void parse(String json) {
		JSONObject jsonObject = JSON.parseObject(json);
		detailResourcePageInfo = JSON.parseObject(jsonObject.getString("obvivex"), VideoDetailResourcePageInfo.class);
		this.parseList(detailResourcePageInfo.list);
	}

	public void parseList(String json) {
		List<VideoDetailResourceInfo> channelEpgs = JSON.parseArray(json, VideoDetailResourceInfo.class);
		VideoDetailResourceInfo ce = null;
		for (int i = 0; i < channelEpgs.size(); i++) {
			ce = new VideoDetailResourceInfo();
			ce = channelEpgs.get(i);
			detailResourcePageInfo.videoDetailResourceInfo.add(ce);
		}
	}
	/**
	 * This method follows the same steps as parseList. It appends to the current holder without
	 * clearing it, so repeated calls accumulate entries.
	 */
	public void parsePlayUrlList(String json){

		List<VideoDetailResourceInfo> channelEpgs = JSON.parseArray(json, VideoDetailResourceInfo.class);
		VideoDetailResourceInfo ce = null;
		for (int i = 0; i < channelEpgs.size(); i++) {
			ce = new VideoDetailResourceInfo();
			ce = channelEpgs.get(i);
			detailResourcePageInfo.videoDetailResourceInfo.add(ce);
		}
	
	}
}
