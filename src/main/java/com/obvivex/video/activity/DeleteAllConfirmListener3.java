/*
 * Answers the confirmation dialog opened from downLoadAllDelete. Cancel just closes the dialog.
 * Confirm asks the current tab's fragment to delete all its videos, closes the dialog and puts
 * SetDownLoadActivity back in its normal, non-delete view.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.R;
import com.obvivex.video.callbacks.player.ViewDeleteListener;

class DeleteAllConfirmListener3 implements ViewDeleteListener {
	final DownloadClickListener owner;
	DeleteAllConfirmListener3(DownloadClickListener owner) {this.owner = owner;}

	@Override
	public void delete(View view) {
		switch (view.getId()) {
		case R.id.cancelBtn:
			owner.activity.loadingDialog.cancel();
			break;
		case R.id.deleteFriendBtn:
			// isDownloadingTab picks the fragment: true targets the downloading list and false the
			// downloaded one, and a null fragment reference is skipped.
			if (owner.activity.isDownloadingTab) {
				if (owner.activity.downloadingFragmentRef != null)
					owner.activity.downloadingFragmentRef.deleteALLDownLoadVideo();
			} else {
				if (owner.activity.downloadedFragmentRef != null) 
					owner.activity.downloadedFragmentRef.deleteALLDownLoadVideo();
			}
			owner.activity.loadingDialog.cancel();
			owner.activity.cancelText.setVisibility(View.GONE);
			owner.activity.deleteIcon.setVisibility(View.VISIBLE);
			owner.activity.downloadGridView.setVisibility(View.GONE);
            // Flips isFirstOpen in the same way as the exit branch of DownloadClickListener's
            // delete-layout case.
            owner.activity.isFirstOpen= !owner.activity.isFirstOpen;
			if (owner.activity.downloadingFragmentRef != null)
				owner.activity.downloadingFragmentRef.isShowDelete(true);
			if (owner.activity.downloadedFragmentRef != null)
				owner.activity.downloadedFragmentRef.isShowDelete(true);
			break;
		default:
			break;
		}
	}
}
