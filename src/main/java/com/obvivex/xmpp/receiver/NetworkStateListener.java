/*
 * Callback contract through which a receiver reports connectivity loss and recovery.
 */
package com.obvivex.xmpp.receiver;

public interface NetworkStateListener {

    public void onNetworkDisabled();

    public void onNetworkEnabled();
}
