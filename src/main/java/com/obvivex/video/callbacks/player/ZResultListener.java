package com.obvivex.video.callbacks.player;

/**
 * Same callback as StarInfo2Listener.
 */
public interface ZResultListener extends StarInfo2Listener {
}
