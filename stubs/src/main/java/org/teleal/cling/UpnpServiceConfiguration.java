package org.teleal.cling;

import java.util.concurrent.ExecutorService;

/** Stand-in for Cling's UpnpServiceConfiguration: what a node needs to run. */
public interface UpnpServiceConfiguration {
    /** Runs control actions (ActionCallbacks) off the caller's thread. */
    ExecutorService getSyncProtocolExecutor();

    int getStreamListenPort();

    void shutdown();
}
