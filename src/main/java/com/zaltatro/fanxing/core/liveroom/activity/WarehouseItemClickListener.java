/*
 * Selects the tapped warehouse gift: the adapter item at that position is stored on the fragment,
 * marked as selected in the adapter, and the list is redrawn.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.view.View;
import android.widget.AdapterView;

import com.zaltatro.fanxing.core.protocol.room.entity.GiftWarehouseEntity;

/**
 * 仓库列表项点击监听器。
 * 点击时更新选中礼物并通知适配器刷新。
 */
final class WarehouseItemClickListener implements AdapterView.OnItemClickListener {
	private LiveRoomGiftStoreFragment fragment;

	WarehouseItemClickListener(LiveRoomGiftStoreFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		this.fragment.selectedWarehouseGift = this.fragment.warehouseAdapter.getItem(position);
		this.fragment.warehouseAdapter.setSelectedItem(this.fragment.selectedWarehouseGift);
		// Without this notify call, the list would keep showing the old selection.
		this.fragment.warehouseAdapter.notifyDataSetChanged();
	}
}
