package com.zaltatro.fanxing.core.protocol.gift.entity;

/**
 * 礼物分类
 */
public class GiftCategoryEntity {
	public int classId = 0;
	public String className = "";
	public int sortIndex = 0;
}
