/*
 * Handles the delete-all dialog's buttons: the confirm button asks the controller to delete every
 * entry of its type, and either button closes the dialog.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.R;
import com.obvivex.video.callbacks.player.ViewDeleteListener;
import com.obvivex.video.util.lib.AppPreferences;

// CollectListController：删除所有的确认监听
class DeleteAllConfirmListener implements ViewDeleteListener{

	final DeleteAllClickListener clickListener;

	DeleteAllConfirmListener(DeleteAllClickListener clickListener) {
		super();
		this.clickListener = clickListener;
	}

	@Override
	public void delete(View tag) {
		if (tag.getId() == R.id.deleteFriendBtn) {
					String token = AppPreferences
							.getSharedPreferences(clickListener.controller.context, "token");
					// Flag "1" selects delete-all; the user and video arguments are fixed values,
					// and the empty autoId goes unused because delete-all clears the local store.
					clickListener.controller.delBehavior("M", "123", "", clickListener.controller.type,token,"1");
		} else if (tag.getId() == R.id.cancelBtn) {
		}
		clickListener.controller.deleteDialog.dismiss();
	}

}
