package com.obvivex.video.space;

import com.obvivex.video.R;
import com.obvivex.video.data.SpaceDataExcge;
import com.obvivex.video.utils.ToastUtils;

/**
 * A history entry removed (status 0): the history tab loads again; otherwise the user is told.
 */
class MenuCategoryCallback implements SpaceDataExcge.getStatusCallback {
	final SpaceActivity activity;

	MenuCategoryCallback(SpaceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void getStatusLoaded(int status) {
		if (status == 0)
			activity.onTabChanged(0);
		else
			ToastUtils.ToastTextShort(activity, R.string.space_delete_failed);
	}
}
