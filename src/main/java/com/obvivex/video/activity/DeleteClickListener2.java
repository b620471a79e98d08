/*
 * Opens the panel's shared confirm dialog for deleting the selected history items, installing a
 * DeleteConfirmListener2 so a confirm press reaches the panel through this listener.
 */
package com.obvivex.video.activity;

import android.view.View;

final class DeleteClickListener2 implements  android.view.View.OnClickListener{

	@Override
	public void onClick(View v) {
			owner.dialog.setDeleteUser(new DeleteConfirmListener2(this));
			owner.dialog.setCanceledOnTouchOutside(true);
			owner.dialog.show();
			owner.dialog.setMessageText("确定要删除吗？");
	}

	DeleteClickListener2(HistoryPanel historyPanel) {
		owner = historyPanel;
	}

	final HistoryPanel owner;
}
