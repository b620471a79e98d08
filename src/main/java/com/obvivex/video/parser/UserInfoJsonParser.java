/*
 * Reads the user object of a JSON response with org.json and maps it onto a UserInfo through
 * JsonMapper. parseData runs paseUserInfo on a new parser and returns the stored user.
 */
package com.obvivex.video.parser;

import com.obvivex.video.entities.lib.UserInfo;
import com.obvivex.video.util.lib.JsonMapper;

import org.json.JSONObject;

public class UserInfoJsonParser {

	private UserInfo userInfo;
	
	public static UserInfo parseData(String str) throws IllegalAccessException, InstantiationException{
		
		UserInfoJsonParser parser = new UserInfoJsonParser();
		
		parser.paseUserInfo(str);
		
		return parser.getUserInfo();
	}
	
	public UserInfo getUserInfo() {
		return userInfo;
	}

	/**
	 * 解析用户基本信息
	 * @param jsonString
	 * @throws InstantiationException 
	 * @throws IllegalAccessException 
	 */
	public void paseUserInfo(String jsonString) throws IllegalAccessException, InstantiationException{
		
		JSONObject jsonObject=null;
		// A parse failure or a missing user key is printed, not thrown. JsonMapper then gets null
		// when parsing failed, or the whole response object when only the user key is missing.
		try {
			jsonObject = new JSONObject(jsonString);
			jsonObject = jsonObject.getJSONObject("user");
		} catch (Exception e) {
			e.printStackTrace();
		}
		userInfo = (UserInfo) JsonMapper.fromJson(UserInfo.class, jsonObject);
	}
}
