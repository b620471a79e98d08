/*
 * Handles the result of opening a lucky box from the store: a true result refreshes the account
 * info, a false one does nothing, and failure shows the message as a toast.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.protocol.gift.OpenLuckyBoxListener;

/**
 * 购物页面送礼物回调
 */
final class GiftStoreSendCallback implements OpenLuckyBoxListener {
    
    private LiveRoomGiftStoreFragment fragment;
    
    GiftStoreSendCallback(LiveRoomGiftStoreFragment fragment) {
	this.fragment = fragment;
    }
    
    @Override
    public final void onSuccess(boolean result) {
	if (result) {// 赠送成功后刷新账户信息
	    fragment.requestAccountInfo();
	}
    }
    
    @Override
    public final void onFailure(String message) {
	fragment.toast = AppUtils.showShortToast(fragment.activity, message);
    }
}
