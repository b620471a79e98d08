/*
 * Single-method callback that passes one String to the implementer.
 */
package com.obvivex.video.callbacks.player;

public interface StringCallback{
	void back(String string);
}
