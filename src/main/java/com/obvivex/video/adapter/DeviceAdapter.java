/*
 * Backs a list of UPnP devices found through Cling, showing each device's friendly name and
 * marking the device whose UDN text equals the stored uuid with the selected colour and icon.
 * setData replaces the list contents and redraws. setUuid only stores the value, so the caller
 * must trigger a redraw for the highlight to move.
 */
package com.obvivex.video.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvivex.video.R;

import java.util.ArrayList;
import java.util.List;

import org.teleal.cling.model.meta.Device;

public class DeviceAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater = null;
	private List<Device> devices = new ArrayList<Device>();
	/**
	 * Compared in getView against each device's UDN string, so it must not be null when rows are
	 * drawn.
	 */
	private String uuid = "";

	public DeviceAdapter(Context context) {
		this.context = context;
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	@Override
	public int getCount() {
		return devices.size();
	}

	@Override
	public Object getItem(int position) {
		return devices.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	public String getUuid() {
		return uuid;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {
		// A new row is inflated on each call instead of reusing convertView.
		convertView = LayoutInflater.from(context).inflate(R.layout.set_dphd_list_item, null);
		TextView deviceName = (TextView) convertView.findViewById(R.id.setDphdDeviceName);
		ImageView deviceImg = (ImageView) convertView.findViewById(R.id.setDphdDeviceImg);
		Device device = devices.get(position);
		deviceName.setText(device.getDetails().getFriendlyName());
		// Only the device whose UDN text matches uuid gets the selected styling. Every other row
		// is set back to the normal colour and icon, so a row that was selected earlier loses its
		// highlight.
		if (uuid.equals(device.getIdentity().getUdn().toString())) {
			deviceName.setTextColor(Color.parseColor("#1786ff"));
			deviceImg.setBackgroundResource(R.drawable.dphd_selected_icon_press);
		} else {
			deviceName.setTextColor(Color.parseColor("#2b2b2b"));
			deviceImg.setBackgroundResource(R.drawable.dphd_selected_icon);
		}
		return convertView;
	}

	/**
	 * Copies the items into the adapter's own list, so later changes to the caller's list are not
	 * seen. A null argument just empties the list.
	 */
	public void setData(List<Device> datas) {
		devices.clear();
		if (datas != null) {
			devices.addAll(datas);
		}
		notifyDataSetChanged();
	}
}
