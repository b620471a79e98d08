/*
 * Handles the server reply to an add-friend request made from one row. Code SCC_002 shows a
 * success toast and switches that row's button image, label and grey text colour to the added
 * state. OTH_001 warns that the user is already a friend, and any other code reports a network
 * error.
 */
package com.obvivex.video.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.callbacks.player.PlayerCResult4Listener;
import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.util.AppUiUtil;

class AddFriendCallback implements PlayerCResult4Listener {
	
	final AttentionFriendAdapter adapter;
	private final ImageView addImage;
	private final TextView addText;

	AddFriendCallback(AttentionFriendAdapter attentionFriendAdapter,ImageView addImage,TextView addText) {
		this.adapter = attentionFriendAdapter;
		this.addImage = addImage;
		this.addText = addText;
	}

	@Override
	public void back(ResponseStatus response) {
		// The image and text views were captured when the request was made, so the reply restyles
		// the row that was tapped.
		if ("SCC_002".equals(response.getCode())) {
			AppUiUtil.ToastTextShort("好友添加成功！");
			addImage.setImageResource(R.drawable.add_press);
			addText.setText("已添加");
			addText.setTextColor(Color.parseColor("#b2b2b2"));
		} else if ("OTH_001".equals(response.getCode())) {
			AppUiUtil.ToastTextShort("该用户已经是你的好友,请勿重复添加.");
		} else {
			AppUiUtil.ToastTextShort("网络错误");
		}
	}

}
