/*
 * A lazily created singleton that, when asked to start login, opens the login activity through a
 * RoomDialogs listener registered with setProgressListener.
 */
package com.zaltatro.fanxing.core.common.login;

import android.content.Context;

import com.zaltatro.fanxing.core.liveroom.gift.RoomDialogs;

/**
 * 
 * @Description：登录管理器
 * 类名称：ProgressManager
 */
public final class ProgressManager {
	
	private static ProgressManager instance = null;
	
	private RoomDialogs progressListener = null;

	private ProgressManager() {}

	public static ProgressManager getInstance() {
		if (instance == null) {
			instance = new ProgressManager();
		}
		return instance;
	}

	public final void initProgress(Context context) {
		// With no listener yet, a helper class is loaded by name and its no-argument initProgress
		// is invoked. Any exception is ignored, and if no listener was set by then, the call does
		// nothing.
		if (this.progressListener == null) {
			try {
				Class<?> clazz = 
						Class.forName("com.zaltatro.fanxing.common.ProgressInitHelper");
				Object instance = clazz.newInstance();
				clazz.getDeclaredMethod("initProgress").invoke(instance);
			} catch (Exception e) {
			}
		}
		if (this.progressListener != null)
			this.progressListener.openLoginActivity(context);
	}

	public final void setProgressListener(RoomDialogs context) {
		this.progressListener = context;
	}

}
