/*
 * Button callback for the mobile-data dialog raised by NetworkStateListener3, reaching the
 * activity through that parent listener. Cancel dismisses the dialog and runs the activity's
 * back-key handling. Submit only dismisses it, leaving the playback already started in place.
 */
package com.obvivex.video.activity.lib;

import android.view.View;

import com.obvivex.video.resources.ViewIds;

/** 移动网络提示框的回调处理 */
class WifiDialogCallback implements com.obvivex.video.callbacks.player.ViewClickListener {
	final NetworkStateListener3 parent;

	/**
	 * 构造函数用于初始化上下文环境
	 * @param parent NetworkStateListener3实例
	 */
	WifiDialogCallback(NetworkStateListener3 parent){
        this.parent = parent;
	}

	@Override
	public void back(View v) {
		if (v.getId() == ViewIds.submitcancelBtn) {
			parent.activity.loadingDialog.dismiss();
			parent.activity.handleBackKey();
		} else if (v.getId() == ViewIds.submitBtn) {
			parent.activity.loadingDialog.dismiss();
		}
	}
}
