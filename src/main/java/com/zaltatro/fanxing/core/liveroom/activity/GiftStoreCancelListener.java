/*
 * Re-enables the store's send button when a dialog is cancelled, so the button is not left
 * disabled after the user backs out.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.content.DialogInterface;

/**
 * 取消对话框后重新启用发送按钮
 */
final class GiftStoreCancelListener implements DialogInterface.OnCancelListener {
    
    private LiveRoomGiftStoreFragment fragment;
    
    GiftStoreCancelListener(LiveRoomGiftStoreFragment fragment) {
	this.fragment = fragment;
    }
    
    public final void onCancel(DialogInterface dialog) {
	fragment.sendButton.setEnabled(true);
    }
}
