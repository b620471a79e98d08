package com.zaltatro.fanxing.core.common.login;

import com.zaltatro.fanxing.core.common.base.entity.BaseEvent;

/**
 * 登录成功事件
 */
public class LoginSuccessEvent implements BaseEvent {
}
