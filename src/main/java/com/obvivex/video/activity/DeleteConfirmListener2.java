/*
 * Handles the single-delete confirm dialog: on the confirm button it reads the adapter's selected
 * ids and the saved token and asks the panel to delete, then dismisses the dialog for any button.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.R;
import com.obvivex.video.callbacks.player.ViewDeleteListener;
import com.obvivex.video.util.lib.AppPreferences;

final class DeleteConfirmListener2 implements ViewDeleteListener
{

	@Override
	public void delete(View v)
	{
		switch (v.getId())
		{
			case R.id.deleteFriendBtn:
				// Index 1 is sent as the class id and index 0 as the video id, so the array needs
				// at least two entries; the empty last argument steers DeleteResultCallback3 to
				// its single-item branch.
				String[] ids = owner.owner.adapter.getHistroyid();
				String userToken = AppPreferences.getSharedPreferences(owner.owner.context,"token");
				owner.owner.delBehavior(ids[1], ids[0], "history",userToken,"");
				break;

		}
		owner.owner.dialog.dismiss();
	}
	
	DeleteConfirmListener2(DeleteClickListener2 deleteclicklistener) {
		owner = deleteclicklistener;
	}

	final DeleteClickListener2 owner;
}
