package com.obvivex.video.entities;

import com.obvivex.video.util.PinYinUtil;

import java.io.Serializable;

/**
 * 用户（好友、达人）
 */
public class UserInfo implements Serializable, Comparable<UserInfo> {
	public String id;
	public String userId;
	public String username;
	public String pwd;
	public String avatarImgLink;
	public String sex;
	public String birthday;
	public String email;
	public String description;
	public String addFlag;

	/** Friends sort by the pinyin of their user names (the letter bar's order). */
	@Override
	public int compareTo(UserInfo other) {
		return PinYinUtil.getPinYin(username).compareTo(PinYinUtil.getPinYin(other.username));
	}
}
