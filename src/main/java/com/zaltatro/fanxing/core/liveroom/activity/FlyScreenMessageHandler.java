/*
 * Shows the next queued fly-screen message when this Handler receives a message, holding the
 * fragment weakly so a released fragment is skipped.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 飞屏消息调度 Handler：
 * 收到触发消息后，检查是否暂停或队列为空；
 * 否则从队列中取出一条并展示。
 */
final class FlyScreenMessageHandler extends Handler {
	private WeakReference<LiveRoomPlayFlyScreenFragment> fragmentRef;

	public FlyScreenMessageHandler(LiveRoomPlayFlyScreenFragment fragment) {
		this.fragmentRef = new WeakReference(fragment);
	}

	@Override
	public final void handleMessage(Message message) {
		super.handleMessage(message);
		LiveRoomPlayFlyScreenFragment fragment = this.fragmentRef.get();
		// If the fragment is gone, detached or paused, or its queue is empty, nothing is shown and
		// the trigger is dropped.
		if (fragment != null && fragment.getActivity() != null
				&& !fragment.paused && !fragment.messageQueue.isEmpty()) {
			fragment.showMessage(fragment.messageQueue.poll());
		}
	}
}
