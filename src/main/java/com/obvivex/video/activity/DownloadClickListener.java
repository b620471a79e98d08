/*
 * Single click handler for SetDownLoadActivity's toolbar and tabs, switching on the clicked view
 * id. It drives the activity's shared delete-mode state. When isFirstOpen is true, deleteIcon is
 * shown and cancelText and downloadGridView are hidden; when it is false, the screen is in delete
 * mode. isDownloadingTab records which tab's fragment later delete confirmations act on. Delete
 * requests open the activity's loadingDialog and hand it a confirm listener that holds this
 * object.
 */
package com.obvivex.video.activity;

import android.content.Intent;
import android.view.View;

import com.obvivex.video.R;
import com.obvivex.video.util.lib.AppManager;

class DownloadClickListener implements View.OnClickListener {
	final SetDownLoadActivity activity;
	DownloadClickListener(SetDownLoadActivity activity) {this.activity = activity;}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.downLoadBackLayout:
			// When AppManager reports HomeActivity as present, finishing is enough; otherwise
			// HomeActivity is started first, so closing this screen leads to it.
			if(AppManager.getAppManager().IsAppActivity(HomeActivity.class)){
				activity.finish();
			}else{
				Intent intent = new Intent(activity, HomeActivity.class);
				activity.startActivity(intent);
                activity.finish();
			}
			break;
		case R.id.downLoadDeleteLayout:
			// Entering delete mode shows cancelText and the grid, hides deleteIcon, leaves
			// isFirstOpen false and passes false to each fragment's isShowDelete.
			if (activity.isFirstOpen) {
				activity.cancelText.setVisibility(View.VISIBLE);
				activity.deleteIcon.setVisibility(View.GONE);
				activity.downloadGridView.setVisibility(View.VISIBLE);
				if (activity.isFirstOpen) {
					activity.isFirstOpen=false;
				} else {
					activity.isFirstOpen=true;
				}
				if (activity.downloadingFragmentRef != null)
					activity.downloadingFragmentRef.isShowDelete(false);
				if (activity.downloadedFragmentRef != null)
					activity.downloadedFragmentRef.isShowDelete(false);
			} else {
				// Leaving delete mode restores the normal view, and the flip sets isFirstOpen back
				// to true.
				activity.cancelText.setVisibility(View.GONE);
				activity.deleteIcon.setVisibility(View.VISIBLE);
				activity.downloadGridView.setVisibility(View.GONE);
                activity.isFirstOpen= !activity.isFirstOpen;
				if (activity.downloadingFragmentRef != null)
					activity.downloadingFragmentRef.isShowDelete(true);
				if (activity.downloadedFragmentRef != null)
					activity.downloadedFragmentRef.isShowDelete(true);
			}
			break;
		case R.id.downLoadinglayout:
			//切换fragment
			activity.switchTab(0);
			// Tab 0 is the downloading list. Switching tabs always leaves delete mode and resets
			// isFirstOpen to true.
			activity.isDownloadingTab=true;
			activity.cancelText.setVisibility(View.GONE);
			activity.deleteIcon.setVisibility(View.VISIBLE);
			activity.downloadGridView.setVisibility(View.GONE);
            activity.isFirstOpen=true;
			activity.downloadingFragmentRef.isShowDelete(true);
			if (activity.downloadedFragmentRef != null)
				activity.downloadedFragmentRef.isShowDelete(true);
			break;
		case R.id.downLoadedlayout:
			activity.switchTab(1);
			activity.isDownloadingTab=false;
			activity.cancelText.setVisibility(View.GONE);
			activity.deleteIcon.setVisibility(View.VISIBLE);
			activity.downloadGridView.setVisibility(View.GONE);
            activity.isFirstOpen=true;
			if (activity.downloadingFragmentRef != null)
				activity.downloadingFragmentRef.isShowDelete(true);
			if (activity.downloadedFragmentRef != null)
				activity.downloadedFragmentRef.isShowDelete(true);
			break;
		case R.id.downLoadAllDelete:
			activity.loadingDialog.show();
			activity.loadingDialog.deleteTextview.setText("确定要全部删除吗?");
			// DeleteAllConfirmListener3 reaches the activity through this object and acts on the
			// tab that isDownloadingTab selects at confirm time.
			activity.loadingDialog.setDeleteUser(new DeleteAllConfirmListener3(this));
			break;
		case R.id.downLoadDeleteText:
			activity.loadingDialog.show();
			activity.loadingDialog.deleteTextview.setText("确定要删除选中项吗?");
			activity.loadingDialog.setDeleteUser(new DeleteSelectedConfirmListener2(this));
			break;
		default:
			break;
		}
	}
}
