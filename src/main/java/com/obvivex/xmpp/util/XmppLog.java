package com.obvivex.xmpp.util;

import android.util.Log;

/**
 * Log of the XMPP connection.
 */
public class XmppLog {
	private static final String TAG = "XmppConnection";

	public static void i(String msg) {
		Log.i(TAG, msg);
	}
}
