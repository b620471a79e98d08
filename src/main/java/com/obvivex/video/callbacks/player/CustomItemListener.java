/*
 * Callback that passes one String message to its privateCustomItem method.
 */
package com.obvivex.video.callbacks.player;

/**
 * 
 * 自定义单点切换
 * 
 */
public interface CustomItemListener {
	void privateCustomItem(String msg);
}
