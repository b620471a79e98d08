package com.zaltatro.fanxing.core;

import android.content.Context;

import com.google.gson.JsonObject;
import com.zaltatro.fanxing.core.common.login.LoginCallback;
import com.zaltatro.fanxing.core.common.login.LoginHelper;
import com.zaltatro.fanxing.core.common.user.UserManager;
import com.zaltatro.fanxing.core.common.user.UserPrefs;
import com.zaltatro.fanxing.core.protocol.user.entity.UserInfoEntity;

import backend.live.LiveServer;

/** Test helper: a fresh account in the stand-in, and logging in with it through LoginHelper. */
public final class LiveAccounts {

	private LiveAccounts() {
	}

	/** Adds a user (password 123456) and returns its id. */
	public static String newUser(LiveServer server, String prefix) {
		String id = server.store.newId();
		JsonObject u = new JsonObject();
		u.addProperty("userId", id);
		u.addProperty("userName", prefix + id);
		u.addProperty("password", "123456");
		u.addProperty("nickName", prefix + id);
		u.addProperty("coin", "0");
		server.store.addUser(u);
		return id;
	}

	/** Forgets the logged-in user, so later tests in this process start as guests. */
	public static void logOut() {
		UserManager.getInstance().clear();
		UserPrefs.getInstance().clear();
	}

	public static void login(Context context, LiveServer server, String userId) throws InterruptedException {
		final boolean[] done = new boolean[1];
		LoginHelper.loginWithPassword(context, server.store.user(userId).get("userName").getAsString(), "123456",
				new LoginCallback() {
					@Override
					public void onSuccess(UserInfoEntity entity) {
						done[0] = true;
					}

					@Override
					public void onFailure(String msg) {
					}
				});
		LiveBackend.await(() -> done[0]);
	}
}
