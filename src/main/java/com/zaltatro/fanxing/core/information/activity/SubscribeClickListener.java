/*
 * Reloads the subscription list through InformationSubscribeActivity.refresh on every click of the
 * view it is attached to.
 */
package com.zaltatro.fanxing.core.information.activity;

import android.view.View;

/**
 * 点击时重新加载的event处理
 */
final class SubscribeClickListener implements View.OnClickListener {
	
	private InformationSubscribeActivity activity;
	
	/**
	 * 构造函数
	 * @param activity 活动
	 */
	SubscribeClickListener(InformationSubscribeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.refresh();
	}

}
