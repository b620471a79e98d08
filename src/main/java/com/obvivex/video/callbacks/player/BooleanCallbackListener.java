/*
 * Single-method callback that passes one boolean value to the implementer.
 */
package com.obvivex.video.callbacks.player;

public interface BooleanCallbackListener {
	void back(boolean ture);
}
