package com.zaltatro.fanxing.core.liveroom.activity;

import com.zaltatro.fanxing.core.common.login.LoginHelper;
import android.view.View;

/**
 * 注册按钮：弹出登录/注册入口
 */
final class GiftStoreClickListener implements View.OnClickListener {
    
    private LiveRoomGiftStoreFragment fragment;
    
    GiftStoreClickListener(LiveRoomGiftStoreFragment fragment) {
	this.fragment = fragment;
    }
    
    /**
     * Opens the login entry, where registering starts, with no checks here.
     */
    public final void onClick(View view) {
	LoginHelper.showLoginPopup(fragment.activity);
    }
}
