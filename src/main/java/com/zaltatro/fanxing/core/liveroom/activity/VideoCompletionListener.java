/*
 * On completion, replays the current URL while playbackCounter is 0 to 2, each time setting
 * rateOptions at that index as the RTMP timeout. Once the counter passes 2, it shows the closed
 * state instead.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import com.zaltatro.common.player.liveplayer.PlayController;

/**
 * 播放完成监听器，最多重新播放三次，之后显示关闭状态。
 */
final class VideoCompletionListener implements PlayController.OnCompletionListener {
	private LiveRoomVideoFragment fragment;

	VideoCompletionListener(LiveRoomVideoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onCompletion(PlayController player) {
		if (this.fragment.playbackCounter <= 2) {
			this.fragment.player.setRtmpTimeout(this.fragment.rateOptions[this.fragment.playbackCounter]);
			this.fragment.playbackCounter++;
			this.fragment.playUrl(this.fragment.currentUrl);
		} else {
			this.fragment.showClosed();
		}
	}
}
