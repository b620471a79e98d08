package com.obvivex.video.receiver;

/**
 * The network state listener (receivers.NetworkStateListener) under the name this package's
 * receiver takes.
 */
public interface NetworkChangeListener extends com.obvivex.video.receivers.NetworkStateListener {
}
