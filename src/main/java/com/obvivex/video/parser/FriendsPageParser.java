/*
 * Reads a page of UserInfo entries through the typed VideoListResponse, and falls back to a
 * different path for input that does not bind to it. parse appends to the page field, so
 * pasePageInfo sets that field first.
 */
package com.obvivex.video.parser;

import com.obvivex.video.entities.VideoListResponse;
import com.obvivex.video.entities.UserInfo;
import com.obvivex.video.entities.VideoPage;
import com.obvivex.video.util.JsonUtils;

import java.util.List;

public class FriendsPageParser {
private VideoPage friendsPageInfo;
	
	public static VideoPage parseData(String jsonString) {
		FriendsPageParser parser = new FriendsPageParser();
		parser.pasePageInfo(jsonString);
		return parser.getFriendsPageInfo();
	}

	public VideoPage getFriendsPageInfo() {
		return friendsPageInfo;
	}
	
	/**
	 * 对列表进行解析
	 * @param obvivexString
	 */
	public void parse(String obvivexString) {
		List<UserInfo> infos=JsonUtils.getBeans(obvivexString, UserInfo.class);
		for (int i = 0; i < infos.size(); i++) {
			UserInfo info = infos.get(i);
			friendsPageInfo.getInfoList().add(info);
		}
	}

	public void pasePageInfo(String jsonString){
		VideoListResponse response=JsonUtils.getBean(jsonString, VideoListResponse.class);
		// When getBean yields null, the whole input is treated as a bare UserInfo array on a new
		// empty page.
		if (response==null) {
			friendsPageInfo = new VideoPage();
			parse(jsonString);
		} else {
			friendsPageInfo = response.getObvivex();
			parse(friendsPageInfo.getList());
		}
	}
}
