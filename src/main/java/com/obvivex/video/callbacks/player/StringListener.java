/*
 * Single-method callback that passes one String result to back.
 */
package com.obvivex.video.callbacks.player;

public interface StringListener {
	void back(String result);
}
