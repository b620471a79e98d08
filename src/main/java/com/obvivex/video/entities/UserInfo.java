package com.obvivex.video.entities;

import java.io.Serializable;

/**
 * 用户（好友、达人）
 */
public class UserInfo implements Serializable {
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
}
