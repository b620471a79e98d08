package com.zaltatro.fanxing.core.liveroom.activity;

import com.zaltatro.fanxing.core.common.login.LoginHelper;
import android.view.View;

/**
 * 登录按钮点击监听器：弹出登录入口。
 */
final class GiftStoreRefreshClickListener implements View.OnClickListener {
	private LiveRoomGiftStoreFragment fragment;

	GiftStoreRefreshClickListener(LiveRoomGiftStoreFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		// The clicked view is ignored; every click opens the login entry the same way.
		LoginHelper.showLoginPopup(this.fragment.activity);
	}
}
