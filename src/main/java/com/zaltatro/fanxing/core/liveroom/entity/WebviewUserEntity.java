package com.zaltatro.fanxing.core.liveroom.entity;

/**
 * 聊天网页回传的用户信息
 */
public class WebviewUserEntity {
	public String userId = null;
	public String userName = null;
	public String richLevel = null;
}
