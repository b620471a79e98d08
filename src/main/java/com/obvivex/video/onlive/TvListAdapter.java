package com.obvivex.video.onlive;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obvivex.video.onlive.b.ChannelItem;

import java.util.ArrayList;

/** The channels of the selected group in the Enter panel; the selected row is highlighted. */
class TvListAdapter extends BaseAdapter {
	private final Context context;
	private ArrayList<ChannelItem> items = new ArrayList<ChannelItem>();
	private int selectItem = -1;

	TvListAdapter(Context context) {
		this.context = context;
	}

	void setItemList(ArrayList<ChannelItem> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	void setSelectItem(int position) {
		selectItem = position;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public ChannelItem getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView view = convertView == null ? new TextView(context) : (TextView) convertView;
		view.setText(items.get(position).getName());
		view.setTextColor(position == selectItem ? Color.YELLOW : Color.WHITE);
		return view;
	}
}
