/*
 * Reacts to network changes reported for the play activity: Wi-Fi only logs, while mobile data
 * calls playVideo and shows the non-Wi-Fi prompt.
 */
package com.obvivex.video.activity.lib;

import com.obvivex.video.util.lib.LogUtil;
import com.obvivex.video.util.lib.NetworkStateListener;

/**
 * 处理网络状态的回调.
 */
class NetworkStateListener2 implements NetworkStateListener {
	final PlayVideoActivity activity;
	
	NetworkStateListener2(PlayVideoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void getWifiState() {
		LogUtil.out("isWifiConnected:Wifi打开了");
	}
	
	@Override
	public void get3GState() {
		LogUtil.out("isWifiConnected:移动打开了");
		activity.playVideo(activity.mediaPlayerView, 1, activity.mHandler, 1, 0);
		// The prompt is shown only if it exists and is not already showing, and its buttons are
		// then wired to a new DialogClickListener.
		if (activity.promptDialog != null && !activity.promptDialog.isShowing()) {
			activity.promptDialog.show(); // 提示非Wifi状态
			activity.promptDialog.setHeadImageInter(new DialogClickListener(this));
		}

	}
	
}
