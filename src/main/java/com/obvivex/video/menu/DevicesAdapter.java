package com.obvivex.video.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.obvivex.video.ObvivexTVApp;
import com.obvivex.video.R;
import com.obvivex.video.meta.PhoneDevice;

import java.util.ArrayList;

/**
 * Rows of the device list: the phone's name and a delete button that carries the row's position
 * as its tag for the delete listener.
 */
class DevicesAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<PhoneDevice> devices;
	private DeviceDeleteListener deleteListener;
	private ObvivexTVApp app;

	DevicesAdapter(Context context, ArrayList<PhoneDevice> devices, DeviceDeleteListener deleteListener,
			ObvivexTVApp app) {
		this.context = context;
		this.devices = devices;
		this.deleteListener = deleteListener;
		this.app = app;
	}

	@Override
	public int getCount() {
		return devices.size();
	}

	@Override
	public PhoneDevice getItem(int position) {
		return devices.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.phone_devices_item, parent, false);
		}
		TextView nameView = (TextView) convertView.findViewById(R.id.device_name);
		Button deleteButton = (Button) convertView.findViewById(R.id.btn_device_delete);
		nameView.setText(getItem(position).getmDeviceName());
		deleteButton.setTag(position);
		deleteButton.setOnClickListener(deleteListener);
		return convertView;
	}
}
