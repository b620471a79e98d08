/*
 * Switches between the two players on each click. It stops the active one, shows a toast and
 * relabels the button, flips softwareFlag, swaps which view is visible and reloads the video into
 * the newly active player.
 */
package com.obvivex.video.activity.lib;

import android.view.View;

import com.obvivex.video.util.lib.UiUtils;

/** 软硬解切换点击事件监听类 */
class SoftDecodeToggleListener implements View.OnClickListener{
	final PlayVideoFeatureActivity activity;

	/**
	 * 构造方法用于初始化上下文环境
	 * @param activity PlayVideoFeatureActivity实例
	 */
	SoftDecodeToggleListener(PlayVideoFeatureActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		if (activity.softwareFlag) {
			// 退出当前播放器
			activity.vlc_videoview.stopPlayback();
			
			UiUtils.ToastTextShort(activity, activity.toast, "已切换到硬解");
			activity.softPlayButton.setText("硬解");
			activity.softwareFlag = false;
			activity.mediaPlayerView.setVisibility(View.VISIBLE);
			activity.vlc_videoview.setVisibility(View.GONE);
			// 加载视频并设置播放
			activity.startLoadingVideo(activity.mHandler);
			// The same loading call and setLoadingInit(true) close both branches, so only the
			// player chosen differs.
			activity.setLoadingInit(true);
		} else {
			// 退出当前播放器
			activity.mediaPlayerView.stopPlayback();
			
			UiUtils.ToastTextShort(activity, activity.toast, "已切换到软解");
			activity.softPlayButton.setText("软解");
			activity.softwareFlag = true;
			activity.mediaPlayerView.setVisibility(View.GONE);
			activity.vlc_videoview.setVisibility(View.VISIBLE);
			// 加载视频并设置播放
			activity.startLoadingVideo(activity.mHandler);
			activity.setLoadingInit(true);
		}
		
	}
}
