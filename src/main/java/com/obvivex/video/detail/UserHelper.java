package com.obvivex.video.detail;

import com.obvivex.video.data.SpaceDataExcge;
import com.obvivex.video.meta.MyPersionalInfo;

/**
 * The user of the personal space as the detail screen asks for it: whether someone is logged in
 * and their id, read from SpaceDataExcge each time.
 */
public class UserHelper {
	private static final UserHelper instance = new UserHelper();
	public boolean isLogin;
	public String mUserId = "";

	public static UserHelper getInstatnce() {
		SpaceDataExcge space = SpaceDataExcge.getInstance();
		MyPersionalInfo info = space.getMyPersionalInfo();
		instance.isLogin = space.getLoginStatus();
		instance.mUserId = info == null ? "" : info.getMyID();
		return instance;
	}
}
