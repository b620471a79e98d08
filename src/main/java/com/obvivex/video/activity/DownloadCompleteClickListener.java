/*
 * Routes clicks on the finished-downloads screen: back closes the activity, the delete layout
 * toggles edit mode, and the two delete buttons open the shared confirm dialog. Each delete button
 * sets its own prompt and a listener for delete-all or delete-selected, and that listener reaches
 * the activity through this object.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.R;

class DownloadCompleteClickListener implements android.view.View.OnClickListener
{
	final DownLoadCompleteActivity activity;

	DownloadCompleteClickListener(DownLoadCompleteActivity downloadcompleteactivity)
	{
		activity = downloadcompleteactivity;
	}

	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.downLoadCompleteDetailBackLayout:
			activity.finish();
			break;
		case R.id.downLoadCompleteDetailDeleteLayout:
			// isFirstLoad true means edit mode is off, so this branch shows the cancel button and
			// delete grid and turns on per-item delete controls. Either branch then flips the
			// flag, so taps alternate between the two states.
			if (activity.isFirstLoad)
			{
				activity.deleteImg.setVisibility(View.GONE);
				activity.cancelBtn.setVisibility(View.VISIBLE);
				activity.gridLayout.setVisibility(View.VISIBLE);
				activity.isFirstLoad = (!activity.isFirstLoad) ? true : false;
				activity.listAdapter.showCompleteDetailDelete();

			} else
			{
				activity.deleteImg.setVisibility(View.VISIBLE);
				activity.cancelBtn.setVisibility(View.GONE);
				activity.gridLayout.setVisibility(View.GONE);
				activity.isFirstLoad = (!activity.isFirstLoad) ? true : false;
				activity.listAdapter.hideCompleteDetailDelete();
			}
			break;
		case R.id.downLoadCompleteDetailAllDelete:
			activity.loadingDialog.show();
			activity.loadingDialog.deleteTextview.setText("确定要全部删除吗?");
			activity.loadingDialog.setDeleteUser(new AllDeleteConfirmListener(this));
			break;

		case R.id.downLoadCompleteDetailDelete:
			activity.loadingDialog.show();
			activity.loadingDialog.deleteTextview.setText("确定要删除选中项吗?");
			activity.loadingDialog.setDeleteUser(new DeleteSelectedConfirmListener(this));
			break;
		default:
			break;

		}
	}
}
