/*
 * Builds a VideoBasePageInfo from a video page response. The response is first mapped through
 * VideoPageInfoResponse, and its obvivex page is kept. The page's list string is then parsed into
 * TopicInfo entries, which are added to its topicInfo list.
 */
package com.obvivex.video.parser;

import com.alibaba.fastjson.JSON;
import com.obvivex.video.entities.VideoPageInfoResponse;
import com.obvivex.video.entities.lib.TopicInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.util.JsonUtils;

import java.util.List;

public class VideoPageParser {

	private VideoBasePageInfo videoPageInfo;
	
	public static VideoBasePageInfo JsonParseData(String str){
		VideoPageParser parser = new VideoPageParser();
		parser.parseVideoPage(str);
		return parser.getVideoPageInfos();
	}
	
	private void parseVideoPage(String str){
		
		VideoPageInfoResponse response = JsonUtils.getBean(str, VideoPageInfoResponse.class);
		videoPageInfo= response.getObvivex();
		

		List<TopicInfo> topicInfos=JSON.parseArray(videoPageInfo.getList(), TopicInfo.class);
		for (int i = 0; i < topicInfos.size(); i++) {
			TopicInfo topicInfo = topicInfos.get(i);
			// A missing or blank title falls back to name, and a missing or blank classId falls
			// back to videoType. Values are trimmed first, so a title of "  " is also replaced.
			if (topicInfo.title == null || "".equals(topicInfo.title.trim())) {
				topicInfo.title = topicInfo.name;
			}
			if (topicInfo.classId == null || "".equals(topicInfo.classId.trim())) {
				topicInfo.classId = topicInfo.videoType;
			}
			// bpic is always overwritten with androidImgLink, whatever value it held before.
			topicInfo.bpic = topicInfo.androidImgLink;
			videoPageInfo.getTopicInfo().add(topicInfo);
		}
		
	}
	
	
	public VideoBasePageInfo getVideoPageInfos(){
		
		return videoPageInfo;
	}
}
