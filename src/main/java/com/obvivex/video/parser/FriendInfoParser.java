/*
 * Reads a page of user entries. The input is bound to a VideoListWrapper, its obvivex page is
 * kept, and the page's list string is parsed into UserInfo objects that are appended to the page's
 * info list. parseData runs this on a fresh parser and returns the page.
 */
package com.obvivex.video.parser;

import com.obvivex.video.entities.UserInfo;
import com.obvivex.video.entities.VideoListWrapper;
import com.obvivex.video.entities.VideoPage;
import com.obvivex.video.util.JsonUtils;
import com.obvivex.video.util.lib.LogUtil;

import java.util.List;

public class FriendInfoParser {
	private VideoPage friendPageInfo;
	
	public static VideoPage parseData(String jsonString) {
		FriendInfoParser parser = new FriendInfoParser();
		parser.pasePageInfo(jsonString);
		return parser.getPageInfo();
	}

	public VideoPage getPageInfo() {
		return friendPageInfo;
	}
	
	/**
	 * 对列表进行解析
	 * @param obvivexString
	 */
	public void parse(String obvivexString) {
		List<UserInfo> infos = JsonUtils.getBeans(obvivexString, UserInfo.class);
		for (int i = 0; i < infos.size(); i++) {
			UserInfo info = infos.get(i);
			friendPageInfo.getInfoList().add(info);
			// Each appended entry is also written to the debug log under the tag FriendInfo.
			LogUtil.d("FriendInfo", info.toString());
		}
	}

	/**
	 * There is no bare-array fallback here: the input is always read through the wrapper's obvivex
	 * page.
	 */
	public void pasePageInfo(String jsonString){
		VideoListWrapper wrapper = JsonUtils.getBean(jsonString,VideoListWrapper.class);
		friendPageInfo = wrapper.getObvivex();
		parse(friendPageInfo.getList());
	}
}
