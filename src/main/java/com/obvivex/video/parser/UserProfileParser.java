/*
 * Maps a profile JSON response onto a UserPage through JsonUtils and keeps the UserInfo it
 * carries. parseData runs paseUserInfo on a new parser and returns that user.
 */
package com.obvivex.video.parser;

import com.obvivex.video.entities.lib.UserInfo;
import com.obvivex.video.entities.lib.UserPage;
import com.obvivex.video.util.JsonUtils;

public class UserProfileParser {

	private UserInfo userInfo;

	
	public static UserInfo parseData(String str){
		UserProfileParser parser = new UserProfileParser();
		parser.paseUserInfo(str);
		return parser.getUserInfo();
	}
	
	public UserInfo getUserInfo() {
		return userInfo;
	}

	public void paseUserInfo(String str){
		
		UserPage info = JsonUtils.getBean(str, UserPage.class);
		userInfo = info.getUser();
		
	}
}
