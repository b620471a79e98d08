/*
 * Refresh button on the fans screen's empty or error view; a click asks the fans activity to
 * reload its list.
 */
package com.zaltatro.fanxing.core.information.activity;

import android.view.View;

/** 空数据界面"刷新"按钮点击事件监听器 */
final class FansActivityClickListener implements View.OnClickListener {
	
	private InformationFansActivity activity;
	
	FansActivityClickListener(InformationFansActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.reload();
	}
}
