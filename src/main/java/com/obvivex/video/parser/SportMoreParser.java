/*
 * Builds a VideoBasePageInfo from a sport listing. Its obvivex object holds a list string of
 * HomeSection entries, and each entry has its own news string of HotVideoInfo entries. Each
 * section is added to the page's videoBase list, and its hot videos are then appended to it.
 */
package com.obvivex.video.parser;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obvivex.video.entities.lib.HomeSection;
import com.obvivex.video.entities.lib.HotVideoInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;

import java.util.List;

public class SportMoreParser {
	
	/**
	 * The section being filled. parseHotVideos writes into it, so parseSportInfo sets it before
	 * each call.
	 */
	private HomeSection newsItem;
	private VideoBasePageInfo sportMoreInfo;
	

	public static VideoBasePageInfo JsonParseData(String str) {
		
		SportMoreParser parser = new SportMoreParser();
		parser.parseSportInfo(str);
		return  parser.getSportMoreDataInfo();
			
	}
	
	private void parseSportInfo(String json){
		
		JSONObject jsonObject=JSON.parseObject(json);
		String newsItemsJson=jsonObject.getString("obvivex");
		sportMoreInfo=JSON.parseObject(newsItemsJson,VideoBasePageInfo.class);
		List<HomeSection> sportItems=JSON.parseArray(sportMoreInfo.getList(), HomeSection.class);
		for (int i=0;i<sportItems.size();i++) {
			newsItem=sportItems.get(i);
			sportMoreInfo.getVideoBase().add(newsItem);
			parseHotVideos(newsItem.getNews());
		}
		
	}
		
	/**
	 * 解析热门视频列表
	 * @param newsJson
	 */
	private void parseHotVideos(String newsJson){
		
		List<HotVideoInfo> hotVideos=JSON.parseArray(newsJson, HotVideoInfo.class);
		for (int i = 0; i < hotVideos.size(); i++) {
			newsItem.getHotVideoInfo().add(hotVideos.get(i));
		}
	}
	
	
	
	public VideoBasePageInfo getSportMoreDataInfo(){
		return sportMoreInfo;
	}
	
}
