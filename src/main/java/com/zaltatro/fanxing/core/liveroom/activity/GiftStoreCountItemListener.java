/*
 * Handles picking a gift amount from the popup list: the popup is closed and the chosen entry
 * becomes the amount text.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.view.View;
import android.widget.AdapterView;

import com.zaltatro.fanxing.core.liveroom.adapter.ChatPopupAdapter;

/**
 * 选中数量
 */
final class GiftStoreCountItemListener implements AdapterView.OnItemClickListener {
    
    private LiveRoomGiftStoreFragment fragment;
    
    GiftStoreCountItemListener(LiveRoomGiftStoreFragment fragment) {
	this.fragment = fragment;
    }
    
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	fragment.amountPopup.dismiss();
	// The list's adapter must be a ChatPopupAdapter; its item at the clicked position is the text
	// that gets shown.
	ChatPopupAdapter adapter = (ChatPopupAdapter) parent.getAdapter();
	fragment.amountText.setText(adapter.getItem(position));// 设置选中数值
    }
}
