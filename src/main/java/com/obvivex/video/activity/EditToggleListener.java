/*
 * Toggles the collect list between browse and edit mode, showing or hiding the adapter's delete
 * marks and the delete bar; editMode true means browse mode.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.util.AppUiUtil;

// CollectListController：编辑点击事件
class EditToggleListener implements View.OnClickListener {

	final CollectListController controller;

	EditToggleListener(CollectListController controller) {
		super();
		this.controller = controller;
	}

	@Override
	public void onClick(View view) {
		// With no videos loaded, edit mode cannot be entered and only a toast appears.
		if (controller.videoList != null && controller.videoList.size() != 0) {
			if (controller.editMode) {
				controller.adapter.showDelete();
				controller.editMode = !controller.editMode;
				controller.editButton.setText("取消");
				controller.deleteLayout.setVisibility(View.VISIBLE);
			} else {
				controller.adapter.hideDelete();
				controller.editButton.setText("编辑");
				controller.editMode = !controller.editMode;
				controller.deleteLayout.setVisibility(View.GONE);
			}
		} else {
			AppUiUtil.ToastTextShort("没有数据");
		}
	}

}
