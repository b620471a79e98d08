package com.obvivex.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obvivex.video.R;

import java.util.List;

/**
 * 可拖动排序的频道网格（DragGrid）的数据：拖动时交换位置，放下前落点处的条目不显示文字。
 * 直接操作调用方的列表。
 */
public class DragGridAdapter extends BaseAdapter {
	private Context context;
	public List<String> channelList;
	/** 拖动落点，拖动过程中此处不显示文字 */
	private int holdPosition = -1;
	private boolean isChanged = false;
	private boolean isItemShow = false;
	boolean visible = true;
	/** 待移除条目的位置，-1 表示无 */
	public int remove_position = -1;

	public DragGridAdapter(Context context, List<String> channelList) {
		this.context = context;
		this.channelList = channelList;
	}

	@Override
	public int getCount() {
		return channelList == null ? 0 : channelList.size();
	}

	@Override
	public String getItem(int position) {
		if (channelList == null || channelList.size() == 0) {
			return null;
		}
		return channelList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(R.layout.subscribe_category_item, null);
		TextView textView = (TextView) view.findViewById(R.id.text_item);
		textView.setText(getItem(position));
		if (isChanged && position == holdPosition && !isItemShow) {
			textView.setText("");
			isChanged = false;
		}
		if (!visible && position == channelList.size() - 1) {
			textView.setText("");
		}
		if (remove_position == position) {
			textView.setText("");
		}
		return view;
	}

	public void addItem(String channel) {
		channelList.add(channel);
		notifyDataSetChanged();
	}

	/** 把 dragPosition 处的条目移到 dropPosition */
	public void exchange(int dragPosition, int dropPosition) {
		holdPosition = dropPosition;
		String dragItem = getItem(dragPosition);
		if (dragPosition < dropPosition) {
			channelList.add(dropPosition + 1, dragItem);
			channelList.remove(dragPosition);
		} else {
			channelList.add(dropPosition, dragItem);
			channelList.remove(dragPosition + 1);
		}
		isChanged = true;
		notifyDataSetChanged();
	}

	public void setShowDropItem(boolean show) {
		isItemShow = show;
	}

	public void setRemove(int position) {
		remove_position = position;
		notifyDataSetChanged();
	}

	public void remove() {
		channelList.remove(remove_position);
		remove_position = -1;
		notifyDataSetChanged();
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}
}
