/*
 * Loads visitor information for a room and reports failures to a RoomLoadListener. loadVisitorInfo
 * stores the context and listener, then either requests live info for the logged-in user or first
 * auto-logs in through UserLoginCallback. LiveInfoCallback and VisitorInfoCallback receive the
 * protocol replies. requestVisitorInfoById asks the assign-visitor protocol about a given id.
 */
package com.zaltatro.fanxing.core.liveroom.gift;

import android.content.Context;
import android.text.TextUtils;

import com.zaltatro.fanxing.core.common.login.LoginHelper;
import com.zaltatro.fanxing.core.common.user.UserManager;
import com.zaltatro.fanxing.core.protocol.room.AssignVisitorProtocol;
import com.zaltatro.fanxing.core.protocol.room.LiveProtocol;
import com.zaltatro.fanxing.core.protocol.room.entity.VistorInfoEntity;

public final class VisitorInfoLoader {
	private Context context = null;
	VistorInfoEntity visitorInfo = null;
	RoomLoadListener listener = null;

	/**
	 * 请求用户信息
	 */
	final void requestVisitorInfo(String userId, String roomId) {
		// A missing context or empty user id fails at once with an empty message instead of
		// sending a request.
		if (this.context == null || TextUtils.isEmpty(userId)) {
			notifyListener("");
		} else{
			new LiveProtocol(this.context).getLive(roomId, userId, new LiveInfoCallback(this));
		}
	}

	final void notifyListener(String message) {
		if (this.listener != null) {
			this.listener.onRoomLoadFailed(message);
		}
	}

	/**
	 * Context and listener are stored first because requestVisitorInfo and notifyListener read
	 * them.
	 */
	public final void loadVisitorInfo(Context context, String roomId, RoomLoadListener listener) {
		this.context = context;
		this.listener = listener;
		if (LoginHelper.isLoggedIn()) {
			String userId = UserManager.getInstance().getUserId();
			requestVisitorInfo(userId, roomId);
		} else {
			LoginHelper.autoLogin(context, new UserLoginCallback(this, roomId));
		}
	}
	protected final void requestVisitorInfoById(String id) {
		if (TextUtils.isEmpty(id)) {
			notifyListener("");
		} else
			new AssignVisitorProtocol(this.context).assignVisitorInfo(id, new VisitorInfoCallback(this, id));
	}
}
