/*
 * Holds the on/off switches for sharing video, audio and pictures, plus one overall sharing
 * switch. The values are loaded from stored preferences and each change is written back. The four
 * shared values are static, so every instance reads the same state. The changed flags belong to
 * each instance and record whether a setter has flipped them since construction.
 */
package com.obvivex.video.dlna.dms.setting;

import android.content.Context;

import com.obvivex.video.utils.PrefConfig;

public class DLNAConfig {

	/**
	 * Each setter flips its own flag on every call, so two calls in a row set it back to false.
	 */
	private boolean audioChanged = false;
	private boolean extraChanged = false;
	private boolean enableChanged = false;
	private boolean pictureChanged = false;
	private boolean videoChanged = false;
	/**
	 * Static, so building any new instance reloads these from preferences for all instances.
	 */
	private static boolean enableShared = false;
	private static boolean videoShared = false;
	private static boolean audioShared = false;
	private static boolean pictureShared = false;

	public static final boolean DMS_WORKING = true;
	public static final boolean DMR_WORKING = true;


	/**
	 * Each key defaults to true, so with nothing stored everything starts shared.
	 */
	public DLNAConfig(Context context) {
		audioShared = PrefConfig.getBooleanPreferences("audioShared",
				true);
		videoShared = PrefConfig.getBooleanPreferences("videoShared",
				true);
		pictureShared = PrefConfig.getBooleanPreferences(
				"pictureShared", true);
		enableShared = PrefConfig.getBooleanPreferences(
				"enableShared", true);
	}

	/**
	 * True when any setter on this instance has been called an odd number of times.
	 */
	public boolean isAnyConfigChanged(){
		return pictureChanged || videoChanged || audioChanged || extraChanged || enableChanged;
	} 

	public boolean isAudioShared() {
		return audioShared;
	}

	public boolean isEnableShared() {
		return enableShared;
	}

	public boolean isPictureShared() {
		return pictureShared;
	}

	public boolean isVideoShared() {
		return videoShared;
	}

	/**
	 * Flips enableChanged whether or not isEnable differs from the current value. It then stores
	 * the value under the same key the constructor reads.
	 */
	public void setEnableShare(boolean isEnable) {
		if (!enableChanged) {
			enableChanged = true;
		} else {
			enableChanged = false;
		}
		enableShared = isEnable;
		PrefConfig.setBooleanPreferences("enableShared", isEnable);
	}

	public void setShareAudio(boolean isShared) {
		if (!audioChanged) {
			audioChanged = true;
		} else {
			audioChanged = false;
		}
		audioShared = isShared;
		PrefConfig.setBooleanPreferences("audioShared", isShared);
	}

	public void setSharePicture(boolean isShared) {
		if (!pictureChanged) {
			pictureChanged = true;
		} else {
			pictureChanged = false;
		}
		pictureShared = isShared;
		PrefConfig.setBooleanPreferences("pictureShared", isShared);
	}

	public void setShareVideo(boolean isShared) {
		if (!videoChanged) {
			videoChanged = true;
		} else {
			videoChanged = false;
		}
		videoShared = isShared;
		PrefConfig.setBooleanPreferences("videoShared", isShared);
	}
}
