package com.torvalia.download.dao;

import android.view.View;
import android.widget.AdapterView;

class ListItemClickListener1 implements AdapterView.OnItemClickListener {
	final DownLoadApkActivity1 activity;
	ListItemClickListener1(DownLoadApkActivity1 activity) {
		this.activity = activity;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Uses the row position as an index into apkList and runs the same open-or-download action
		// as the row's button.
		this.activity.onAppClick(this.activity.apkList.get(position));
		
	}
}
