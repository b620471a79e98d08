package com.zaltatro.fanxing.core.common.login;

import com.zaltatro.fanxing.core.common.base.entity.BaseEvent;

/**
 * 退出登陆事件
 * 类名称：LogoutEvent
 */
public class LogoutEvent implements BaseEvent {
	
}
