/*
 * Forwards a tap on a recommended-app row's button to the activity's onAppClick, using the app
 * record bound when the listener was created.
 */
package com.torvalia.download.dao;

import android.view.View;

class ApkButtonClickListener implements View.OnClickListener {
	final ApkListAdapter adapter;
	private final ApkInfo apk;
	ApkButtonClickListener(ApkListAdapter adapter,ApkInfo apk) {
		this.adapter = adapter;
		this.apk = apk;
	}
	
	@Override
	public void onClick(View v) {
			adapter.activity.onAppClick(apk);
	}
	

}
