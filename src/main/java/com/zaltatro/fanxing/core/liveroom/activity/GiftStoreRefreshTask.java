/*
 * Delayed runnable that reaches the fragment through the callback and calls syncAccountAndHide on
 * it when run.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

/**
 * 刷新任务，延迟后执行，调用 reloadAfterSend。
 */
final class GiftStoreRefreshTask implements Runnable {
	private GiftStoreCallback callback;

	GiftStoreRefreshTask(GiftStoreCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void run() {
		LiveRoomGiftStoreFragment.syncAccountAndHide(this.callback.fragment);
	}
}
