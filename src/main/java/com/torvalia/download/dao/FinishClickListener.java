/*
 * Closes the recommended-app activity when its back area is tapped, removing it from the task.
 */
package com.torvalia.download.dao;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
	final DownLoadApkActivity activity;
	FinishClickListener(DownLoadApkActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		this.activity.finish();
		
	}
}
