package com.obvivex.video.callbacks;

/**
 * Same callback as TokenInfoListener.
 */
public interface TokenResultListener extends TokenInfoListener {
}
