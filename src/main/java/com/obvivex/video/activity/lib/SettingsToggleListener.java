/*
 * Toggles the settings panel on each click, with settingHidden as its state.
 */
package com.obvivex.video.activity.lib;

import android.view.View;

/**
 * 设置界面显示/隐藏功能.
 */
class SettingsToggleListener implements View.OnClickListener {
	final PlayVideoActivity activity;
	
	SettingsToggleListener(PlayVideoActivity activity) {
		this.activity = activity;
	}
	
	
	

	@Override
	public void onClick(View v) {
		// Opening shows the panel with the slide-in animation and topAnimationListener, marks the
		// series, source and resolution panels hidden so only settings is open, and shows the land
		// controls. Closing hides the panel and reschedules the hide timer.
		if (activity.settingHidden) {
			activity.rightAnim.setAnimationListener(activity.topAnimationListener);
			activity.videoPlaySettingLayout.setVisibility(View.VISIBLE);
			activity.videoPlaySettingLayout.startAnimation(activity.rightAnim);

			activity.videoPlaySettingLayout.setVisibility(View.VISIBLE);//设置界面显示
			activity.settingHidden = false;
			activity.seriesHidden = true;
			activity.sourceHidden = true;
			activity.resolutionHidden = true;
	        activity.showLandControls();  //控件界面
		} else {
			activity.videoPlaySettingLayout.setVisibility(View.GONE);
			activity.settingHidden = true;   //默认状态
			activity.scheduleHideTask();
		}

	}
}
