/*
 * Holds gift name and count arrays plus a text; the fragment argument is ignored.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

/**
 * 礼物信息消息数据类，包含礼物名称数组和数量数组。
 */
public final class GiftInfoMessage {
	public String[] giftNames;
	public int[] giftCounts;
	public String message;

	public GiftInfoMessage(LiveRoomPlayGiftInfoFragment fragment) {
	}
}
