/*
 * Lists device names as plain strings for playback. setData replaces the list and redraws, getView
 * inflates video_play_device_item for each row, and setDialog selects dark gray text.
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

public class PlayDeviceAdapter extends BaseAdapter {

	private Context context 		= null;
	
	private LayoutInflater inflater = null;
	
	private List<String> items		= new ArrayList<String>();
	
	private boolean dialog			= false;
	
	public PlayDeviceAdapter(Context context) {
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
		// Every call inflates a fresh row and discards convertView, so rows are never recycled and
		// text colors never leak between positions.
		convertView = LayoutInflater.from(context).inflate(LayoutIds.video_play_device_item, null);
		TextView deviceName = (TextView) convertView.findViewById(ViewIds.videoPlayDeviceName);
		deviceName.setText(items.get(position).toString());
		// Only the true case sets a color; false leaves the layout's default. setDialog does not
		// redraw, so set it before data is loaded or rows are drawn.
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
