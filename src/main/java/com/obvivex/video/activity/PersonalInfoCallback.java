/*
 * Passes fetched user info to the activity's sendEditRequest with the type "0"; a null result does
 * nothing, so the flow stops there.
 */
package com.obvivex.video.activity;

import com.obvivex.video.entities.lib.UserInfo;
import com.obvivex.video.callbacks.AdResultListener;

class PersonalInfoCallback implements AdResultListener {
	private final SetPersonalDataActivity activity;
	PersonalInfoCallback(SetPersonalDataActivity activity) {
		this.activity = activity;
	}

	@Override
	public void back(UserInfo userInfo) {
		if (userInfo != null)
			activity.sendEditRequest(userInfo, "0");
	}

}
