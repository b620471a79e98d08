/*
 * Toggles the gift store between tabType 1 and tabType 2 on each click, setting the label text and
 * which of three panels is visible. Tab 2 shows the warehouse panel only when hasLoggedIn is true;
 * otherwise it shows the login panel.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.view.View;

import com.zaltatro.fanxing.core.R;

/**
 * 礼物类型切换监听器。
 * 切换"仓库"和"网店"两个 Tab。
 */
final class GiftTypeToggleListener implements View.OnClickListener {
	private LiveRoomGiftStoreFragment fragment;

	GiftTypeToggleListener(LiveRoomGiftStoreFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		if (this.fragment.tabType == 1) {
			// 当前是网店 Tab，切换到仓库
			this.fragment.rechargeText.setText(this.fragment.activity.getResources().getString(R.string.fanxing_gift_type_mall));
			if (LiveRoomGiftStoreFragment.hasLoggedIn(this.fragment)) {
				// 已登录：显示仓库列表
				this.fragment.shopGridLayout.setVisibility(View.GONE);
				this.fragment.warehouseLayout.setVisibility(View.VISIBLE);
				this.fragment.loginLayout.setVisibility(View.GONE);
			} else {
				// 未登录：显示登录提示
				this.fragment.shopGridLayout.setVisibility(View.GONE);
				this.fragment.warehouseLayout.setVisibility(View.GONE);
				this.fragment.loginLayout.setVisibility(View.VISIBLE);
			}
			this.fragment.tabType = 2;
		} else {
			// 当前是仓库 Tab，切换到网店
			this.fragment.rechargeText.setText(this.fragment.activity.getResources().getString(R.string.fanxing_gift_type_warehouse));
			// Any tabType other than 1 reaches this branch and ends as 1.
			this.fragment.shopGridLayout.setVisibility(View.VISIBLE);
			this.fragment.warehouseLayout.setVisibility(View.GONE);
			this.fragment.loginLayout.setVisibility(View.GONE);
			this.fragment.tabType = 1;
		}
	}
}
