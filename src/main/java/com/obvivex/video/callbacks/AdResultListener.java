package com.obvivex.video.callbacks;

/**
 * Same callback as UserInfoListener.
 */
public interface AdResultListener extends UserInfoListener {
}
