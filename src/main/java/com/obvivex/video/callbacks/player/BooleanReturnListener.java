/*
 * One-method callback whose back method receives a single boolean result.
 */
package com.obvivex.video.callbacks.player;

/**
 * 
 * 视频成功回调
 * 
 */
public interface BooleanReturnListener {
	void back(boolean result);
}
