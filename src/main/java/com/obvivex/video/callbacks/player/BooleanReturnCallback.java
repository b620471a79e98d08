/*
 * Callback that delivers one boolean result through its single back method.
 */
package com.obvivex.video.callbacks.player;

public interface BooleanReturnCallback {
	void back(boolean result);
}
