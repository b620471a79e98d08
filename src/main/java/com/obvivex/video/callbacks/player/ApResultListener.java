package com.obvivex.video.callbacks.player;

/**
 * Same callback as ResourcePageInfoListener.
 */
public interface ApResultListener extends ResourcePageInfoListener {
}
