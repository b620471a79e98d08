/*
 * Toggles the settings panel, with isAutoRotate true meaning it is closed. Opening slides in the
 * right layout with the settings view and calls resetTimer. Closing hides the settings view and
 * calls scheduleHideControls. The flag flips on each click.
 */
package com.obvivex.video.activity.lib;

import android.view.View;

/** 设置开关按钮的点击事件的监听 */
class SettingToggleClickListener implements View.OnClickListener {

	final PlayVideoFeatureActivity activity;

	/**
	 * 构造方法用于初始化上下文环境
	 * @param activity PlayVideoFeatureActivity实例
	 */
	SettingToggleClickListener(PlayVideoFeatureActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.isAutoRotate) {
			activity.rightAnim
					.setAnimationListener(activity.topAnimationListener);
			activity.rightLayout.setVisibility(View.VISIBLE);
			activity.videoPlaySettingLayout.setVisibility(View.VISIBLE);
			activity.rightLayout.startAnimation(activity.rightAnim);
			activity.isAutoRotate = false;
			activity.resetTimer();
		} else {
			activity.videoPlaySettingLayout.setVisibility(View.GONE);
			activity.isAutoRotate = true;
			activity.scheduleHideControls();
		}
	}
}
