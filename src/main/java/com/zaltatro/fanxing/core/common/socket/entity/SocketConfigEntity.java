package com.zaltatro.fanxing.core.common.socket.entity;

/**
 * 进入房间socket所需的信息
 */
public class SocketConfigEntity {
	public String sessionKey = "";
	public String roomId = "";
	public String starUserId = "";
	public String userId = "";
	public String nickName = "";
	public String userLogo = "";
	public int richLevel = 0;
	public int isMaster = 0;
	public String flag = "";
	public String enter = "";
	public String ext = "";
	public String key = "";
}
