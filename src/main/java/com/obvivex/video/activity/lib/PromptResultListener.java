/*
 * Handles the history prompt: cancel closes the dialog and finishes the activity, submit closes it
 * and calls getHistoryData for videoBaseInfo, and clicks on other views do nothing.
 */
package com.obvivex.video.activity.lib;

import android.view.View;

import com.obvivex.video.callbacks.player.ViewClickListener;
import com.obvivex.video.resources.ViewIds;

/**
 * 加载历史记录提示框的回调.
 */
class PromptResultListener implements ViewClickListener {
	final PlayVideoActivity activity;
	
	PromptResultListener(PlayVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void back(View view) {
		if (view.getId() == ViewIds.submitcancelBtn) {
			activity.promptDialog.dismiss();
			activity.finish();
		} else if (view.getId() == ViewIds.submitBtn) {
			activity.promptDialog.dismiss();
			activity.getHistoryData(activity.videoBaseInfo);

		}
	}
}
