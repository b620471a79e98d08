package org.teleal.cling;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/** Stand-in for Cling's DefaultUpnpServiceConfiguration: a pool of daemon threads for actions. */
public class DefaultUpnpServiceConfiguration implements UpnpServiceConfiguration {
    private final int streamListenPort;
    private final ExecutorService executor = Executors.newCachedThreadPool(new ThreadFactory() {
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "cling-action");
            t.setDaemon(true);
            return t;
        }
    });

    public DefaultUpnpServiceConfiguration() {
        this(0);
    }

    public DefaultUpnpServiceConfiguration(int streamListenPort) {
        this.streamListenPort = streamListenPort;
    }

    public ExecutorService getSyncProtocolExecutor() {
        return executor;
    }

    public int getStreamListenPort() {
        return streamListenPort;
    }

    public void shutdown() {
        executor.shutdown();
    }
}
