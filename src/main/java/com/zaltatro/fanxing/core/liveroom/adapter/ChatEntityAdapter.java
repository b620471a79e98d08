/*
 * Shows each NamedEntry's value as a single TextView row in a chat popup list, reusing a recycled
 * view when one is given.
 */
package com.zaltatro.fanxing.core.liveroom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.BaseListAdapter;
import com.zaltatro.fanxing.core.liveroom.entity.NamedEntry;

/** 聊天面板中滚动列表的适配器 */
public final class ChatEntityAdapter extends BaseListAdapter<NamedEntry> {

	private Context context;

	public ChatEntityAdapter(Context context) {
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The cast requires the popup item layout's root to be a TextView; when convertView is
		// null there is no row to reuse, and a new one is inflated.
		TextView item = (TextView) convertView;
		if (item == null) {
			item = (TextView) LayoutInflater.from(context).inflate(
					R.layout.fanxing_liveroom_chat_popup_item, null);
		}
		NamedEntry entry = getItem(position);
		item.setText(entry.value);

		return item;
	}
}
