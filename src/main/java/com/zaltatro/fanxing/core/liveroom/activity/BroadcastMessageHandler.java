/*
 * Picks the next broadcast to display each time this Handler receives a message, giving speaker
 * entries priority over gift entries. It holds the fragment weakly, reads its paused and isShowing
 * flags, and passes at most one polled entry per message to showMessage.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 广播消息调度 Handler：
 * 收到消息后，检查是否暂停或正在动画播放中；
 * 如未播放，则取出队列头部的消息，交由 Fragment 展示。
 */
final class BroadcastMessageHandler extends Handler {
	private WeakReference<LiveRoomPlayBroadcastFragment> fragmentRef;

	private BroadcastMessageHandler(LiveRoomPlayBroadcastFragment fragment) {
		this.fragmentRef = new WeakReference(fragment);
	}

	BroadcastMessageHandler(LiveRoomPlayBroadcastFragment fragment, byte unused) {
		this(fragment);
	}

	@Override
	public final void handleMessage(Message message) {
		super.handleMessage(message);
		LiveRoomPlayBroadcastFragment fragment = this.fragmentRef.get();
		if (fragment != null && fragment.getActivity() != null
				&& !fragment.paused
				&& !fragment.isShowing) {
			// The speaker queue is checked first, so gift entries wait until it is empty.
			if (!LiveRoomPlayBroadcastFragment.checkQueueEmpty(fragment, fragment.speakerQueue)) {
				fragment.showMessage(fragment.speakerQueue.poll());
			} else if (!LiveRoomPlayBroadcastFragment.checkQueueEmpty(fragment, fragment.giftQueue)) {
				fragment.showMessage(fragment.giftQueue.poll());
			}
		}
	}
}
