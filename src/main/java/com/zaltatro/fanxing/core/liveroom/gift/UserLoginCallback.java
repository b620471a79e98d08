/*
 * Chooses the visitor-info request after a login attempt. A user with a userId leads to
 * requestVisitorInfo with that id and the room. A missing user, an empty id or a failed login
 * falls back to requestVisitorInfoById with the room alone.
 */
package com.zaltatro.fanxing.core.liveroom.gift;

import android.text.TextUtils;

import com.zaltatro.fanxing.core.common.login.LoginCallback;
import com.zaltatro.fanxing.core.protocol.user.entity.UserInfoEntity;

final class UserLoginCallback implements LoginCallback {

    UserLoginCallback(VisitorInfoLoader controller, String roomId) {
	this.controller = controller;
	this.roomId = roomId;
    }

    @Override
    public final void onSuccess(UserInfoEntity user) {
	if (user == null || TextUtils.isEmpty(user.userId)) {
	    controller.requestVisitorInfoById(roomId);
	} else {
	    this.controller.requestVisitorInfo(user.userId, roomId);
	}
    }

    @Override
    public final void onFailure(String message) {
	controller.requestVisitorInfoById(roomId);
    }

    private VisitorInfoLoader controller;
    private String roomId;
}
