package com.obvivex.video.callbacks.player;

/**
 * Same callback as ChannelListPageListener.
 */
public interface DLongListener extends ChannelListPageListener {
}
