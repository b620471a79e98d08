package com.obvivex.video.common;

/**
 * Base of ActivityNavigator; it holds nothing of its own.
 */
public class BaseNavigator {
}
