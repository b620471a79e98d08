/*
 * Asks the dongle for its wifi status on a separate thread and reports the outcome through the
 * callback, which therefore runs on this worker thread and not on the caller's.
 */
package com.obvivex.dongle.wifi;

import org.json.JSONException;
import org.json.JSONObject;

class WifiStatusTask extends Thread {
        final DongleApi api;
        private final WifiCallback callback;

        WifiStatusTask(DongleApi api, final WifiCallback callback) {
            this.api = api;
            this.callback = callback;
        }

        @Override
        public void run() {
        	try {
				JSONObject args = new JSONObject();
				JSONObject recv = api.sendRequest("get-wifi-status", args);
				// The callback gets null for every failure: no reply, a nonzero result, missing
				// fields or any other exception; an empty string means the dongle answered but the
				// status was not COMPLETED.
				if (recv == null) {
				    this.callback.onGetCurrentWifi(null);
				    return;
				}
				try {
					if (recv.getString("result").equals("0")) {
						JSONObject arg = recv.getJSONObject("arguments");
						String status = arg.getString("status");
						String ssid = "";
						if (status.equals("COMPLETED")) {
						    ssid = arg.getString("ssid");
						}
						this.callback.onGetCurrentWifi(ssid);
					} else {
					    this.callback.onGetCurrentWifi(null);
					}
				} catch (JSONException e) {
					e.printStackTrace();
					this.callback.onGetCurrentWifi(null);
				}
			} catch (Exception e) {
				e.printStackTrace();
				this.callback.onGetCurrentWifi(null);
			}
        }
    }
