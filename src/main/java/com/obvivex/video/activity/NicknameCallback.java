/*
 * Takes the new nickname text and shows it in nickNameText. It then reloads currentUser from the
 * user_info cache and refills the screen through fillUserInfo.
 */
package com.obvivex.video.activity;

import com.obvivex.video.callbacks.player.RefuseDataListener;
import com.obvivex.video.util.lib.AppPreferences;

class NicknameCallback implements RefuseDataListener {
	private final SetPersonalDataActivity activity;
	NicknameCallback(SetPersonalDataActivity activity) {
		this.activity = activity;
	}

	@Override
	public void refuseData(String data) {
		activity.nickNameText.setText(data);

		activity.currentUser = AppPreferences.userInfoCache.get("user_info");
		activity.fillUserInfo();
	}
}
