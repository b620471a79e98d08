/*
 * Lists device names as plain strings. setData replaces the backing list and redraws, getView
 * builds each row from the videodetail_device_item layout, and setDialog switches row text to dark
 * gray.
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

public class DetailDeviceAdapter extends BaseAdapter {

	private Context context 		= null;
	
	private LayoutInflater inflater = null;
	
	private List<String> items		= new ArrayList<String>();
	
	private boolean dialog			= false;
	
	public DetailDeviceAdapter(Context context) {
		this.context = context;
		inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated on every call and replaces convertView, so no view is reused and
		// no earlier text color carries over to another position.
		convertView = LayoutInflater.from(context).inflate(LayoutIds.videodetail_device_item, null);
		TextView deviceName = (TextView) convertView.findViewById(ViewIds.videoPlayDeviceName);
		deviceName.setText(items.get(position).toString());
		// Only the true case sets a color; when false the layout's own text color applies.
		// setDialog does not redraw, so call it before setData or before rows are drawn.
		if(dialog){
			deviceName.setTextColor(Color.parseColor("#2b2b2b"));
		}
		return convertView;
	}
	
	public void setData(List<String> list) {
		items.clear();
		if (list != null) {
			items.addAll(list);
		}
		this.notifyDataSetChanged();
	}
	
	public void setDialog(boolean dialog){
		this.dialog=dialog;
	}
}
