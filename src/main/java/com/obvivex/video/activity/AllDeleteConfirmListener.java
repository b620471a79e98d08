/*
 * Answers the confirm dialog for deleting every downloaded video. The cancel button only closes
 * the dialog, while the delete button removes all downloads and takes the screen back out of edit
 * mode.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.R;
import com.obvivex.video.callbacks.player.ViewDeleteListener;

class AllDeleteConfirmListener implements ViewDeleteListener
{
	final DownloadCompleteClickListener owner;

	AllDeleteConfirmListener(DownloadCompleteClickListener downloadcompleteclicklistener)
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
			// 全部删除
			owner.activity.deleteALLDownLoadVideo();
			owner.activity.loadingDialog.cancel();
			owner.activity.deleteImg.setVisibility(View.VISIBLE);
			owner.activity.cancelBtn.setVisibility(View.GONE);
			owner.activity.gridLayout.setVisibility(View.GONE);
			// Same as a plain negation: it flips isFirstLoad, the flag
			// DownloadCompleteClickListener reads to choose between entering and leaving edit
			// mode.
			owner.activity.isFirstLoad = (!owner.activity.isFirstLoad) ? true : false;
			owner.activity.listAdapter.hideCompleteDetailDelete();
			break;
		default:
			break;
		}
	}
}
