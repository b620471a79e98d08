package com.obvivex.video.dlna.dms;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvivex.video.R;

/**
 * The views of one media server's cell, looked up once when it is inflated.
 */
class DeviceViewHolder {
	final MyNetworkDeviceAdapter adapter;
	private final ImageView imageView;
	private final TextView textView;

	DeviceViewHolder(MyNetworkDeviceAdapter adapter, View view) {
		this.adapter = adapter;
		imageView = (ImageView) view.findViewById(R.id.device_item_icon);
		textView = (TextView) view.findViewById(R.id.device_item_name);
	}

	ImageView getImageView() {
		return imageView;
	}

	TextView getTextView() {
		return textView;
	}
}
