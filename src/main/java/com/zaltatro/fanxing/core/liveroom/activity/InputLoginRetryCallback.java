/*
 * Retries sending the chat message after a login that the send required; a failed login logs the
 * user out.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import com.zaltatro.fanxing.core.common.login.LoginCallback;
import com.zaltatro.fanxing.core.common.login.LoginHelper;
import com.zaltatro.fanxing.core.protocol.user.entity.UserInfoEntity;

/**
 * 发送消息登录回调
 */
final class InputLoginRetryCallback implements LoginCallback {
    
    private LiveRoomInputFragment fragment;
    
    InputLoginRetryCallback(LiveRoomInputFragment fragment) {
	this.fragment = fragment;
    }
    
    @Override
    public final void onSuccess(UserInfoEntity user) {
	// Any exception from the retry is swallowed, so a failing resend shows nothing here.
	try {
	    fragment.sendChatMessage();// 登录成功后重试
	} catch (Exception e) {
	}
    }
    
    @Override
    public final void onFailure(String message) {
	LoginHelper.logout(fragment.activity);
    }
}
