package com.zaltatro.fanxing.core.protocol.user.entity;

import java.io.Serializable;

/**
 * 关注的用户
 */
public class FollowInfoEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	public String followUserId;

	public String nickName;

	public String userLogo;

	public String starLevel;

	public String isLiving;

	public String roomId;
}
