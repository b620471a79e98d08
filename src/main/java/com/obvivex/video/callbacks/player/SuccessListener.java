/*
 * No-argument callback; success carries no data, so the call itself signals.
 */
package com.obvivex.video.callbacks.player;

public interface SuccessListener {
	void success();

}
