package com.zaltatro.fanxing.core.protocol.index.entity;

/**
 * 直播大厅中的一个房间
 */
public class LiveHallInfoEntity {
	public String roomId = "";
	public String userId = "";
	public String nickName = "";
	public String imgPath = "";
	public String photoPath = "";
	public String starLevel = "";
	public String starIcon = "";
	public String status = "";
	public String viewerNum = "";
}
