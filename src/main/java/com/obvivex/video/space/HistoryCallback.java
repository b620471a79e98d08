package com.obvivex.video.space;

import com.obvivex.video.R;
import com.obvivex.video.data.SpaceDataExcge;
import com.obvivex.video.utils.ToastUtils;

/**
 * The answer to "change password": changed (status 0), the inputs are emptied and the account tab
 * shows the profile again; otherwise the user is told.
 */
class HistoryCallback implements SpaceDataExcge.getStatusCallback {
	final SpaceActivity activity;

	HistoryCallback(SpaceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void getStatusLoaded(int status) {
		activity.updateButton.setClickable(true);
		if (status == 0) {
			ToastUtils.ToastTextShort(activity, R.string.space_password_changed);
			activity.currentPasswordEdit.setText("");
			activity.newPasswordEdit.setText("");
			activity.confirmPasswordEdit.setText("");
			activity.loadMyInfo();
		} else {
			ToastUtils.ToastTextShort(activity, R.string.space_password_change_failed);
		}
	}
}
