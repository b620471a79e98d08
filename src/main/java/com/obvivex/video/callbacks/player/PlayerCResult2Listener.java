package com.obvivex.video.callbacks.player;

/**
 * Same callback as StatusResultListener.
 */
public interface PlayerCResult2Listener extends StatusResultListener {
}
