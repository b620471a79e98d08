package com.obvivex.video.callbacks.player;

/**
 * Same callback as VideoInteractionListener.
 */
public interface VideoStateListener extends VideoInteractionListener {
}
