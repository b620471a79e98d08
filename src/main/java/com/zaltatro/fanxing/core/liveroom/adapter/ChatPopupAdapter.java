/*
 * Shows plain strings in chat popup rows, each row being the inflated TextView itself.
 */
package com.zaltatro.fanxing.core.liveroom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.BaseListAdapter;

/** 聊天面板中滑动列表的适配器 */
public final class ChatPopupAdapter extends BaseListAdapter<String> {

	private Context context;

	public ChatPopupAdapter(Context context) {
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A null convertView leaves item null and triggers inflation; a recycled view is cast
		// directly, so the layout root must be a TextView.
		TextView item = (TextView) convertView;
		if (item == null) {
			item = (TextView) LayoutInflater.from(context).inflate(
					R.layout.fanxing_liveroom_chat_popup_item, null);
		}
		item.setText(getItem(position));
		return item;
	}
}
