/*
 * Turns a topic list JSON response into a TopicPageResult whose topicList holds TopicItem objects,
 * each with its VideoInfo list filled. parseTopicPage sets topicPage. parseTopicList walks the
 * topic array and stores the current item in topicItem, and parseTopicVideos appends to that item.
 * The item must therefore be set before its videos are parsed, and it is added to the page
 * afterwards.
 */
package com.obvivex.video.parser;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obvivex.video.entities.TopicItem;
import com.obvivex.video.entities.TopicPageResponse;
import com.obvivex.video.entities.TopicPageResult;
import com.obvivex.video.entities.VideoInfo;
import com.obvivex.video.util.JsonUtils;

import java.util.List;

/**
 * <p>模块描述：话题列表数据解析器</p>
 *
 */
public class TopicListParser {

	private TopicPageResult topicPage;
	/**
	 * The topic currently being filled; parseTopicVideos writes its videos into this item.
	 */
	private TopicItem topicItem;
	
	
	

	private void parseTopicPage(String str){
		
		JSONObject jsonObject = JSON.parseObject(str);
		// Without an obvivex value, an empty page is made and the absent value is passed on.
		// parseTopicList stops when JsonUtils.getBeans yields null.
		if (jsonObject.getString("obvivex") == null) {
			topicPage = new TopicPageResult();
			parseTopicList(jsonObject.getString("obvivex"));
		}else {
			// With a obvivex key, the whole response is mapped through TopicPageResponse and only
			// its obvivex page is kept.
			TopicPageResponse resp = JsonUtils.getBean(str, TopicPageResponse.class);
			topicPage = resp.getObvivex();
			parseTopicList(topicPage.getList());
		}
		
	}
	
	private void parseTopicList(String str){
		
		List<TopicItem> list = JsonUtils.getBeans(str, TopicItem.class);
		// A null list leaves the page's topic list as it was.
		if (list == null) {
			return;
		}
		for (int i = 0; i < list.size(); i++) {
			topicItem = list.get(i);
			parseTopicVideos(topicItem.list);
			topicPage.getTopicList().add(topicItem);
		}
	}
	
	
	private void parseTopicVideos(String str){
		
		List<VideoInfo> beans = JSON.parseArray(str, VideoInfo.class);
		for (int i = 0; i < beans.size(); i++) {
			VideoInfo videoInfo = beans.get(i);
			topicItem.videoList.add(videoInfo);
		}
		
	}
	
	public static  TopicPageResult jsonParseData(String str){
		
		TopicListParser parser = new TopicListParser();
		parser.parseTopicPage(str);
		return parser.getTopicDetailsPageInfo();
	}
	
	public TopicPageResult getTopicDetailsPageInfo() {
		return topicPage;
	}

}
