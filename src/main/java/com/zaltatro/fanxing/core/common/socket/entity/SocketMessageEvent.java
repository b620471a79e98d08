package com.zaltatro.fanxing.core.common.socket.entity;

import com.zaltatro.fanxing.core.common.base.entity.BaseEvent;

/**
 * 房间socket收到（或本地构造）的一条消息：cmd为消息命令字，msg为原始JSON
 */
public class SocketMessageEvent implements BaseEvent {
	public int cmd = 0;
	public String msg = null;
}
