package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.R;
import com.obvivex.video.callbacks.player.ViewDeleteListener;

class DeleteFriendSelectedListener implements ViewDeleteListener {
	private final SetMyCollectionActivity activity;
	DeleteFriendSelectedListener(SetMyCollectionActivity paramSetMyCollectionActivity) {
		this.activity = paramSetMyCollectionActivity;
	}

	@Override
	public void delete(View paramView) {
		// Confirm deletes only the checked items in whichever tabs exist and cancel does nothing;
		// both paths close the dialog.
		if (paramView.getId() == R.id.deleteFriendBtn) {
			if (activity.yingshiFragment != null) {
				activity.yingshiFragment.Delete();
			}
			if (activity.latestFragment != null) {
				activity.latestFragment.Delete();
			}

		} else if (paramView.getId() == R.id.cancelBtn) {

		}

		activity.deleteFriendDialog.dismiss();
	}
}
