package com.obvivex.video.feiping;

/**
 * Told when the dongle has been sent a network to join.
 */
interface WifiConnectListener {
	void ConnectWifi();
}
