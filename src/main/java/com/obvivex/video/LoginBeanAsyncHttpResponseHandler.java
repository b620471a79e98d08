package com.obvivex.video;

import android.content.Context;

import com.obvivex.video.data.SpaceDataExcge;

/**
 * The answer to LoginActivity's automatic login with the stored account: a refused or failed login
 * falls back to the device's own login (the MAC login), off the main thread.
 */
public class LoginBeanAsyncHttpResponseHandler implements SpaceDataExcge.getStatusCallback {
	private final LoginActivity activity;
	private final Context context;

	public LoginBeanAsyncHttpResponseHandler(LoginActivity activity, Context context) {
		this.activity = activity;
		this.context = context;
	}

	@Override
	public void getStatusLoaded(int status) {
		if (status != 0) {
			new Thread(new Runnable() {
				@Override
				public void run() {
					activity.macLogin(context, null);
				}
			}).start();
		}
	}
}
