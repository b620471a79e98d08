/*
 * Handles the delete-all confirm dialog: only a press on the confirm button asks the panel to
 * delete, using the token saved in preferences, and the dialog is dismissed whichever button was
 * pressed.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.R;
import com.obvivex.video.callbacks.player.ViewDeleteListener;
import com.obvivex.video.util.lib.AppPreferences;

final class DeleteAllConfirmListener2 implements ViewDeleteListener
{

	@Override
	public void delete(View v)
	{
		switch (v.getId())
		{
			case R.id.deleteFriendBtn:
				String userToken = AppPreferences.getSharedPreferences(owner.owner.context,"token");
				// The last argument "1" reaches DeleteResultCallback3 as its type, which picks the
				// branch that clears the local store and every group.
				owner.owner.delBehavior("M", "123", "history",userToken,"1");
				break;

		}
		owner.owner.dialog.dismiss();
	}
	
	DeleteAllConfirmListener2(DeleteAllClickListener2 deleteallclicklistener) {
		owner = deleteallclicklistener;
	}

	final DeleteAllClickListener2 owner;
	
}
