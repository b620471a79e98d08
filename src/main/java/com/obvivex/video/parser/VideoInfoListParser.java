/*
 * Provides two stateless JSON helpers. One turns a video array into an ArrayList of VideoBaseInfo;
 * the other maps the object under the list key onto a VideoCategory.
 */
package com.obvivex.video.parser;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obvivex.video.entities.VideoCategory;
import com.obvivex.video.entities.lib.VideoBaseInfo;

import java.util.ArrayList;
import java.util.List;

public class VideoInfoListParser {

	
	public static ArrayList<VideoBaseInfo> jsonParseBaseVideoInfo(String json){
		
		ArrayList<VideoBaseInfo> list = new ArrayList<VideoBaseInfo>();

		List<VideoBaseInfo> infos = JSON.parseArray(json, VideoBaseInfo.class);
		
		// The parsed entries are copied into a new ArrayList, which gives callers the concrete
		// type the signature declares.
		list.addAll(infos);
		
		return list;
	}
	
	public static VideoCategory jsonParseData(String str){
		
		JSONObject jsonObject = JSON.parseObject(str);
		String _obvivex = jsonObject.getString("list");
		VideoCategory category = JSON.parseObject(_obvivex, VideoCategory.class);
		return category;
	}
	
	
	
}
