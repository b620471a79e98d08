package com.zaltatro.fanxing.core.protocol.user.entity;

import java.io.Serializable;

/**
 * 登录/注册返回的用户信息（Gson按字段名解析）
 */
public class UserInfoEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	public String userId;

	public String userName;

	public String nickName;

	public String userLogo;

	public String richLevel;

	public String starLevel;

	public String coin;

	public String token;

	public String userKey;
}
