/*
 * Builds the connect-wifi arguments and sends them on its own thread, then discards the reply, so
 * the caller never learns whether the request succeeded.
 */
package com.obvivex.dongle.wifi;

import org.json.JSONException;
import org.json.JSONObject;

class WifiConnectTask extends Thread {
        final DongleApi api;
        private final String ssid;
        private final String password;

        WifiConnectTask(DongleApi api, String ssid, String password) {
            this.api = api;
            this.ssid = ssid;
            this.password = password;
        }

        @Override
        public void run() {
            JSONObject args = new JSONObject();
            try {
				args.put("enable", "1");
				args.put("dhcp", "1");
				// The SSID is sent hex-encoded through toHex while the key is sent as given; the
				// other fields are fixed string flags.
				args.put("ssid0", DongleApi.toHex(ssid));
				args.put("key0", password);
				args.put("ssidsel", "0");
				args.put("softap_enable", "0");
			} catch (JSONException e) {
				e.printStackTrace();
			}
            api.sendRequest("connect-wifi", args);
        }
}
