/*
 * Turns a JSON room response into a BeautyGirlRoomList whose beautyGrilList holds every
 * LiveRoomInfo of the room array. When the obvivex key is present, its object is mapped onto the
 * list and its roomList string is then parsed into rooms. parseBeautyGirls appends to the
 * beautyInfo field, so that field must be set before it runs.
 */
package com.obvivex.video.parser;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obvivex.video.entities.BeautyGirlRoomList;
import com.obvivex.video.entities.LiveRoomInfo;

import java.util.List;

public class BeautyInfoParser {

	private BeautyGirlRoomList beautyInfo;
	
	
	
	
	public static BeautyGirlRoomList jsonParseData(String str){
		
		BeautyInfoParser parser = new BeautyInfoParser();
		parser.parseRoomInfo(str);
		return parser.getBehavioralInfos();
		
	}
	
	
	
	public BeautyGirlRoomList getBehavioralInfos() {
		return beautyInfo;
	}



	private void parseRoomInfo(String str){
		
		JSONObject jsonObject = JSON.parseObject(str);
		// Without an obvivex value, an empty BeautyGirlRoomList is built and the absent value is
		// passed on.
		if (jsonObject.getString("obvivex") == null) {
			beautyInfo = new BeautyGirlRoomList();
			parseBeautyGirls(jsonObject.getString("obvivex"));
		}else {
			
			beautyInfo = JSON.parseObject(jsonObject.getString("obvivex"), BeautyGirlRoomList.class);
			parseBeautyGirls(beautyInfo.roomList);
		}
		
		
	}
	
	private void parseBeautyGirls(String str){
		
		List<LiveRoomInfo> giraRooms = JSON.parseArray(str, LiveRoomInfo.class);
		// A null array result leaves the room list as it was.
		if (giraRooms == null) {
			return;
		}
		for (int i = 0; i < giraRooms.size(); i++) {
			LiveRoomInfo liveRoomInfo = giraRooms.get(i);
			beautyInfo.beautyGrilList.add(liveRoomInfo);
		}
		
	}
	
	


}
