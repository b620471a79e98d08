/*
 * Callback that reports a single boolean outcome through its onBack method.
 */
package com.obvivex.video.callbacks.player;

/**
 * [添加标签]回调
 * 
 */
public interface BooleanBackListener {
	void onBack(boolean success);
}
