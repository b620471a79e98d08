package com.obvivex.video.space;

import com.obvivex.video.R;
import com.obvivex.video.data.SpaceDataExcge;
import com.obvivex.video.utils.ToastUtils;

/**
 * The answer to "forgot password": the server's message (or a plain one) is shown; when it was sent
 * (status 0) the dialog closes.
 */
class OldVideoCallback implements SpaceDataExcge.getPwdStatusCallback {
	final SpaceActivity activity;

	OldVideoCallback(SpaceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void getStatusLoaded(int status, String msg) {
		if (msg == null || msg.length() == 0)
			msg = activity.getString(status == 0 ? R.string.retrieve_password_sent : R.string.retrieve_password_failed);
		ToastUtils.ToastTextShort(activity, msg);
		if (status == 0 && activity.resetPasswordDialog != null)
			activity.resetPasswordDialog.dismiss();
	}
}
