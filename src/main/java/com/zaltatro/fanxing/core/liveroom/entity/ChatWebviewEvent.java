package com.zaltatro.fanxing.core.liveroom.entity;

import com.zaltatro.fanxing.core.common.base.entity.BaseEvent;

/**
 * 聊天网页中点击用户后的事件：method为网页调用的方法名（public、chatWith…）
 */
public class ChatWebviewEvent implements BaseEvent {
	public boolean isPublic = false;
	public String method = null;
	public WebviewUserEntity webUser = null;
}
