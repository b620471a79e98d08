package com.zaltatro.fanxing.core.protocol.gift.entity;

/**
 * 直播间收到的一条礼物记录
 */
public class LiveGiftItemEntity {
	public String senderName = "";
	public String image = "";
	public String time = "";
}
