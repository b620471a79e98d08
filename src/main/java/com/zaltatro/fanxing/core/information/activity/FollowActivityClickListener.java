/*
 * Refresh button on the follow screen's empty or error view; a click calls the activity's refresh
 * to load the list again.
 */
package com.zaltatro.fanxing.core.information.activity;

import android.view.View;

/** 空数据界面"刷新"按钮点击事件监听器 */
final class FollowActivityClickListener implements View.OnClickListener {
	
	private InformationFollowActivity activity;
	
	FollowActivityClickListener(InformationFollowActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		// 重新加载数据列表
		activity.refresh();
	}
}
