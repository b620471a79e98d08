/*
 * Handles a tap on a row's add-friend button. A user whose addFlag is "true" only gets a toast.
 * Otherwise the position is marked in selectedMap, and the adapter sends the request with this
 * row's image and label so the callback can restyle them.
 */
package com.obvivex.video.adapter;

import android.view.View;

import com.obvivex.video.util.AppUiUtil;

class AddFriendClickListener2 implements View.OnClickListener{
	final MostAttentionAdapter adapter;
	private final int position;
	private final MostAttentionViewHolder holder;

	AddFriendClickListener2(MostAttentionAdapter adapter,int position,MostAttentionViewHolder holder){
		this.adapter = adapter;
		this.position = position;
		this.holder = holder;
	}

	@Override
	public void onClick(View arg0) {
		if (adapter.users.get(position).addFlag.equals("true")){
			AppUiUtil.ToastTextShort("对方已为您的好友");
		}else{
			adapter.selectedMap.put(position, true) ;
			adapter.add00Friend((adapter.users.get(position).id)+"",holder.addFriendImg,holder.addFriendText);
		}
	}
}
