/*
 * Handles the result of sending a gift from the store at a given position. Both outcomes close the
 * waiting dialog first; success logs a stats event with the position and refreshes the warehouse
 * when the send succeeded, and failure shows a toast.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import com.zaltatro.stats.agent.UmsAgent;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.protocol.gift.SendGiftListener;

/**
 * 购物页面送礼物回调
 */
final class GiftSendCallback implements SendGiftListener {
    
    private int position;
    
    private LiveRoomGiftStoreFragment fragment;
    
    GiftSendCallback(LiveRoomGiftStoreFragment fragment, int position) {
	this.fragment = fragment;
	this.position = position;
    }
    
    @Override
    public void onSuccess(boolean result) {
	fragment.waitingDialog.cancel();
	// The event is posted on every success callback, even when result is false.
	UmsAgent.postEvent(fragment.activity, "liveroom_gift", String.valueOf(position));
	if (result) {// 赠送成功后刷新仓库
	    fragment.requestGiftWarehouse();
	}
    }
    
    @Override
    public void onFailure(String message) {
	fragment.waitingDialog.cancel();
	fragment.toast = AppUtils.showShortToast(fragment.activity, message);
    }
}
