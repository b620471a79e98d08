/*
 * A no-op login callback: both the success and the failure handler have empty bodies.
 */
package com.obvivex.video.impl;

import com.obvivex.video.interfaces.LoginCallback;

public class LoginCallbackImpl implements LoginCallback {

	/**
	 * 登录成功后的回调
	 */
	public void succeed() {
		
	}

	/**
	 * 登录失败后的回调
	 * @param msg : 失败的原因
	 */
	public void failure(String msg) {
		
	}
	
}
