package com.zaltatro.fanxing.core.protocol.index.entity;

import org.json.JSONObject;

/**
 * 用户订阅（开播提醒）的一位主播
 */
public class UserStarNoticeEntity {
	public String userId = "";
	public String nickName = "";
	public String userLogo = "";
	public String richLevel = "";
	public String starLevel = "";
	public String status = "";

	public UserStarNoticeEntity(JSONObject json) {
		if (json != null) {
			userId = json.optString("userId");
			nickName = json.optString("nickName");
			userLogo = json.optString("userLogo");
			richLevel = json.optString("richLevel");
			starLevel = json.optString("starLevel");
			status = json.optString("status");
		}
	}
}
