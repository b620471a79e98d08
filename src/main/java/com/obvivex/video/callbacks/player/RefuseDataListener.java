/*
 * Callback that passes a single String value to its refuseData method.
 */
package com.obvivex.video.callbacks.player;

public interface RefuseDataListener {
	void refuseData(String value);
}
