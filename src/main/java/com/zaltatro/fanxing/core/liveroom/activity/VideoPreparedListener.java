package com.zaltatro.fanxing.core.liveroom.activity;

import com.zaltatro.common.player.liveplayer.PlayController;

/**
 * 视频准备完成监听器，播放器准备完成后隐藏状态视图并启动播放。
 */
final class VideoPreparedListener implements PlayController.OnPreparedListener {
	private LiveRoomVideoFragment fragment;

	VideoPreparedListener(LiveRoomVideoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onPrepared(PlayController player) {
		// The retry counter goes to 0 and the state view is hidden before start(), so playback does not
		// begin under the overlay.
		LiveRoomVideoFragment.resetPlaybackCounter(this.fragment, 0);
		this.fragment.hideStateView();
		this.fragment.player.startPlay();
	}
}
