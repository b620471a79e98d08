/*
 * Single-method callback whose back method receives a ResponseStatus object.
 */
package com.obvivex.video.callbacks.player;

import com.obvivex.video.entities.lib.ResponseStatus;

public interface PlayerCollectionCallback {

	void back(ResponseStatus status);
}
