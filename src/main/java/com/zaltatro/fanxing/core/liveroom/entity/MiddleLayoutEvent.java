package com.zaltatro.fanxing.core.liveroom.entity;

import com.zaltatro.fanxing.core.common.base.entity.BaseEvent;

/**
 * 直播间中部区域（聊天/观众/排行等tab）的事件
 */
public class MiddleLayoutEvent implements BaseEvent {
	public int cmd = 0;
	public Object param = null;

	public MiddleLayoutEvent(int cmd, Object param) {
		this.cmd = cmd;
		this.param = param;
	}
}
