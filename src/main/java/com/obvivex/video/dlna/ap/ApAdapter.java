package com.obvivex.video.dlna.ap;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.obvivex.video.MyAdapter;
import com.obvivex.video.dlna.ap.model.ApInfo;

/**
 * The list screen's dongle access points, one SSID a row.
 */
class ApAdapter extends MyAdapter<ApInfo> {
	final ApListActivity activity;
	final Context context;

	ApAdapter(ApListActivity activity, Context context) {
		this.activity = activity;
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return ApInfoAdapter.ssidRow(context, position, convertView, getItem(position).getSsid());
	}
}
