package com.obvivex.video.space;

import android.app.Dialog;
import android.view.View;

/**
 * "Cancel" of the delete-friend dialog: closes it.
 */
class FridRecommendCallback implements View.OnClickListener {
	final SpaceActivity activity;
	final Dialog dialog;

	FridRecommendCallback(SpaceActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
