/*
 * Callback that delivers one boolean, named purchaseResult, through its back method.
 */
package com.obvivex.video.callbacks.player;

/**
 * 
 * 用户消费指令
 * 
 */
public interface BooleanListener {

	void back(boolean purchaseResult);
}
