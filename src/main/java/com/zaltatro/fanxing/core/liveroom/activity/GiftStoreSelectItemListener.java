package com.zaltatro.fanxing.core.liveroom.activity;

import android.view.View;
import android.widget.AdapterView;

import com.zaltatro.fanxing.core.liveroom.adapter.ChatEntityAdapter;

/**
 * 选中目标用户
 */
final class GiftStoreSelectItemListener implements AdapterView.OnItemClickListener {
    
    private LiveRoomGiftStoreFragment fragment;
    
    GiftStoreSelectItemListener(LiveRoomGiftStoreFragment fragment) {
	this.fragment = fragment;
    }
    
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	// The popup closes first. The chosen receiver is then stored, and its value becomes the
	// receiver label.
	fragment.receiverPopup.dismiss();
	ChatEntityAdapter adapter = (ChatEntityAdapter) parent.getAdapter();
	fragment.selectedReceiver = adapter.getItem(position);
	fragment.receiverText.setText(fragment.selectedReceiver.value);
    }
}
