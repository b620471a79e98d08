package cn.jpush.android.api;

import android.content.Context;

/**
 * Plain stand-in for the JPush SDK's entry point: the push service is not rebuilt, so pause and
 * resume do nothing; pushes reach the app's receiver as broadcasts carrying the
 * SDK's action and extra names below.
 */
public class JPushInterface {
	public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
	public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
	public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
	public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
	public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
	public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}
}
