/*
 * Callback that passes the number, as a String, to deleteNumber.
 */
package com.obvivex.video.callbacks.player;

/**
 * 
 * 数字键盘删除监听
 * 
 */
public interface NumberDeleteListener {

	void deleteNumber(String number);
}
