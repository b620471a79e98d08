package com.zaltatro.fanxing.core.protocol.gift.entity;

/**
 * 礼物动画资源：type为动画类型，adtEffect为资源地址
 */
public class GiftResInfoEntity {
	public int id = 0;
	public int type = 0;
	public String adtEffect = "";
}
