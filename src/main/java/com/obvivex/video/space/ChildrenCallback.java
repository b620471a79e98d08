package com.obvivex.video.space;

import com.obvivex.video.R;
import com.obvivex.video.data.SpaceDataExcge;
import com.obvivex.video.utils.ToastUtils;

/**
 * A recommendation removed (status 0): the recommendations tab loads again; otherwise the user is
 * told.
 */
class ChildrenCallback implements SpaceDataExcge.getStatusCallback {
	final SpaceActivity activity;

	ChildrenCallback(SpaceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void getStatusLoaded(int status) {
		if (status == 0)
			activity.onTabChanged(2);
		else
			ToastUtils.ToastTextShort(activity, R.string.space_delete_failed);
	}
}
