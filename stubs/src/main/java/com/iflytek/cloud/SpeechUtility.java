package com.iflytek.cloud;

import android.content.Context;

/**
 * Stand-in for iFlytek's speech service set-up (an outside service that is not rebuilt here): it
 * keeps the one utility the app creates and talks to no server.
 */
public class SpeechUtility {

	private static SpeechUtility utility;
	private final Context context;
	private final String params;

	private SpeechUtility(Context context, String params) {
		this.context = context;
		this.params = params;
	}

	public static synchronized SpeechUtility createUtility(Context context, String params) {
		utility = new SpeechUtility(context.getApplicationContext(), params);
		return utility;
	}
}
