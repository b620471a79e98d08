/*
 * Holds one fly-screen entry; extra starts null, busy starts false, and the fragment argument is
 * ignored.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

/**
 * 飞屏消息数据类，封装消息内容、可选的 extra 字段和一个标志位。
 */
final class FlyScreenMessage {
	public String content;
	public String extra = null;
	public boolean busy = false;

	FlyScreenMessage(LiveRoomPlayFlyScreenFragment fragment) {
	}
}
