package com.obvivex.video.callbacks.player;

/**
 * Same callback as StatusResultListener.
 */
public interface UploadResultListener extends StatusResultListener {
}
