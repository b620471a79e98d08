package com.zaltatro.fanxing.core.liveroom.entity;

import com.zaltatro.fanxing.core.common.base.entity.BaseEvent;

/**
 * 抢座fragment发往直播间的事件：1 离开直播间，2 抢座界面已收起，3 开/关视频（param为Boolean）
 */
public class GrabseatFragEvent implements BaseEvent {
	public static final int FINISH = 2;
	public static final int VIDEO_SWITCH = 3;

	public int cmd = 0;
	public Object param = null;

	public GrabseatFragEvent(int cmd, Object param) {
		this.cmd = cmd;
		this.param = param;
	}
}
