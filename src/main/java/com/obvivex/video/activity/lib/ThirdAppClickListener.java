/*
 * Hands the current stream address to an external player app; while uri_Url is still empty it only
 * shows a wait toast. After the hand-off it sets keyBackHandled and clears isPlaying on the
 * activity.
 */
package com.obvivex.video.activity.lib;

import android.text.TextUtils;
import android.view.View;

import com.obvivex.video.util.lib.UiUtils;

/** 切换第三方播放器点击事件类 */
class ThirdAppClickListener implements View.OnClickListener {
	final PlayVideoFeatureActivity activity;

	/**
	 * 构造方法用于初始化上下文环境
	 * @param activity PlayVideoFeatureActivity实例
	 */
	ThirdAppClickListener(PlayVideoFeatureActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (TextUtils.isEmpty(activity.uri_Url)) {
			UiUtils.ToastTextShort(activity, activity.toast, "正在加载，请等待...");

		} else {
			UiUtils.toThridApp(activity.toast ,activity,activity.uri_Url);
			activity.keyBackHandled = true;
			activity.isPlaying = false;
		}
	}
}
