/*
 * Answers the confirm dialog for deleting the selected downloads. Cancel closes the dialog; delete
 * clears finishOnBack, removes the selected videos and leaves edit mode the same way the
 * delete-all confirmation does.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.R;
import com.obvivex.video.callbacks.player.ViewDeleteListener;

class DeleteSelectedConfirmListener implements ViewDeleteListener
{
	final DownloadCompleteClickListener owner;

	DeleteSelectedConfirmListener(DownloadCompleteClickListener downloadcompleteclicklistener)
	{
		owner = downloadcompleteclicklistener;
	}

	public void delete(View view)
	{
		switch (view.getId())
		{
		case R.id.cancelBtn:
			owner.activity.loadingDialog.cancel();
			break;
		case R.id.deleteFriendBtn:
			//选中项删除
			owner.activity.finishOnBack = false;
			owner.activity.deleteDownLoadVideo();
			owner.activity.loadingDialog.cancel();
			owner.activity.deleteImg.setVisibility(View.VISIBLE);
			owner.activity.cancelBtn.setVisibility(View.GONE);
			owner.activity.gridLayout.setVisibility(View.GONE);
			owner.activity.isFirstLoad = (!owner.activity.isFirstLoad) ? true : false;
			owner.activity.listAdapter.hideCompleteDetailDelete();
			break;
		default:
			break;
		}
	}
}
