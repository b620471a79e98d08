/*
 * Handles the push and episode buttons of the local player. Push sends straight to the remote
 * device when a DLNA device is set and the "device_default" preference is "1". Otherwise it warns
 * when no device is known, or toggles the device list. The episode button toggles the series
 * layout. Opening either panel closes the other and calls resetTimer, and closing one calls
 * scheduleHideTask.
 */
package com.obvivex.video.activity.lib;

import android.view.View;

import com.obvivex.video.resources.ViewIds;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.UiUtils;

/** 剧集、推送点击事件监听类 */
class PushAnthologyClickListener implements View.OnClickListener{
	final PlayVideoActivity_Local activity;

	/**
	 * 构造方法用于初始化上下文环境
	 * @param activity PlayVideoActivity_Local实例
	 */
	PushAnthologyClickListener(PlayVideoActivity_Local activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		final int clickedViewId = v.getId();

		if (clickedViewId == ViewIds.videoPlayPushBtn) {
			// 检查是否有默认推送设备,如果有则直接推送至该设备
			if (AppPreferences.dlnaDevice != null
					&& AppPreferences.getSharedPreferences(activity, "device_default").
					equals("1")) {
				activity.setLoadingInit(false);
				activity.mHandler.sendEmptyMessage(PlayVideoActivity_Local.TOREMOTE);
			} else {
				// 检查DLNA设备列表是否为空
				if (activity.dlnaDeviceName == null
						|| activity.dlnaDeviceName.size() == 0) {
					UiUtils.ToastTextShort(activity, activity.toast, "暂无发现可推送设备");

				} else {
					// 根据标志显示隐藏设备列表
					if (activity.isBrightnessInit) {
						activity.seriesLandLayout.setVisibility(View.GONE);
						activity.playDeviceListView.setVisibility(View.VISIBLE);
						activity.isControlsHidden = true;
						activity.isVolumeVisible = true;
						activity.isEpisodesHidden = true;
						activity.resetTimer();
						activity.isBrightnessInit = !activity.isBrightnessInit;
						
					} else {
						activity.playDeviceListView.setVisibility(View.GONE);
						activity.isBrightnessInit = !activity.isBrightnessInit;
						activity.scheduleHideTask();
					}
				}
			}

		} else if (clickedViewId == ViewIds.videoPlayAnthologyBtn) {
			// 点击剧集按钮时
			if (activity.isEpisodesHidden) {
				// 隐藏设备列表,显示剧集列表布局
				activity.resetTimer();
				activity.playDeviceListView.setVisibility(View.GONE);
				// Opening the episodes forces the device list closed and records that by setting
				// isBrightnessInit to true.
				activity.isBrightnessInit = true;
				activity.seriesLandLayout.setVisibility(View.VISIBLE);
				activity.isEpisodesHidden = !activity.isEpisodesHidden;
				activity.isControlsHidden = true;
				activity.isVolumeVisible = true;

			} else {
				// 隐藏剧集列表布局
				activity.seriesLandLayout.setVisibility(View.GONE);
				activity.scheduleHideTask();
				activity.isEpisodesHidden = !activity.isEpisodesHidden;
			}
			activity.resetTimer();
		}
	}
}
