/*
 * Closes the given dialog on click, acting as a cancel button; the activity argument is accepted
 * but not kept.
 */
package com.zaltatro.fanxing.core.information.activity;

import android.app.Dialog;
import android.view.View;

/** 取消留言对话框状态监听器 */
final class DialogDismissClickListener implements View.OnClickListener {
	
	private Dialog dialog;
	
	DialogDismissClickListener(InformationLeaveMessageActivity activity, Dialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(View v) {
		// 移除对话框
		dialog.dismiss();
	}
}
