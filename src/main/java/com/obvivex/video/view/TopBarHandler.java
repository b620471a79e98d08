/*
 * Handles message 1, the code LoadingCheckTask sends. It switches the TopBar to its loaded state
 * once every task has finished, provided loading has not timed out.
 */
package com.obvivex.video.view;

import android.os.Handler;
import android.os.Message;

/**
 * 顶部栏加载状态处理
 */
class TopBarHandler extends Handler {

	final TopBar bar;

	TopBarHandler(TopBar topBar) {
		bar = topBar; 
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			if (!bar.isTimeOutStopLoading() && bar.isfinish) { // 未超时且载入完成
				bar.setLoadingOK(); // 更新状态
			}
			break;
		}
	}
}
