package com.obvivex.video.callbacks.player;

/**
 * Same callback as CurrentChannelEpgListener.
 */
public interface ChannelEpgListener extends CurrentChannelEpgListener {
}
