package com.obvivex.video.space;

import com.obvivex.video.R;
import com.obvivex.video.data.SpaceDataExcge;
import com.obvivex.video.utils.ToastUtils;

/**
 * The answer to the space's register: registered (status 0), the login panel opens with the new
 * account filled in; otherwise the user is told.
 */
class RegisterCallback implements SpaceDataExcge.getStatusCallback {
	final SpaceActivity activity;

	RegisterCallback(SpaceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void getStatusLoaded(int status) {
		activity.finishRegisterButton.setClickable(true);
		if (status == 0) {
			ToastUtils.ToastTextShort(activity, R.string.space_register_ok);
			activity.accountEdit.setText(activity.registerAccountEdit.getText().toString());
			activity.passwordEdit.setText("");
			activity.showFriendPanel(3);
		} else {
			ToastUtils.ToastTextShort(activity, R.string.space_register_failed);
		}
	}
}
