/*
 * Single-method callback that hands a ResponseStatus to the implementer.
 */
package com.obvivex.video.callbacks.player;

import com.obvivex.video.entities.lib.ResponseStatus;

public interface StatusResultCallback {

	void back(ResponseStatus status);// channel
}
