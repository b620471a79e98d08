package com.obvivex.video.callbacks;

/**
 * Same callback as XmpInfoListener.
 */
public interface BbResultListener extends XmpInfoListener {
}
