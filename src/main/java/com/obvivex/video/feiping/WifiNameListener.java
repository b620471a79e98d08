/*
 * Callback that receives the name of the current Wi-Fi network as a string.
 */
package com.obvivex.video.feiping;

public interface WifiNameListener {

	public void onGetCurrentWifi(String name);
}
