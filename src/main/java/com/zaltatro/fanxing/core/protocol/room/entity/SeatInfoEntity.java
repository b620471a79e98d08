package com.zaltatro.fanxing.core.protocol.room.entity;

/**
 * 抢座的一个座位
 */
public class SeatInfoEntity {
	public String roomId = "";
	public String seatId = "";
	public String site = "";
	public String cost = "";
	public String pay = "";
	public String nickName = "";
	public String userLogo = "";
}
