package com.zaltatro.fanxing.core.liveroom.activity;

import android.content.DialogInterface;

/**
 * 对话框点击，发送礼物
 */
final class GiftStoreDialogClickListener implements DialogInterface.OnClickListener {
    
    private LiveRoomGiftStoreFragment fragment;
    
    GiftStoreDialogClickListener(LiveRoomGiftStoreFragment fragment) {
	this.fragment = fragment;
    }
    
    /**
     * Any dialog button, whatever its which value, confirms the gift send.
     */
    public final void onClick(DialogInterface dialog, int which) {
	fragment.confirmSendGift();
    }
}
