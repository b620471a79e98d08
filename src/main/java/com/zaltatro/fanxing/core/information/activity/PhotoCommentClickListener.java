/*
 * Click listener that reloads the comments of the PhotoCommentActivity it was built with.
 */
package com.zaltatro.fanxing.core.information.activity;

import android.view.View;

final class PhotoCommentClickListener implements View.OnClickListener {
	private PhotoCommentActivity activity;

	PhotoCommentClickListener(PhotoCommentActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.reloadComments();
	}
}
