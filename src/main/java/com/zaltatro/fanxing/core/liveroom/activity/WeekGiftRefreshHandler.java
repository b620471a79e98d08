/*
 * Stops the pull-to-refresh indicator on the weekly gift list when a message with what equal to 2
 * arrives; other messages are ignored.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.os.Handler;
import android.os.Message;

/**
 * 刷新 Handler -- 处理 what 为 2 的消息以停止下拉刷新动画。
 */
final class WeekGiftRefreshHandler extends Handler {
	private LiveRoomWeekGiftDynamicFragment fragment;

	WeekGiftRefreshHandler(LiveRoomWeekGiftDynamicFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
			case 2:
				this.fragment.refreshList.onRefreshComplete();
				break;
			default:
				break;
		}
	}
}
