package com.obvivex.video.callbacks.player;

/**
 * Same callback as StarInfoListener.
 */
public interface StarInfoResultListener extends StarInfoListener {
}
