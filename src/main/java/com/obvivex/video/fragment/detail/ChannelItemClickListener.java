/*
 * Item-click listener that OnliveFragment installs on its programme list; the handler ignores
 * every click, so tapping a programme does nothing.
 */
package com.obvivex.video.fragment.detail;

import android.view.View;
import android.widget.AdapterView;

class ChannelItemClickListener implements AdapterView.OnItemClickListener {

	final OnliveFragment fragment;

	ChannelItemClickListener(OnliveFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// 点击节目条目不做处理
	}
}
