package com.obvivex.video.callbacks.player;

/**
 * Same callback as StatusResultListener.
 */
public interface PlayerCResult5Listener extends StatusResultListener {
}
