package com.obvivex.video.callbacks.player;

/**
 * Same callback as ChannelPageInfoListener.
 */
public interface PlayerSResultListener extends ChannelPageInfoListener {
}
