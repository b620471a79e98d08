package com.syvorix.control.listener;

import com.syvorix.remote.RemoteBackListener;

/**
 * The local media screens' name for RemoteBackListener, what a remote player reports back.
 */
public interface PlaybackEventListener extends RemoteBackListener {
}
