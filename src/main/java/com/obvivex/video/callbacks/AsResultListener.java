package com.obvivex.video.callbacks;

/**
 * Same callback as TokenInfoListener.
 */
public interface AsResultListener extends TokenInfoListener {
}
