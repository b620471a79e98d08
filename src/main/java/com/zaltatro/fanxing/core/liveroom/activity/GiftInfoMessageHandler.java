package com.zaltatro.fanxing.core.liveroom.activity;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 消息调度 Handler -- 检查暂停和播放状态，分派下一条消息。
 */
final class GiftInfoMessageHandler extends Handler {
	private WeakReference<LiveRoomPlayGiftInfoFragment> fragmentRef;

	public GiftInfoMessageHandler(LiveRoomPlayGiftInfoFragment fragment) {
		this.fragmentRef = new WeakReference(fragment);
	}

	@Override
	public final void handleMessage(Message message) {
		super.handleMessage(message);
		LiveRoomPlayGiftInfoFragment fragment = this.fragmentRef.get();
		// Handled only when the fragment is alive, attached, not paused, not animating and has a
		// message waiting; otherwise the trigger is dropped (an empty poll would reschedule at once,
		// forever).
		if (fragment != null && fragment.getActivity() != null
				&& !fragment.paused && !fragment.isShowing && !fragment.messageQueue.isEmpty()) {
			fragment.showMessage(fragment.messageQueue.poll());
		}
	}
}
