package com.obvivex.video.parser;

import com.a.a.a_2;
import com.a.a.e_2;
import com.obvivex.video.entities.VideoCategory;
import com.obvivex.video.entities.lib.VideoBaseInfo;

import java.util.ArrayList;
import java.util.List;

public class VideoInfoListParser {

	
	public static ArrayList<VideoBaseInfo> jsonParseBaseVideoInfo(String json){
		
		// The items are copied into a new ArrayList so callers get that concrete type.
		ArrayList<VideoBaseInfo> list = new ArrayList<VideoBaseInfo>();

		List<VideoBaseInfo> infos = a_2.parseArray(json, VideoBaseInfo.class);
		
		list.addAll(infos);
		
		return list;
	}
	
	public static VideoCategory jsonParseData(String str){
		
		e_2 jsonObject = a_2.parseObject(str);
		// Only the object under the "list" key is mapped. Other top-level keys are ignored.
		String _obvivex = jsonObject.getString("list");
		VideoCategory category = a_2.parseObject(_obvivex, VideoCategory.class);
		return category;
	}
	
	
	
}
