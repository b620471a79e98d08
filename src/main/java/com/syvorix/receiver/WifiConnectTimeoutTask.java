/*
 * Counts down the receiver's timeout one second at a time on its own thread, and reports a Wi-Fi
 * error to the receiver's listener if the receiver is still running when the count ends.
 */
package com.syvorix.receiver;

/**
 * 单独一个线程去计时并回调
 *
 */
class WifiConnectTimeoutTask implements Runnable {
    
	final NetworkStateReceiver routerNetworkStateReceiver;

    WifiConnectTimeoutTask(NetworkStateReceiver routerNetworkStateReceiver) {
        this.routerNetworkStateReceiver = routerNetworkStateReceiver;
    }

    @Override
    public void run() {
        try {
            // With a timeout of 3 it sleeps three seconds before the error; a timeout of zero or
            // less returns at once with no callback.
            for (int i = 0; i < routerNetworkStateReceiver.timeout; i++) {
                Thread.sleep(1000);
                // Returns early once the receiver's running flag is cleared, so no error follows a
                // stop.
                if (!routerNetworkStateReceiver.running) return;
                // Still not disabled and this was the last run
                if (i == routerNetworkStateReceiver.timeout - 1) {
                    if (routerNetworkStateReceiver.listener != null) {
                        routerNetworkStateReceiver.listener.onRouterError("Wi-Fi not connected");
                    }
                }
            }

        } catch (InterruptedException ex) {
            // Ignore
        }
    }

}
