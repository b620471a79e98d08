/*
 * Single-method callback whose back method receives a ResponseStatus object.
 */
package com.obvivex.video.callbacks.player;

import com.obvivex.video.entities.lib.ResponseStatus;

/**
 * 
 * mRemindCode接口回调
 * 
 */
public interface StatusResultHandler {
	void back(ResponseStatus status);
}
