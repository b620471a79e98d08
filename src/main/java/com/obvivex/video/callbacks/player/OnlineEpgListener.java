package com.obvivex.video.callbacks.player;

/**
 * Same callback as OnlineEpgPageListener.
 */
public interface OnlineEpgListener extends OnlineEpgPageListener {
}
