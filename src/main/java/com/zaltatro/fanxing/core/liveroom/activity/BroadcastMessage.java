/*
 * Holds one broadcast entry; shown starts false, and the constructor ignores its fragment
 * argument.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

/**
 * 广播消息数据类。
 */
public final class BroadcastMessage {
	public String content;
	public String url;
	public int type;
	public boolean shown = false;

	public BroadcastMessage(LiveRoomPlayBroadcastFragment outer) {
	}
}
