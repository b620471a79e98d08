/*
 * Single-method callback that passes one String, named token, to back.
 */
package com.obvivex.video.callbacks.player;

/**
 * 
 * 当用户登录时，将登录返回的信息回调到其他的接口
 * 
 */
public interface StringResultListener {

	void back(String token);
}
