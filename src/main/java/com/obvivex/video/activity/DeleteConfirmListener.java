/*
 * Handles the single-delete dialog: the confirm button reads the marked entry's ids from the
 * adapter and asks the controller to delete it, and either button closes the dialog.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.R;
import com.obvivex.video.callbacks.player.ViewDeleteListener;
import com.obvivex.video.util.lib.AppPreferences;

// CollectListController：删除确认监听
class DeleteConfirmListener implements ViewDeleteListener {

	final DeleteClickListener clickListener;

	DeleteConfirmListener(DeleteClickListener clickListener) {
		super();
		this.clickListener = clickListener;
	}

	@Override
	public void delete(View tag) {
		if (tag.getId() == R.id.deleteFriendBtn) {
			// The array holds video id, user id and auto id at indexes 0, 1 and 2, so it must have
			// at least three entries.
			String[] deleteId	 = clickListener.controller.adapter
					.getDeleteId();
			String userId = deleteId[1];
			String videoId = deleteId[0];
			String autoId = deleteId[2];
			String token = AppPreferences
					.getSharedPreferences(clickListener.controller.context, "token");
			// An empty flag means a single delete; autoId later picks the local store row to
			// remove.
			clickListener.controller.delBehavior(userId, videoId,autoId,
					clickListener.controller.type,token,"");

		} else if (tag.getId() == R.id.cancelBtn) {
		}
		clickListener.controller.deleteDialog.dismiss();
	}

}
