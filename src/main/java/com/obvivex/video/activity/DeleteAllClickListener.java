/*
 * Opens the shared delete dialog for deleting every entry of the controller's type, with
 * DeleteAllConfirmListener handling its buttons.
 */
package com.obvivex.video.activity;

import android.view.View;

// CollectListController：删除所有点击监听
class DeleteAllClickListener implements View.OnClickListener {

	final CollectListController controller;

	DeleteAllClickListener(CollectListController controller) {
		super();
		this.controller = controller;
	}

	@Override
	public void onClick(View arg0) {
		controller.deleteDialog.setDeleteUser(new DeleteAllConfirmListener(this));
		controller.deleteDialog.setCanceledOnTouchOutside(true);
		controller.deleteDialog.show();
		
		// The same dialog is also opened by DeleteClickListener, so its text is set again on each
		// open.
		controller.deleteDialog.setMessageText("确定要全部删除吗？");
	}

}
