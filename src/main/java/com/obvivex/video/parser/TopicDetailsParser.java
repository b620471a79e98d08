/*
 * Builds a TopicItem from a topic video response. The response is either a bare video array or an
 * object that holds the topic under obvivex. pasePageInfo chooses the shape and sets topicDetails.
 * parse then appends each VideoInfo to its videoList, so topicDetails must be set before parse
 * runs.
 */
package com.obvivex.video.parser;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obvivex.video.entities.TopicItem;
import com.obvivex.video.entities.VideoInfo;
import com.obvivex.video.util.lib.LogUtil;

import java.util.List;

/**
 * <p>模块描述：话题视频数据解析器</p>
 *
 */
public class  TopicDetailsParser {
	private TopicItem topicDetails;
	
	
	public static  TopicItem parseData(String str){
		
		TopicDetailsParser parser = new TopicDetailsParser();
		parser.pasePageInfo(str);
		return parser.getTopicDetailsPageInfo();
	}
	

	
	public TopicItem getTopicDetailsPageInfo() {
		return topicDetails;
	}

	
	public void parse(String str){
		List<VideoInfo> beans = JSON.parseArray(str, VideoInfo.class);
		for (int i = 0; i < beans.size(); i++) {
			VideoInfo videoInfo = beans.get(i);
			topicDetails.videoList.add(videoInfo);
			// Each parsed video is also written to the debug log.
			LogUtil.d("TopicVideoInfo", beans.get(i).toString());
		}
	}
	
	/**
	 * 解析话题视频数据
	 * @param str
	 */
	public void pasePageInfo(String str){
		Object parsed = JSON.parse(str);
		JSONObject jsonObject = parsed instanceof JSONObject ? (JSONObject) parsed : null;
		// Input that is not an object, such as a top-level array, gets an empty TopicItem and is
		// parsed whole as the video list.
		if (jsonObject == null) {
			topicDetails = new TopicItem();
			parse(str);
		}else {
			String list = jsonObject.getString("obvivex");
			topicDetails =  JSON.parseObject(list, TopicItem.class);
			parse(topicDetails.list);
		}
	}
}
