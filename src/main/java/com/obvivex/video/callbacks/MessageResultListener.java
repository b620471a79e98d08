package com.obvivex.video.callbacks;

/**
 * Same callback as MessageResponseListener.
 */
public interface MessageResultListener extends MessageResponseListener {
}
