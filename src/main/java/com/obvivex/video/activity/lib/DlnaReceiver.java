/*
 * Receives DLNA state broadcasts for the play activity and switches it between local and remote
 * play. Only the DlnaManager.ACTION_NAME_ action with an isdlnaDevice extra of "1" or "0" acts.
 * "1" resets loading, sets AppPreferences.onDestroy to false and posts TOREMOTE to the handler.
 * "0" opens or closes the device panel depending on isRemoteDevice and flips that flag each time,
 * so repeated "0" broadcasts alternate between the two branches.
 */
package com.obvivex.video.activity.lib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.DlnaManager;
import com.obvivex.video.util.lib.LogUtil;

/**
 * DLNA向活动返回自身状态广播接收器
 */
class DlnaReceiver extends BroadcastReceiver {
	final PlayVideoActivity activity;
	
	DlnaReceiver(PlayVideoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		LogUtil.d("brocast", "进入PlayVideoActivity--dlnaBroadcastReceiver");
		if (intent.getAction().equals(DlnaManager.ACTION_NAME_)) {
			String isdlnaDevice = intent.getStringExtra("isdlnaDevice");
			if (!TextUtils.isEmpty(isdlnaDevice)) {
				if (isdlnaDevice.equals("1")) {
					activity.setLoadingInit(false);
					AppPreferences.onDestroy = false;
					activity.mHandler.sendEmptyMessage(PlayVideoActivity.TOREMOTE);
					
				} else if (isdlnaDevice.equals("0")) {
					
					// The no-device view stays visible only while dlnaDeviceName is empty.
					activity.noDeviceView.setVisibility(View.VISIBLE);
					if(activity.dlnaDeviceName.size()>0){
						activity.noDeviceView.setVisibility(View.GONE);
					}
					// When isRemoteDevice is false, the device panel is closed and the hide timer
					// rescheduled. When it is true, a DLNA search starts, every other panel is
					// hidden and its hidden flag set, and the device panel is shown on its own.
					if (!activity.isRemoteDevice) {
						activity.playDeviceLayout.setVisibility(View.GONE);

						activity.isRemoteDevice = !activity.isRemoteDevice; // 重置true
						activity.scheduleHideTask();
					} else {
						AppPreferences.onDestroy = true;

						activity.initSearchDlna(activity.mHandler);

						activity.landTitleLayout.setVisibility(View.GONE);
						activity.playBottomLayout.setVisibility(View.GONE);

						activity.videoPlaySettingLayout.setVisibility(View.GONE);//设置界面隐藏
						activity.settingDefinitionLayout.setVisibility(View.GONE);
						activity.settingSourceLayout.setVisibility(View.GONE);
						activity.seriesLandLayout.setVisibility(View.GONE);

						activity.playDeviceLayout.setVisibility(View.VISIBLE);

						activity.seriesHidden = true;
						activity.settingHidden = true;   //默认状态
						activity.sourceHidden = true;
						activity.resolutionHidden = true;
				        activity.showLandControls();  //控件界面
						
						activity.isRemoteDevice = !activity.isRemoteDevice; // 重置false
						
					} 
				}
			}
		}
	}
	
}
