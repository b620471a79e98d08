package com.obvivex.video;

import android.content.Context;

import com.obvivex.video.data.VideoDataManager;

/**
 * The live channel the player showed last, as "number,name" from the two values the player
 * stores; "" while it has stored none.
 */
public class OnliveSettings {

	public static String getOnliveChannel() {
		Context context = ObvivexTVApp.getContext();
		String number = VideoDataManager.getSharedPreferences(context,
				context.getString(R.string.sharedPreferences_onlive));
		String name = VideoDataManager.getSharedPreferences(context,
				context.getString(R.string.sharedPreferences_onlive_name));
		if (number == null || number.length() == 0 || name == null || name.length() == 0) {
			return "";
		}
		return number + "," + name;
	}
}
