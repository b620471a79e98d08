package com.obvivex.video.callbacks.player;

/**
 * Same callback as StatusResultListener.
 */
public interface PlayerCResult3Listener extends StatusResultListener {
}
