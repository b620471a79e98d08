/*
 * Answers the confirmation dialog opened from downLoadDeleteText. Cancel only closes the dialog.
 * Confirm has the current tab's fragment run deleteDownLoadVideo, closes the dialog and restores
 * the normal view on SetDownLoadActivity.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.R;
import com.obvivex.video.callbacks.player.ViewDeleteListener;

class DeleteSelectedConfirmListener2 implements ViewDeleteListener {
	final DownloadClickListener owner;
	DeleteSelectedConfirmListener2(DownloadClickListener owner) {this.owner = owner;}

	@Override
	public void delete(View view) {
		switch (view.getId()) {
		case R.id.cancelBtn:
			owner.activity.loadingDialog.cancel();
			break;
		case R.id.deleteFriendBtn:
			if (owner.activity.isDownloadingTab) {
				if (owner.activity.downloadingFragmentRef != null)
					owner.activity.downloadingFragmentRef.deleteDownLoadVideo();
			} else {
				if (owner.activity.downloadedFragmentRef != null) owner.activity.downloadedFragmentRef.deleteDownLoadVideo();
			}
			// The reset below matches DeleteAllConfirmListener3: cancelText and the grid are
			// hidden, deleteIcon is shown, isFirstOpen is flipped, and each fragment gets
			// isShowDelete(true).
			owner.activity.loadingDialog.cancel();
			owner.activity.cancelText.setVisibility(View.GONE);
			owner.activity.deleteIcon.setVisibility(View.VISIBLE);
			owner.activity.downloadGridView.setVisibility(View.GONE);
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
