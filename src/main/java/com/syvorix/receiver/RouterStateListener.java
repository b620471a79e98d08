/*
 * Callback contract through which router state changes, network switches and router errors are
 * reported.
 */
package com.syvorix.receiver;

import java.net.NetworkInterface;

public interface RouterStateListener {

	void onRouterEnabled();

	void onRouterDisabled();

	void onNetworkChanged(NetworkInterface networkInterface);

	void onRouterError(String message);
}
