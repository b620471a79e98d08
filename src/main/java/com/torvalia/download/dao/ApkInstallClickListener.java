/*
 * Handles the install/open button in the service-driven list: it asks the activity to open or
 * download the app, then swaps the button for the row's progress bar.
 */
package com.torvalia.download.dao;

import android.view.View;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.util.lib.ViewHolder;

class ApkInstallClickListener implements View.OnClickListener {
	final ApkListAdapter1 adapter;
	private final ApkInfo apk;
	private final TextView button;
	private final ViewHolder holder;
	
	ApkInstallClickListener(ApkListAdapter1 adapter, ApkInfo apk,TextView button,ViewHolder holder) {
		this.adapter = adapter;
		this.apk = apk;
		this.button = button;
		this.holder = holder;
	}
	
	@Override
	public void onClick(View v) {
		adapter.activity.onAppClick(apk);
		// The installed check runs after onAppClick, so an app that is already installed keeps its
		// button, and only a queued download shows progress.
		if(!adapter.activity.isAppInstalled(apk.id)){
			button.setVisibility(View.GONE);
			holder.getView(R.id.down_apk_pd).setVisibility(View.VISIBLE);
		}
	}
	

}
