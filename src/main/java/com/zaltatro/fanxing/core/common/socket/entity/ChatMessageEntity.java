package com.zaltatro.fanxing.core.common.socket.entity;

/**
 * 一条要发送的聊天消息
 */
public class ChatMessageEntity {
	public String nickName = "";
	public int richLevel = 0;
	public String receiverId = "";
	public String receiverName = "";
	public int receiverRichLevel = 0;
	public String chatMsg = "";
}
