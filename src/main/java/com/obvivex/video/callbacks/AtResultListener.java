package com.obvivex.video.callbacks;

/**
 * Same callback as TopicPageResultListener.
 */
public interface AtResultListener extends TopicPageResultListener {
}
