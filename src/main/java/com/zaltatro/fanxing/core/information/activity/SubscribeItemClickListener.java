/*
 * Item-click listener for the subscription list; the constructor keeps nothing and a tap runs no
 * code.
 */
package com.zaltatro.fanxing.core.information.activity;

import android.view.View;
import android.widget.AdapterView;

/** 条目点击监听器 */
final class SubscribeItemClickListener implements AdapterView.OnItemClickListener {

	SubscribeItemClickListener(InformationSubscribeActivity activity) {
		
	}
	
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {

	}
}
