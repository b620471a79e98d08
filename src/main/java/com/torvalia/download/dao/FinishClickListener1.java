/*
 * Closes the download activity when its back area is tapped; its onDestroy then unregisters the
 * broadcast receiver.
 */
package com.torvalia.download.dao;

import android.view.View;

class FinishClickListener1 implements View.OnClickListener {
	final DownLoadApkActivity1 activity;
	FinishClickListener1(DownLoadApkActivity1 activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		this.activity.finish();
	}
}
