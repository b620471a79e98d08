/*
 * Receives the warehouse items for the gift store. The adapter is refilled and redrawn, and the
 * login layout is hidden for a logged-in user or shown otherwise. On failure the message is shown
 * as a toast.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.view.View;

import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.protocol.room.SeatInfoListener;
import com.zaltatro.fanxing.core.protocol.room.entity.GiftWarehouseEntity;

import java.util.List;

/**
 * 仓库物品加载回调
 */
final class GiftWarehouseCallback implements SeatInfoListener<GiftWarehouseEntity> {
    
    private LiveRoomGiftStoreFragment fragment;
    
    GiftWarehouseCallback(LiveRoomGiftStoreFragment fragment) {
	this.fragment = fragment;
    }
    
    @Override
    public final void onFailure(String message) {
	fragment.toast = AppUtils.showShortToast(fragment.activity, message);
    }
    
    @Override
    public final void onSuccess(List<GiftWarehouseEntity> results) {
	fragment.warehouseAdapter.setItems(results);// 更新物品仓库数据
	fragment.warehouseAdapter.notifyDataSetChanged();
	// The login check runs on every successful load, so the prompt follows the current login state
	// each time the warehouse is refreshed.
	if (LiveRoomGiftStoreFragment.checkLoggedIn(fragment)) {
	    fragment.loginLayout.setVisibility(View.GONE);
	} else {
	    fragment.loginLayout.setVisibility(View.VISIBLE);
	}
    }
}
