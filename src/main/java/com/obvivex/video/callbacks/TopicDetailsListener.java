package com.obvivex.video.callbacks;

/**
 * Same callback as TopicPageResultListener.
 */
public interface TopicDetailsListener extends TopicPageResultListener {
}
