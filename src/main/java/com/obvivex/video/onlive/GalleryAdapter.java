package com.obvivex.video.onlive;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obvivex.video.onlive.b.ChannelGroup;

import java.util.ArrayList;

/** The channel groups' names in the Enter panel's gallery. */
class GalleryAdapter extends BaseAdapter {
	private final Context context;
	private ArrayList<ChannelGroup> items = new ArrayList<ChannelGroup>();

	GalleryAdapter(Context context) {
		this.context = context;
	}

	void setItemList(ArrayList<ChannelGroup> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public ChannelGroup getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView view = convertView == null ? new TextView(context) : (TextView) convertView;
		view.setGravity(Gravity.CENTER);
		view.setText(items.get(position).getName());
		return view;
	}
}
