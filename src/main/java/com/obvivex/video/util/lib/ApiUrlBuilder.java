package com.obvivex.video.util.lib;

import android.content.Context;

/**
 * 接口地址：与 ChannelDatabase 同一份
 */
public class ApiUrlBuilder extends ChannelDatabase {

	private static ApiUrlBuilder builder;

	public static ApiUrlBuilder getInstance(Context context) {
		ChannelDatabase.getInstance(context);
		if (builder == null) {
			builder = new ApiUrlBuilder();
		}
		return builder;
	}
}
