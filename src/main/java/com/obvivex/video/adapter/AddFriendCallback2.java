/*
 * Handles the reply to an add-friend request started by MostAttentionAdapter.add00Friend. Status
 * SCC_002 shows a success toast and restyles the row's add button and label as added. OTH_001
 * toasts that the user is already a friend. Any other code toasts a network error.
 */
package com.obvivex.video.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.callbacks.player.PlayerCResult4Listener;
import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.util.AppUiUtil;

class AddFriendCallback2 implements PlayerCResult4Listener{
	final MostAttentionAdapter adapter;
	private final ImageView addImg;
	private final TextView addText;

	AddFriendCallback2(MostAttentionAdapter adapter,ImageView addImg,TextView addText){
		this.adapter = adapter;
		this.addImg = addImg;
		this.addText = addText;
	}

	@Override
	public void back(ResponseStatus status) {
		String statusCode = status.getCode() ;
		
		if ("SCC_002".equals(statusCode))
		{
			AppUiUtil.ToastTextShort("好友添加成功！") ;
			// Uses the same drawable, label and grey colour that getView uses for a row whose
			// addFlag is "true".
			addImg.setImageResource(R.drawable.add_press);
			addText.setText("已添加");
			addText.setTextColor(Color.parseColor("#b2b2b2"));
		}else if ("OTH_001".equals(statusCode))
		{
			AppUiUtil.ToastTextShort("该用户已经是你的好友,请勿重复添加.") ;
		}else{
			AppUiUtil.ToastTextShort("网络错误") ;
		}
	}

}
