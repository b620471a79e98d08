/*
 * Validates and sends a message from the compose dialog. It reads the content and
 * verification-code fields and toasts if either is empty. Otherwise it hides the keyboard, closes
 * the dialog, and calls sendMessage with the stored target user id.
 */
package com.zaltatro.fanxing.core.information.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.AppUtils;

/** 发送留言监听器 */
final class LeaveMessageSendClickListener implements View.OnClickListener {
	
	private InformationLeaveMessageActivity activity;
	private EditText contentText;
	private EditText codeText;
	private Dialog dialog;
	
	private String targetId; // 接收消息的用户id
	
	LeaveMessageSendClickListener(InformationLeaveMessageActivity activity, EditText contentText, EditText codeText, Dialog dialog, String targetId) {
		this.activity = activity;
		this.contentText = contentText;
		this.codeText = codeText;
		this.dialog = dialog;
		this.targetId = targetId;
	}
	
	@Override
	public final void onClick(View v) {
		// 获取留言内容
		String content = contentText.getText().toString();
		// 获取验证码内容
		String code = codeText.getText().toString();
		
		// 空留言内容
		if (TextUtils.isEmpty(content)) {
			// 提示"留言内容不能为空"
			AppUtils.showShortToast(activity.activityContext, R.string.fanxing_my_information_leavemessage_empty);
		} else if (TextUtils.isEmpty(code)) {
			// 提示"验证码不能为空"
			AppUtils.showShortToast(activity.activityContext, R.string.fanxing_my_information_leavemessage_codeempty);
		} else {
			// 隐藏虚拟键盘
			AppUtils.hideKeyboard(activity.activityContext, v);
			// 移除对话框
			dialog.dismiss();
			// 发送留言
			InformationLeaveMessageActivity.sendMessage(activity, targetId, content, code);
		}
	}
}
