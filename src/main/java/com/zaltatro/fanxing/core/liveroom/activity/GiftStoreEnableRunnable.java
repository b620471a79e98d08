/*
 * Runnable that re-enables the store's send button when it runs, for use as a delayed task.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

/**
 * 延时操作，重新启用发送按钮
 */
final class GiftStoreEnableRunnable implements Runnable {
    
    private LiveRoomGiftStoreFragment fragment;
    
    GiftStoreEnableRunnable(LiveRoomGiftStoreFragment fragment) {
	this.fragment = fragment;
    }
    
    public final void run() {
	fragment.sendButton.setEnabled(true);
    }
}
