/*
 * Single-method callback with the same ResponseStatus signature as PlayerCollectionListener.
 */
package com.obvivex.video.callbacks.player;

import com.obvivex.video.entities.lib.ResponseStatus;

public interface PlayerCollectionResult {
	void back(ResponseStatus status);
}
