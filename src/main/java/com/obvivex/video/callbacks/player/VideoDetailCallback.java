package com.obvivex.video.callbacks.player;

/**
 * Same callback as VideoDetailInfoListener.
 */
public interface VideoDetailCallback extends VideoDetailInfoListener {
}
