/*
 * Reacts to network changes reported to the activity. On mobile data it starts playback and, if
 * the loading dialog exists and is not already showing, shows it with a callback to stop or
 * continue. On Wi-Fi it only logs.
 */
package com.obvivex.video.activity.lib;

import com.obvivex.video.util.lib.LogUtil;
import com.obvivex.video.util.lib.NetworkStateListener;

/** 网络状态监听 */
class NetworkStateListener3 implements NetworkStateListener{
	final PlayVideoFeatureActivity activity;

	/**
	 * 构造方法用于初始化上下文环境
	 * @param activity PlayVideoFeatureActivity实例
	 */
	NetworkStateListener3(PlayVideoFeatureActivity activity){
		this.activity = activity;
	}

	@Override
	public void get3GState() {
		LogUtil.out("isWifiConnected:" + "移动打开了");
		activity.playVideo(activity.mediaPlayerView, 1, activity.mHandler, 1, 0);
		// The isShowing check keeps a repeated mobile-data report from showing the dialog again or
		// replacing its callback.
		if (activity.loadingDialog != null	&& !activity.loadingDialog.isShowing()) {
			activity.loadingDialog.show();
			activity.loadingDialog.setHeadImageInter(new WifiDialogCallback(this));
		}
	}

	@Override
	public void getWifiState() {
		LogUtil.out("isWifiConnected:" +"Wifi打开了");
	}
}
