package com.obvivex.video.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.obvivex.video.util.lib.AppPreferences;

/**
 * Entry point of the older data layer for the TV-box screens and the player. So far it holds the
 * values they store: plain settings (the same file as util/lib/AppPreferences) and the player's
 * resume records, "position:duration" under a key made from the video's name, class and episode.
 */
public class VideoDataManager {
	private static final String VIDEO_PREFERENCES = "VideoProgressSharedPreferences";

	private static VideoDataManager instance;

	private VideoDataManager() {
	}

	public static VideoDataManager getInstance() {
		if (instance == null)
			instance = new VideoDataManager();
		return instance;
	}

	public static void setSharedPreferences(Context context, String key, String value) {
		AppPreferences.setSharedPreferences(context, key, value);
	}

	public static String getSharedPreferences(Context context, String key) {
		return AppPreferences.getSharedPreferences(context, key);
	}

	public void setSharedPreferencesVideo(Context context, String key, String value) {
		SharedPreferences.Editor editor = context.getSharedPreferences(VIDEO_PREFERENCES, Context.MODE_PRIVATE)
				.edit();
		editor.putString(key, value);
		editor.commit();
	}

	public String getSharedPreferencesVideo(Context context, String key) {
		return context.getSharedPreferences(VIDEO_PREFERENCES, Context.MODE_PRIVATE).getString(key, "");
	}

	/** The record kept for a series as a whole (name + class), read as the source it was played from. */
	public String getSharedPreferencesVideoEpisode(Context context, String key) {
		return getSharedPreferencesVideo(context, key);
	}
}
