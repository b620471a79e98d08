/*
 * Handles the download detail page's back and delete-mode buttons; canFinish tracks the mode, with
 * true meaning delete mode is off.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.R;

// DownLoadDetailActivity: 下载详情点击监听回调
class DownloadDetailClickListener implements View.OnClickListener {
	final DownLoadDetailActivity activity;

	DownloadDetailClickListener(DownLoadDetailActivity downloadcontrolreenence) {
	 activity = downloadcontrolreenence;
	}
	
	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.downLoadDetailBackLayout/*下载详情的返回*/:
			activity.finish();
			break;
		case R.id.downLoadDetailDeleteLayout://切换删除模式
			// Each branch flips canFinish, so a second tap on the same button restores the earlier
			// views and adapter marks.
			if(activity.canFinish){
				activity.deleteImg.setVisibility(View.GONE);
				activity.cancelBtn.setVisibility(View.VISIBLE);
				activity.gridLayout.setVisibility(View.VISIBLE);
				activity.canFinish = !activity.canFinish;
				activity.detailAdapter.showDetailDelete();
			}else {
				activity.deleteImg.setVisibility(View.VISIBLE);
				activity.cancelBtn.setVisibility(View.GONE);
				activity.gridLayout.setVisibility(View.GONE);
				activity.canFinish = !activity.canFinish;
				activity.detailAdapter.hideDetailDelete();
			}
			break;
		}
	}


}
