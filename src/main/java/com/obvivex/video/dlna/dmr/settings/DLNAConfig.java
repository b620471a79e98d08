/*
 * Loads the DLNA sharing settings from the private preferences file "myDlnaConfig" in the
 * constructor and serves them through getters. Each setter writes its value back with a commit.
 * The loaded values live in static fields, so building any instance reloads them for every caller.
 * The change flags belong to one instance and feed isAnyConfigChanged.
 */
package com.obvivex.video.dlna.dmr.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.obvivex.video.R;

/**
 * DLNA 设置参数。
 *
 */
public class DLNAConfig {
	public static final boolean DMR_WORKING = true;
	public static final boolean DMS_WORKING = true;
	
	private SharedPreferences mPreferences;
	
	/**
	 * Static, so the last constructor call or setter on any instance decides what the getters of
	 * every instance return.
	 */
	private static String mDeviceName;
	private static boolean mAudioShared;
	private static boolean mVideoShared;
	private static boolean mPictureShared;
	private static boolean mEnableShared;
	
	private static boolean mbRun;
	
	/**
	 * Per-instance flags, so a new DLNAConfig starts with all of them false even if another
	 * instance changed settings.
	 */
	private boolean mAudioSharedChanged = false;
	private boolean mDeviceNameChanged = false;
	private boolean mEnableSharedChanged = false;
	private boolean mPictureSharedChanged = false;
	private boolean mVideoSahredChanged = false;

	

	public DLNAConfig(Context context) {
		mPreferences = context.getSharedPreferences("myDlnaConfig", Context.MODE_PRIVATE);
		// With no stored name, the default comes from the title_device_name string resource; the
		// boolean settings below all default to true.
		mDeviceName = mPreferences.getString("deviceName", (String) context.getText(R.string.title_device_name));
		mAudioShared = mPreferences.getBoolean("audioShared", true);
		mVideoShared = mPreferences.getBoolean("videoShared", true);
		mPictureShared = mPreferences.getBoolean("pictureShared", true);
		mbRun = mPreferences.getBoolean("autoRun", true);
		mEnableShared = mPreferences.getBoolean("enableShared", true);
		
	}
	
	public String getDeviceName() {
		return mDeviceName;
	}

	/**
	 * True while at least one flag is set. Autorun has no flag, so setAutoRun never affects this
	 * result.
	 */
	public boolean isAnyConfigChanged() {
		return (mPictureSharedChanged || mVideoSahredChanged || mAudioSharedChanged || mDeviceNameChanged || mEnableSharedChanged);
	}

	public boolean isAudioShared() {
		return mAudioShared;
	}
	
	public boolean isAutoRun() {
		return mbRun;
	}
	
	public boolean isEnableShared() {
		return mEnableShared;
	}
	
	public boolean isPictureShared() {
		return mPictureShared;
	}

	public boolean isVideoShared() {
		return mVideoShared;
	}
	
	public void setAutoRun(boolean run) {
		mbRun = run;
		SharedPreferences.Editor mEditor = mPreferences.edit();	
		mEditor.putBoolean("autoRun",mbRun);
		// commit() writes to disk before returning, unlike apply(); its boolean result is ignored.
		mEditor.commit();
		
	}
	
	public void setDeviceName(String deviceName) {
		// Flips the flag on each call without comparing the old and new names: the first call sets
		// it true, the second sets it false, the third sets it true again.
		if(!mDeviceNameChanged) {
			mDeviceNameChanged = true;
		} else {
			mDeviceNameChanged = false;
		}
		mDeviceName = deviceName;
		SharedPreferences.Editor mEditor = mPreferences.edit();	
		mEditor.putString("deviceName",mDeviceName);
		mEditor.commit();
	} 
	
	public void setEnableShare(boolean mIsEnableShare) {
		if(!mEnableSharedChanged) {
			mEnableSharedChanged = true;
		} else {
			mEnableSharedChanged = false;
		}
		mEnableShared = mIsEnableShare;
		SharedPreferences.Editor mEditor = mPreferences.edit();	
		mEditor.putBoolean("enableShared",mIsEnableShare);
		mEditor.commit();
	}
	
	public void setShareAudio(boolean mIsAudioShared) {
		if(!mAudioSharedChanged) {
			mAudioSharedChanged = true;
		} else {
			mAudioSharedChanged = false;
		}
		mAudioShared = mIsAudioShared;
		SharedPreferences.Editor mEditor = mPreferences.edit();	
		mEditor.putBoolean("audioShared",mIsAudioShared);
		mEditor.commit();
	}

	public void setSharePicture(boolean mIsPictureShring) {
		if(!mPictureSharedChanged) {
			mPictureSharedChanged = true;
		} else {
			mPictureSharedChanged = false;
		}
		mPictureShared = mIsPictureShring;
		SharedPreferences.Editor mEditor = mPreferences.edit();	
		mEditor.putBoolean("pictureShared",mIsPictureShring);
		mEditor.commit();
	} 
	
	public void setShareVideo(boolean mIsVideoShared) {
		if(!mVideoSahredChanged) {
			mVideoSahredChanged = true;
		} else {
			mVideoSahredChanged = false;
		}
		mVideoShared = mIsVideoShared;
		SharedPreferences.Editor mEditor = mPreferences.edit();	
		mEditor.putBoolean("videoShared",mIsVideoShared);
		mEditor.commit();
	} 
}
