package com.zaltatro.fanxing.core.protocol.gift.entity;

/**
 * 礼物商城中的一个礼物
 */
public class GiftItemEntity {
	public int id = 0;
	public String name = "";
	public int price = 0;
	public int category = 0;
	public String imageTrans = "";
	public int specialType = 0;
	public int week = 0;
}
