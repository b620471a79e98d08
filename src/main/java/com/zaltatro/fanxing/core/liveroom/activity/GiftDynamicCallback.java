/*
 * Fills the dynamic gift fragment's adapter when gifts load and switches the fragment to display
 * state 3, or to state 2 on failure.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import com.zaltatro.fanxing.core.protocol.gift.LiveGiftListener;
import com.zaltatro.fanxing.core.protocol.gift.entity.LiveGiftItemEntity;

import java.util.List;

/**
* 礼物加载回调
*/
final class GiftDynamicCallback implements LiveGiftListener {
    private LiveRoomGiftDynamicFragment fragment;
    
    GiftDynamicCallback(LiveRoomGiftDynamicFragment fragment) {
	this.fragment = fragment;
    }
    
    @Override
    public final void onSuccess(List<LiveGiftItemEntity> results) {
	fragment.showState(3);
	// The adapter gets the new list and is then told to redraw; without notifyDataSetChanged the
	// list would keep showing the old rows.
	fragment.giftAdapter.setItems(results);
	fragment.giftAdapter.notifyDataSetChanged();
    }
    
    @Override
    public final void onFailure() {
	fragment.showState(2);
    }
}
