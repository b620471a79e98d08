/*
 * Answers the confirm dialog for deleting the selected collection items. The delete button calls
 * Delete on each non-null fragment, and every click, cancel included, ends by dismissing
 * deleteFriendDialog.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.R;
import com.obvivex.video.callbacks.player.ViewDeleteListener;

class DeleteFriendSelectedListener implements ViewDeleteListener {
	private final SetMyCollectionActivity activity;
	DeleteFriendSelectedListener(SetMyCollectionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void delete(View view) {
		if (view.getId() == R.id.deleteFriendBtn) {
			if (activity.yingshiFragment != null) {
				activity.yingshiFragment.Delete();
			}
			if (activity.latestFragment != null) {
				activity.latestFragment.Delete();
			}

		} else if (view.getId() == R.id.cancelBtn) {

		}

		activity.deleteFriendDialog.dismiss();
	}
}
