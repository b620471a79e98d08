package com.obvivex.video.callbacks;

/**
 * Same callback as PrivatePersonPageListener.
 */
public interface PrivatePersonListener extends PrivatePersonPageListener {
}
