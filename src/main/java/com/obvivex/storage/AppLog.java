package com.obvivex.storage;

import android.util.Log;

public class AppLog {
	private static final boolean DEBUG = true;

	public static void d(String msg) {
		if (DEBUG) {
			Log.d("ObviVexTV", msg);
		}
	}

	/**
	 * DEBUG用于debug
	 */
	public static void d(String TAG, String msg) {
		if (DEBUG) {
			Log.d(TAG, msg);
		}
	}
	/**
	 * INFO用于输出重要内容
	 */
	public static void i(String msg) {
		if (DEBUG) {
			Log.i("ObviVexTV", msg);
		}
	}

	public static void debug(String msg) {
		d(msg);
	}

	public static void debug(String TAG, String msg) {
		d(TAG, msg);
	}
}
