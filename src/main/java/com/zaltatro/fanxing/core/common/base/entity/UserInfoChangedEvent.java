package com.zaltatro.fanxing.core.common.base.entity;

/**
 * 用户信息（登录、注销、资料更新）变化事件
 */
public class UserInfoChangedEvent implements BaseEvent {
}
