package com.zaltatro.fanxing.core.protocol.star.entity;

/**
 * 搜索到的主播
 */
public class SomeStarInfoEntity {
	public String userId = "";
	public String roomId = "";
	public String nickName = "";
	public String userLogo = "";
	public String starLevel = "";
}
