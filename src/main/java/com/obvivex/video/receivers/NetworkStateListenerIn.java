package com.obvivex.video.receivers;

/**
 * The network state listener (NetworkStateListener) under the name the settings screen's listener
 * implements.
 */
public interface NetworkStateListenerIn extends NetworkStateListener {
}
