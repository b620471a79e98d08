/*
 * Lists M3u8Info sources as numbered labels rather than showing any of their fields, and
 * highlights the label equal to the selected string with the preference color. Callers load
 * sources with setData and mark one with setSelectItem; both redraw. Rows are recycled through
 * TvSourceHolder tags.
 */
package com.obvivex.video.adapter2;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obvivex.video.entities.lib.M3u8Info;
import com.obvivex.video.resources.LayoutIds;
import com.obvivex.video.resources.ViewIds;
import com.obvivex.video.util.lib.AppPreferences;

import java.util.ArrayList;

public class TvSourceAdapter2 extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater = null;
	private static final int itemLayoutRes = LayoutIds.video_detail_tv_source_item;
	private ArrayList<M3u8Info> sources = null;
	private String selectedItem = "";

	public TvSourceAdapter2(Context context) {
		super();
		this.context = context;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		sources = new ArrayList<M3u8Info>();
	}

	@Override
	public int getCount() {
		return sources.size();
	}

	@Override
	public Object getItem(int position) {
		return sources.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public String getSelectItem() {
		return selectedItem;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TvSourceHolder holder;
		if (convertView == null) {
			holder = new TvSourceHolder(this);
			convertView = inflater.inflate(itemLayoutRes, null);

			holder.nameView = (TextView) convertView
					.findViewById(ViewIds.videoDetailTVSourceItemName);
			convertView.setTag(holder);
		} else {
			holder = (TvSourceHolder) convertView.getTag();
		}

		// Labels are one-based: position 0 reads 源1, so highlighting the second source needs
		// setSelectItem("源2"). selectedItem must be non-null since equals is called on it.
		if (selectedItem.equals("源" + (position + 1))) {
			holder.nameView
					.setTextColor(Color.parseColor(AppPreferences.colorString));
		} else {
			holder.nameView.setTextColor(Color.parseColor("#ffffff"));
		}
		holder.nameView.setText("源" + (position + 1));

		return convertView;
	}

	/**
	 * A null list leaves no sources. Entries are copied into sources, so later additions or
	 * removals in the caller's list do not affect the adapter.
	 */
	public void setData(ArrayList<M3u8Info> data) {
		sources.clear();
		if (data != null) {
			sources.addAll(data);
		}

		notifyDataSetChanged();
	}

	public void setSelectItem(String item) {
		selectedItem = item;

		notifyDataSetChanged();
	}
}
