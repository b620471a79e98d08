package com.obvivex.video.space;

import com.obvivex.video.R;
import com.obvivex.video.data.SpaceDataExcge;
import com.obvivex.video.utils.ToastUtils;

/**
 * A favourite removed (status 0): the favourites tab loads again; otherwise the user is told.
 */
class OldFilmsCallback implements SpaceDataExcge.getStatusCallback {
	final SpaceActivity activity;

	OldFilmsCallback(SpaceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void getStatusLoaded(int status) {
		if (status == 0)
			activity.onTabChanged(1);
		else
			ToastUtils.ToastTextShort(activity, R.string.space_delete_failed);
	}
}
