package com.zaltatro.fanxing.core.common.user;

import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.protocol.user.entity.UserInfoEntity;

/**
 * 当前登录用户的资料（登录/注册成功后设置，注销时清除）
 */
public final class UserManager {

	private static final UserManager instance = new UserManager();

	private UserInfoEntity userInfo = null;

	private UserManager() {
	}

	public static UserManager getInstance() {
		return instance;
	}

	public synchronized void setUserInfo(UserInfoEntity entity) {
		userInfo = entity;
		if (entity != null) {
			UserPrefs.getInstance().setSession(entity.userId, entity.userKey, entity.token);
		}
	}

	public synchronized UserInfoEntity getUserInfo() {
		return userInfo;
	}

	public synchronized void clear() {
		userInfo = null;
	}

	private static String orEmpty(String s) {
		return s == null ? "" : s;
	}

	public synchronized String getUserId() {
		return userInfo == null ? "" : orEmpty(userInfo.userId);
	}

	public String getUserIdString() {
		return getUserId();
	}

	public long getCurrentUserId() {
		return AppUtils.parseLongSafe(getUserId());
	}

	/** 房间socket中的用户标识 */
	public String getSessionId() {
		return getUserId();
	}

	public synchronized String getToken() {
		return userInfo == null ? "" : orEmpty(userInfo.token);
	}

	public String getUserToken() {
		return getToken();
	}

	public synchronized String getUserKey() {
		return userInfo == null ? "" : orEmpty(userInfo.userKey);
	}

	public synchronized String getAccount() {
		return userInfo == null ? "" : orEmpty(userInfo.userName);
	}

	public String getAccountName() {
		return getAccount();
	}

	public synchronized String getNickname() {
		return userInfo == null ? "" : orEmpty(userInfo.nickName);
	}

	public synchronized String getUserLogo() {
		return userInfo == null ? "" : orEmpty(userInfo.userLogo);
	}

	public synchronized String getRichLevel() {
		return userInfo == null ? "" : orEmpty(userInfo.richLevel);
	}

	/** 星币余额 */
	public synchronized String getCoins() {
		return userInfo == null ? "" : orEmpty(userInfo.coin);
	}

	public String getStarCoin() {
		return getCoins();
	}

	public String getMemberCoin() {
		return getCoins();
	}

	public synchronized void setCoins(String coin) {
		if (userInfo != null) {
			userInfo.coin = coin;
		}
	}
}
