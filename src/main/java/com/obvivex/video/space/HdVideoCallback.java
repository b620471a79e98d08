package com.obvivex.video.space;

import android.app.Dialog;
import android.view.View;

import com.obvivex.video.R;
import com.obvivex.video.data.LoginManager;
import com.obvivex.video.data.SpaceDataExcge;
import com.obvivex.video.utils.ToastUtils;

/**
 * "Confirm" of the delete-friend dialog: the friend at the position is removed and, once the
 * server has done it (status 0), the friend list loads again.
 */
class HdVideoCallback implements View.OnClickListener {
	final SpaceActivity activity;
	final Dialog dialog;
	final int position;

	HdVideoCallback(SpaceActivity activity, Dialog dialog, int position) {
		this.activity = activity;
		this.dialog = dialog;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		LoginManager.getInstance().toRemoveFriends(activity.friendListData.get(position).getFriendID(),
				new SpaceDataExcge.getStatusCallback() {
					@Override
					public void getStatusLoaded(int status) {
						if (status == 0)
							activity.loadFriends(true);
						else
							ToastUtils.ToastTextShort(activity, R.string.space_delete_failed);
					}
				});
	}
}
