package com.zaltatro.fanxing.core.common.login;

import com.zaltatro.fanxing.core.protocol.user.entity.UserInfoEntity;

/**
 * 用户登录回调接口
 * 类名称：LoginCallback
 */
public interface LoginCallback {
	
	/**
	 * 登陆成功
	 * @param entity 用户信息
	 */
	public void onSuccess(UserInfoEntity entity);
	
	/**
	 * 登陆失败
	 */
	public void onFailure(String msg);
	
}
