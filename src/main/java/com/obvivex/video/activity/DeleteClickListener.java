/*
 * Opens the shared delete dialog for the entry marked in the adapter, with DeleteConfirmListener
 * handling its buttons.
 */
package com.obvivex.video.activity;

import android.view.View;

// CollectListController：删除点击监听
class DeleteClickListener implements View.OnClickListener {

	final CollectListController controller;

	DeleteClickListener(CollectListController controller) {
		super();
		this.controller = controller;
	}

	@Override
	public void onClick(View arg0) {
		// A new confirm listener replaces any delete-all listener the same dialog may still hold.
		controller.deleteDialog.setDeleteUser(new DeleteConfirmListener(this));
		controller.deleteDialog.setCanceledOnTouchOutside(true);
		controller.deleteDialog.show();
		
		controller.deleteDialog.setMessageText("确定要删除吗？");
	}

}
