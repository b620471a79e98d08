package com.zaltatro.fanxing.core.common.user;

import com.zaltatro.fanxing.core.protocol.FxPtcRspn;

/**
 * 当前登录会话的凭据：用户id、用户key、会话token，以及是否已注销
 */
public final class UserPrefs {

	private static final UserPrefs instance = new UserPrefs();

	private String userId = null;
	private String userKey = null;
	private String sessionToken = null;
	private boolean loggedOut = true;
	private long serverTime = 0;

	private UserPrefs() {
	}

	public static UserPrefs getInstance() {
		return instance;
	}

	public synchronized String getUserId() {
		return userId;
	}

	public synchronized String getUserKey() {
		return userKey;
	}

	public synchronized String getSessionToken() {
		return sessionToken;
	}

	public synchronized boolean isLoggedOut() {
		return loggedOut;
	}

	public synchronized long getServerTime() {
		return serverTime;
	}

	/** 登录成功后记录会话 */
	public synchronized void setSession(String userId, String userKey, String sessionToken) {
		this.userId = userId;
		this.userKey = userKey;
		this.sessionToken = sessionToken;
		this.loggedOut = false;
	}

	/** 每个协议响应都经过这里：记录服务器时间 */
	public synchronized void handleResponse(FxPtcRspn response) {
		if (response != null && response.servertime > 0) {
			serverTime = response.servertime;
		}
	}

	public synchronized void clear() {
		userId = null;
		userKey = null;
		sessionToken = null;
		loggedOut = true;
	}
}
