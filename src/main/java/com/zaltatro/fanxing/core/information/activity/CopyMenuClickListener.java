/*
 * Copies the chosen message's text to the system clipboard when its menu entry is clicked. It then
 * shows a short confirmation toast, kept in the activity's toast field, and closes the action
 * dialog that held the entry.
 */
package com.zaltatro.fanxing.core.information.activity;

import android.app.Dialog;
import android.content.Context;
import android.text.ClipboardManager;
import android.view.View;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.protocol.message.entity.MessageEntity;

/** 复制留言点击监听器 */
final class CopyMenuClickListener implements View.OnClickListener {

	private InformationLeaveMessageActivity activity;
	private MessageEntity entity;
	private Dialog dialog;
	
	CopyMenuClickListener(InformationLeaveMessageActivity activity, MessageEntity entity, Dialog dialog) {
		this.activity = activity;
		this.entity = entity;
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(View v) {
		// 设置当前留言的内容至剪贴板
		ClipboardManager clip = (android.text.ClipboardManager) activity.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
		clip.setText(entity.content);
		// 提示复制成功
		activity.toast = AppUtils.showShortToast(activity.activityContext, R.string.fanxing_my_information_leavemessage_copyed);
		
		// 移除原有对话框
		dialog.dismiss();
	}
}
