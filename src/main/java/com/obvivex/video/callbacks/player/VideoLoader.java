/*
 * No-argument callback; loadVideo takes no data and returns nothing.
 */
package com.obvivex.video.callbacks.player;

public interface  VideoLoader {
	void loadVideo();
}
