package com.obvivex.video.callbacks.player;

/**
 * Same callback as ReserveListListener.
 */
public interface RListListener extends ReserveListListener {
}
