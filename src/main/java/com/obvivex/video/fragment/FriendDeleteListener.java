/*
 * Routes button clicks from the delete dialog. The delete button starts deleting the user picked
 * by the last long press, and both it and the cancel button close the dialog. Other view ids are
 * ignored.
 */
package com.obvivex.video.fragment;

import android.view.View;

import com.obvivex.video.R;
import com.obvivex.video.callbacks.player.ViewDeleteListener;

class FriendDeleteListener implements ViewDeleteListener{
	final FriendListController controller;
	FriendDeleteListener(FriendListController controller){
		this.controller=controller;
	}
	@Override
	public void delete(View view) {
		switch (view.getId()) {
			case R.id.deleteFriendBtn:
				controller.isDeletes(controller.selectedUserId);
				controller.deleteDialog.dismiss();
				break;
			case R.id.cancelBtn:
				controller.deleteDialog.dismiss();
				break; 
	
			default:
				break;
		}
	}
}
