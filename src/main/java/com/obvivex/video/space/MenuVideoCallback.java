package com.obvivex.video.space;

import com.obvivex.video.R;
import com.obvivex.video.data.SpaceDataExcge;
import com.obvivex.video.utils.ToastUtils;

/**
 * A friend added (status 0): the input is emptied and the friend list loads again; otherwise the
 * user is told.
 */
class MenuVideoCallback implements SpaceDataExcge.getStatusCallback {
	final SpaceActivity activity;

	MenuVideoCallback(SpaceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void getStatusLoaded(int status) {
		if (status == 0) {
			activity.addFriendEdit.setText("");
			ToastUtils.ToastTextShort(activity, R.string.space_add_friend_ok);
			activity.loadFriends(true);
		} else {
			ToastUtils.ToastTextShort(activity, R.string.space_add_friend_failed);
		}
	}
}
