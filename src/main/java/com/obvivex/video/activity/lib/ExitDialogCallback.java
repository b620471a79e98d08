/*
 * Button callback for the activity's loading dialog: both buttons dismiss it, cancel then closes
 * the playback screen, and submit schedules another DLNA refresh instead. Any other view id is
 * ignored.
 */
package com.obvivex.video.activity.lib;

import android.view.View;

import com.obvivex.video.resources.ViewIds;

/** 退出播放界面的回调处理 */
class ExitDialogCallback implements com.obvivex.video.callbacks.player.ViewClickListener {
	final PlayVideoFeatureActivity activity;

	/**
	 * 构造函数用于初始化上下文环境
	 * @param activity PlayVideoFeatureActivity实例
	 */
	ExitDialogCallback(PlayVideoFeatureActivity activity){
		this.activity = activity;
	}

	@Override
	public void back(View v) {
		if (v.getId() == ViewIds.submitcancelBtn) {

			activity.loadingDialog.dismiss();
			activity.finish();
		} else if (v.getId() == ViewIds.submitBtn) {
			activity.loadingDialog.dismiss();
			activity.scheduleDlnaRefresh();
		}
	}
}
