/*
 * Receives the gift store's gift list. On success it keeps the list on the fragment, builds the
 * category buttons from it and applies it to the store; on failure it shows the message as a short
 * toast.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.protocol.gift.GiftListListener;
import com.zaltatro.fanxing.core.protocol.gift.entity.GiftListEntity;

/**
 * 礼物列表回调
 */
final class GiftListCallback implements GiftListListener {
    
    private LiveRoomGiftStoreFragment fragment;
    
    GiftListCallback(LiveRoomGiftStoreFragment fragment) {
	this.fragment = fragment;
    }
    
    @Override
    public final void onSuccess(GiftListEntity results) {
	// A null result is ignored, so the previous list stays in place.
	if (results != null) {
	    // Any exception while building the buttons or applying the list is swallowed, so giftList
	    // may be set even when the view was only partly updated.
	    try {
		fragment.giftList = results;
		LiveRoomGiftStoreFragment.buildCategoryButtons(fragment, results);
		LiveRoomGiftStoreFragment.applyGiftList(fragment, results);
	    } catch (Exception e) {
	    }
	}
    }
    
    @Override
    public final void onFailure(String message) {
	fragment.toast = AppUtils.showShortToast(fragment.activity, message);
    }
}
