package com.zaltatro.fanxing.core.information.activity;

import android.app.Dialog;
import android.view.View;

import com.zaltatro.fanxing.core.protocol.message.entity.MessageEntity;

/** 删除留言点击事件监听器 */
final class DeleteMenuClickListener implements View.OnClickListener {

	private InformationLeaveMessageActivity activity;
	private MessageEntity entity;
	private Dialog dialog;
	
	DeleteMenuClickListener(InformationLeaveMessageActivity activity, MessageEntity entity, Dialog dialog) {
		this.activity = activity;
		this.entity = entity;
		this.dialog = dialog;
	}
	
	/**
	 * messageId is passed as its decimal string. The menu dialog closes after the delete request
	 * is sent.
	 */
	@Override
	public final void onClick(View v) {
		// 呼出删除留言对话框
		InformationLeaveMessageActivity.deleteMessage(activity, String.valueOf(entity.messageId));
		// 移除原有对话框
		dialog.dismiss();
	}
}
