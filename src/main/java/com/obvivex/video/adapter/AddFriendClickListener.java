/*
 * Handles a tap on a friend row's add button. An already-added friend only gets a toast; otherwise
 * the row is marked selected and an add request is sent whose reply restyles that row.
 */
package com.obvivex.video.adapter;

import android.view.View;

import com.obvivex.video.util.AppUiUtil;

class AddFriendClickListener implements View.OnClickListener {

	final AttentionFriendAdapter adapter;
	private final int position;
	private final AttentionViewHolder holder;

	AddFriendClickListener(AttentionFriendAdapter friendAdapter,int position,AttentionViewHolder holder) {
		this.adapter = friendAdapter;
		this.position = position;
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		// This reads the flag of this row's friend at click time.
		if ("true".equals(adapter.friends.get(position).addFlag)) {
			AppUiUtil.ToastTextShort("对方已为您的好友");
		} else {
			// selectedFlags is keyed by row position, the same index that syncSelection rebuilds.
			adapter.selectedFlags.put(position, true);
			adapter.add000Friend(adapter.friends.get(position).id+"",holder.addFriendImage,holder.addFriendText);
		}
		
	}

}
