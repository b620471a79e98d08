package com.obvivex.video.callbacks.player;

/**
 * Same callback as StatusResultListener.
 */
public interface PlayerCResult4Listener extends StatusResultListener {
}
