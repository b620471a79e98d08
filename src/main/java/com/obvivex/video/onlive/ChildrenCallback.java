package com.obvivex.video.onlive;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obvivex.video.meta.FilterMeta;

import java.util.ArrayList;
import java.util.List;

/** The Menu panel's page: one row per media source of the show. */
class ChildrenCallback extends BaseAdapter {
	private final Context context;
	private List<String> sources = new ArrayList<String>();

	ChildrenCallback(Context context) {
		this.context = context;
	}

	void setBasicInfo(FilterMeta info) {
		if (info.getSourceNameList() != null)
			sources = info.getSourceNameList();
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return sources.size();
	}

	@Override
	public String getItem(int position) {
		return sources.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView view = convertView == null ? new TextView(context) : (TextView) convertView;
		view.setText(sources.get(position));
		return view;
	}
}
