/*
 * Toggles between the VLC-based software decoder and the hardware mediaPlayerView. Each switch
 * stops the current player, shows a toast, updates the button label, flips softwareFlag, swaps
 * which view is visible, and restarts loading so playback continues in the other player.
 */
package com.obvivex.video.activity.lib;

import android.view.View;

import com.download.kanke.common.download.util.BroadcastSender;
import com.obvivex.video.util.lib.UiUtils;

class SwitchDecoderClickListener implements View.OnClickListener {

	final PlayVideoActivity_Local activity;

	SwitchDecoderClickListener(PlayVideoActivity_Local activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (BroadcastSender.isFastDoubleClick1(activity, activity.toast)) {
			return;
		}

		if (activity.softwareFlag) {
			if (activity.vlc_videoview != null) {
				activity.vlc_videoview.stopPlayback();
			}
			UiUtils.ToastTextShort(activity, activity.toast, "已切换到硬解");
			activity.softPlayButton.setText("硬解");
			activity.softwareFlag = false;
			activity.mediaPlayerView.setVisibility(View.VISIBLE);
			activity.vlc_videoview.setVisibility(View.GONE);
			activity.startLoadingVideo(activity.mHandler);
			// setLoadingInit(true) is called after loading starts in both branches.
			activity.setLoadingInit(true);
		} else {
			if (activity.mediaPlayerView != null) {
				activity.mediaPlayerView.stopPlayback();
			}
			UiUtils.ToastTextShort(activity, activity.toast, "已切换到软解");
			activity.softPlayButton.setText("软解");
			activity.softwareFlag = true;
			activity.mediaPlayerView.setVisibility(View.GONE);
			activity.vlc_videoview.setVisibility(View.VISIBLE);
			activity.startLoadingVideo(activity.mHandler);
			activity.setLoadingInit(true);
		}
	}
	
}
