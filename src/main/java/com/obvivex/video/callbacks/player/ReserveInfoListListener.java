package com.obvivex.video.callbacks.player;

/**
 * Same callback as ReserveListListener.
 */
public interface ReserveInfoListListener extends ReserveListListener {
}
