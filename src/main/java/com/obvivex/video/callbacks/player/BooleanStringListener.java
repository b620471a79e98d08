/*
 * Callback that carries a boolean flag named token together with a String key.
 */
package com.obvivex.video.callbacks.player;

public interface BooleanStringListener {

	void back(boolean token, String key);
}
