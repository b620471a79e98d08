/*
 * Backs a horizontal channel strip in which each row shows one channel name from the caller's
 * list. One name can be drawn in a highlight colour and one slot can be blanked while it waits for
 * removal. Every mutator ends in notifyDataSetChanged, so the strip redraws after each change.
 */
package com.obvivex.video.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.view.lib.HorizontalListView;

import java.util.List;

public class ChannelAdapter extends BaseAdapter {
	public List<String> channelList;
	private Context context;
	private HorizontalListView listView;

	// 标识符
	public int remove_position = -1;

	// 作为记录当前被选中的那个条目的记录
	private String titleName = "";

	public ChannelAdapter(Context context, List<String> channelList, HorizontalListView listView) {
		this.context = context;
		this.channelList = channelList;
		this.listView = listView;

	}

	/**
	 * 设置TitleName 的名字，使其文字颜色为特定的颜色
	 * 
	 * @param titleName
	 */
	public void setTitleName(String titleName) {
		// Does not redraw by itself; the new highlight appears on the next notifyDataSetChanged.
		this.titleName = titleName;
	}

	public void addItem(String s) {
		channelList.add(s);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {

		return channelList == null ? 0 : channelList.size();
	}

	@Override
	public String getItem(int position) {
		// Returns null for a null or empty list; otherwise the position must be in range.
		if (channelList == null || channelList.size() == 0)
			return null;

		return channelList.get(position);
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated on every call, so convertView is never reused.
		convertView = LayoutInflater.from(context).inflate(R.layout.heng_item, null);
		TextView hengText = (TextView) convertView.findViewById(R.id.hengText);
		hengText.setText(getItem(position));
		if (remove_position == position) {
			hengText.setText("");
		}
		// Rows whose name equals titleName get the highlight colour and all others get the default
		// colour.
		if (titleName.equals(channelList.get(position))) {

			hengText.setTextColor(Color.parseColor("#1786ff"));

		} else {
			hengText.setTextColor(Color.parseColor("#2b2b2b"));
		}
		return convertView;
	}

	/**
	 * initLayoutWH and notify1 only trigger a redraw.
	 */
	public void initLayoutWH() {
		notifyDataSetChanged();
	}

	public void notify1() {
		notifyDataSetChanged();
	}

	/**
	 * Deletes the marked index and resets the mark to -1, meaning no slot is marked.
	 */
	public void remove() {
		channelList.remove(remove_position);
		remove_position = -1;
		notifyDataSetChanged();
	}

	/**
	 * Marks the slot that getView shows blank; remove() later deletes this same index, so it must
	 * be a valid position before remove runs.
	 */
	public void setRemove(int position) {
		remove_position = position;
		notifyDataSetChanged();

	}

}
