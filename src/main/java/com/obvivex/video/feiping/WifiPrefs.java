/*
 * Static helpers over the private "wifi" SharedPreferences file, which holds the last dongle name
 * under one fixed key and each saved network password under that network's own name.
 */
package com.obvivex.video.feiping;

import android.content.Context;
import android.content.SharedPreferences;

public class WifiPrefs {

	public static String SHARED_PREF = "wifi";
	public static String LAST_DONGLE = "last_connected_dongle";

	public static String getLastDongle(Context context) {
		// Both getters return an empty string when nothing is stored, and both save methods use
		// commit, which writes before returning.
		return context.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE).getString(LAST_DONGLE, "");
	}

	public static String getPassword(Context context, String name) {
		return context.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE).getString(name, "");
	}

	public static void saveLastDongle(Context context, String name) {
		SharedPreferences.Editor editor = context.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE).edit();
		editor.putString(LAST_DONGLE, name);
		editor.commit();
	}

	public static void saveWifi(Context context, String name, String pass) {
		SharedPreferences.Editor editor = context.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE).edit();
		editor.putString(name, pass);
		editor.commit();
	}

}
