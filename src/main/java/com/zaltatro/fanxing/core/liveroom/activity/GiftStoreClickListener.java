package com.zaltatro.fanxing.core.liveroom.activity;

import android.view.View;

/**
 * 点击发送礼物
 */
final class GiftStoreClickListener implements View.OnClickListener {
    
    private LiveRoomGiftStoreFragment fragment;
    
    GiftStoreClickListener(LiveRoomGiftStoreFragment fragment) {
	this.fragment = fragment;
    }
    
    /**
     * Delegates the send-button click to sendGift, with no checks here.
     */
    public final void onClick(View view) {
	fragment.sendGift();
    }
}
