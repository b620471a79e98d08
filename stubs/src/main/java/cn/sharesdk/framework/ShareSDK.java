package cn.sharesdk.framework;

import android.content.Context;

/**
 * Stand-in for the ShareSDK entry point. Third-party sign-in and sharing are not rebuilt: every
 * platform it hands out answers a request by cancelling it (see {@link Platform}).
 */
public class ShareSDK {

	public static void initSDK(Context context) {
	}

	public static void removeCookieOnAuthorize(boolean remove) {
	}

	public static Platform getPlatform(String name) {
		return new Platform(name);
	}
}
