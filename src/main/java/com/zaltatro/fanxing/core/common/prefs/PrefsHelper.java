/*
 * Thin wrapper over one private SharedPreferences file named by the caller. Each put opens a new
 * editor, writes one key and commits it synchronously, then returns this so calls can be chained.
 */
package com.zaltatro.fanxing.core.common.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {

	private SharedPreferences prefs;
	private SharedPreferences.Editor editor;

	public PrefsHelper(Context context, String prefsName) {
		prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
	}

	/**
	 * dv is returned when the key is absent.
	 */
	public final int getInt(String key, int dv) {
		return prefs.getInt(key, dv);
	}

	public final PrefsHelper putString(String key, String value) {
		editor = prefs.edit();
		editor.putString(key, value);
		editor.commit();
		return this;
	}
	
	public final PrefsHelper putInt(String key, int value) {
		editor = prefs.edit();
		editor.putInt(key, value);
		editor.commit();
		return this;
	}
}
