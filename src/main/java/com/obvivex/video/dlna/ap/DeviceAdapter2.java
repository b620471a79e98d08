package com.obvivex.video.dlna.ap;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.obvivex.video.MyAdapter;
import com.obvivex.video.meta.MyDevice;

/**
 * Rows of the dongles found on the network, one name each.
 */
class DeviceAdapter2 extends MyAdapter<MyDevice> {
	final ApActivity activity;
	final Context context;

	DeviceAdapter2(ApActivity activity, Context context) {
		this.activity = activity;
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return ApInfoAdapter.ssidRow(context, position, convertView, getItem(position).getmDeviceName());
	}
}
