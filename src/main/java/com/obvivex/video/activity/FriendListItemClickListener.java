package com.obvivex.video.activity;

import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.util.AppUiUtil;

/**
 * Item click handler that holds a BeautyGridController and only shows a short toast with the
 * tapped position, for example "3" for the fourth item.
 */
class FriendListItemClickListener implements AdapterView.OnItemClickListener {
	final BeautyGridController owner;

	FriendListItemClickListener(BeautyGridController owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		AppUiUtil.ToastTextShort(position+"");
	}
}
