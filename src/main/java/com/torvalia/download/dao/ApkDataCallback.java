/*
 * Receives the list loaded by the recommend task, closes the loading dialog, then appends the apps
 * to the activity's list and rebuilds its adapter.
 */
package com.torvalia.download.dao;

import com.obvivex.video.callbacks.DownloadListListener;
import com.obvivex.video.util.AppUiUtil;

import java.util.List;

class  ApkDataCallback implements DownloadListListener {
		final DownLoadApkActivity activity;
		ApkDataCallback(DownLoadApkActivity activity) {
			this.activity = activity;
		}
		@Override
		public void back(List<ApkInfo> apkList) {
			activity.progressDialog.dismiss();
			// A null or empty result leaves apkList unchanged and shows a short toast asking the
			// user to retry.
			if (apkList != null && apkList.size() > 0) {
				this.activity.apkList.addAll(apkList);
				this.activity.refreshAdapter();
			}else{
				AppUiUtil.ToastTextShort("数据获取失败,请重试");
			}
		}
}
