package com.zaltatro.fanxing.core.liveroom.activity;

import android.view.View;
import android.widget.AdapterView;


/**
 * 点击礼物列表
 */
final class GiftStoreItemClickListener implements AdapterView.OnItemClickListener {
    
    private LiveRoomGiftStoreFragment fragment;
    
    GiftStoreItemClickListener(LiveRoomGiftStoreFragment fragment) {
	this.fragment = fragment;
    }
    
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	// The clicked gift is remembered as selected, on the fragment and the adapter, and the list is
	// redrawn.
	fragment.selectedGift = fragment.shopAdapter.getItem(position);
	fragment.shopAdapter.setSelectedItem(fragment.selectedGift);
	fragment.shopAdapter.notifyDataSetChanged();
    }
}
