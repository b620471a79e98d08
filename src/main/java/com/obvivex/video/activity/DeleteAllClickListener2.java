/*
 * Opens the history panel's shared confirm dialog for deleting all history, installing a confirm
 * listener that reaches the panel back through this listener's owner field.
 */
package com.obvivex.video.activity;

import android.view.View;

final class DeleteAllClickListener2 implements android.view.View.OnClickListener {

	DeleteAllClickListener2(HistoryPanel historyPanel) {
		owner = historyPanel;
	}

	@Override
	public void onClick(View v) {
		// A new confirm listener is set on each click, which lets the one dialog serve both
		// delete-all and single delete.
		owner.dialog.setDeleteUser(new  DeleteAllConfirmListener2(this));
		owner.dialog.setCanceledOnTouchOutside(true);
		owner.dialog.show();
		owner.dialog.setMessageText("确定要全部删除吗？");   
	}
	
	final HistoryPanel owner;
}
