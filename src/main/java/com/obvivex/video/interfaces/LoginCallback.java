/*
 * Login result callback: succeed takes no arguments, and failure takes a message string.
 */
package com.obvivex.video.interfaces;

public interface LoginCallback {
	/**
	 * 系统提示的登录回调接口
	 */
	public void succeed();
	
	public void failure(String msg);
}
