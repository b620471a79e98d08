/*
 * Opens the reply dialog addressed to the chosen message's sender, passing its fromUserId and
 * nickName to showReplyDialog. It then closes the action menu dialog that held this entry.
 */
package com.zaltatro.fanxing.core.information.activity;

import android.app.Dialog;
import android.view.View;

import com.zaltatro.fanxing.core.protocol.message.entity.MessageEntity;

/** 回复留言点击事件监听器 */
final class ReplyMenuClickListener implements View.OnClickListener {
	
	private InformationLeaveMessageActivity activity;
	private MessageEntity entity;
	private Dialog dialog;
	
	ReplyMenuClickListener(InformationLeaveMessageActivity activity, MessageEntity entity, Dialog dialog) {
		this.activity = activity;
		this.entity = entity;
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(View v) {
		// 呼出"回复留言"对话框
		activity.showReplyDialog(entity.fromUserId, entity.nickName);
		// 移除原有对话框
		dialog.dismiss();
	}
}
