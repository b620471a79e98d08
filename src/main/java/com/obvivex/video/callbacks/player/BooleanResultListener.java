/*
 * Callback that delivers one boolean, named isPlaying, through its back method.
 */
package com.obvivex.video.callbacks.player;

public interface BooleanResultListener {

	void back(boolean isPlaying);
}
