/*
 * One-method receiver that is handed a ResponseStatus through back.
 */
package com.obvivex.video.callbacks.player;

import com.obvivex.video.entities.lib.ResponseStatus;

public interface StatusResultReceiver {

	void back(ResponseStatus status);// vod
}
