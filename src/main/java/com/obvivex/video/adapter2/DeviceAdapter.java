/*
 * Lists Cling devices by their friendly names for a picker; setDialog switches rows to a dark text
 * color for use inside a dialog.
 */
package com.obvivex.video.adapter2;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obvivex.video.resources.LayoutIds;
import com.obvivex.video.resources.ViewIds;

import java.util.ArrayList;
import java.util.List;

import org.teleal.cling.model.meta.Device;

public class DeviceAdapter extends BaseAdapter{
	private Context context;
	private LayoutInflater inflater = null;
	private List<Device> devices = new ArrayList<Device>();
	private boolean dialogMode = false;
	
	public DeviceAdapter(Context context) {
		super();
		this.context = context;
		inflater = (LayoutInflater)context
			.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated on each call; convertView is not reused.
		View row = LayoutInflater.from(context).inflate(LayoutIds.video_play_device_item,null);
		TextView des = (TextView)row.findViewById(ViewIds.videoPlayDeviceName);
		des.setText(devices.get(position).getDetails().getFriendlyName());
		if(dialogMode){
			des.setTextColor(Color.parseColor("#2b2b2b"));
		}
		return row;
	}

	/**
	 * A null list leaves the adapter empty. Entries are copied into devices, so later additions or
	 * removals in the caller's list do not affect the adapter.
	 */
	public void setData(List<Device> data) {
		devices.clear();
		if (data != null) {
			devices.addAll(data);
		}

		notifyDataSetChanged();
	}
	
	/**
	 * Only rows built after this call pick up the mode, since notifyDataSetChanged is not called
	 * here.
	 */
	public void setDialog(boolean mode){
		dialogMode = mode;
	}
}
