/*
 * Single-method callback that delivers a ResponseStatus through its back method.
 */
package com.obvivex.video.callbacks.player;

import com.obvivex.video.entities.lib.ResponseStatus;

public interface StatusResultListener {

	void back(ResponseStatus status);// offline
}
