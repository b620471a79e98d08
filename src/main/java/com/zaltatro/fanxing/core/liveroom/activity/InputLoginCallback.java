/*
 * Handles the login started for lighting up the star: a successful login sends the star, and a
 * failed login logs the user out from the fragment's activity.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import com.zaltatro.fanxing.core.common.login.LoginCallback;
import com.zaltatro.fanxing.core.common.login.LoginHelper;
import com.zaltatro.fanxing.core.protocol.user.entity.UserInfoEntity;

/**
 * 点亮登录回调
 */
final class InputLoginCallback implements LoginCallback {
    
    private LiveRoomInputFragment fragment;
    
    InputLoginCallback(LiveRoomInputFragment fragment) {
	this.fragment = fragment;
    }
    
    @Override
    public final void onSuccess(UserInfoEntity user) {
	// The returned user is not used here.
	fragment.sendStar();
    }
    
    @Override
    public final void onFailure(String message) {
	LoginHelper.logout(fragment.activity);
    }
}
