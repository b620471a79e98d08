/*
 * Reads the "starProfileGroup" value from a root object with fastjson and maps it to StarInfo. It
 * then parses that object's starProFile string as an array of StarInfo2 and appends each profile
 * to starDetailInfos. parseData uses a fresh parser per call, and currentProfile is left holding
 * only the last profile appended.
 */
package com.obvivex.video.parse;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obvivex.video.entities.lib.StarInfo;
import com.obvivex.video.entities.lib.StarInfo2;

import java.util.List;

public class StarDetailParser {

	private StarInfo2 currentProfile;
	private StarInfo starDetail;
	
	public static StarInfo parseData(String result) {
		
		StarDetailParser parser = new StarDetailParser();
		
		parser.parse(result);
		
		return parser.getStarDetailInfo();
	}
	
	/** 获取明星信息 **/
	public StarInfo getStarDetailInfo(){
		return starDetail;
	}
		
	public void parse(String json){
		JSONObject jSONObjectRoot = JSON.parseObject(json);
		String data = jSONObjectRoot.getString("starProfileGroup");
		starDetail = JSON.parseObject(data,StarInfo.class);
		// starProFile holds the profile array as JSON text, so it needs its own parse after the
		// outer mapping.
		List<StarInfo2> list = JSON.parseArray(starDetail.starProFile,StarInfo2.class);
		for (int j = 0; j < list.size(); j++) {
		currentProfile = list.get(j);
		starDetail.starDetailInfos.add(currentProfile);
		}
	}
}
