/*
 * Toggles the history panel between browsing and deleting. When the panel holds no groups or
 * titles it only shows a toast. Otherwise each click flips editMode and switches the adapter's
 * delete controls, the button label and the bottom delete bar together.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.util.AppUiUtil;

final class EditToggleListener2 implements android.view.View.OnClickListener {

	EditToggleListener2(HistoryPanel historyPanel) {
		owner = historyPanel;
	}

	@Override
	public void onClick(View v) {
		if (owner.groupMap == null || owner.groupMap.size() == 0
				|| owner.groupTitles == null || owner.groupTitles.size() == 0) {
			AppUiUtil.ToastTextShort("暂无影片数据");
		} else {
			// editMode true means the delete controls are hidden, so this branch shows them and
			// labels the button as cancel.
			if (owner.editMode) {
				owner.adapter.showDelete();
				owner.editMode = !owner.editMode;
				owner.editButton.setText("取消");
				owner.bottomBar.setVisibility(View.VISIBLE);
			} else {
				owner.adapter.hideDelete();
				owner.editButton.setText("编辑");
				owner.editMode = !owner.editMode;
				owner.bottomBar.setVisibility(View.GONE);
			}
		}
	}

	final HistoryPanel owner;
}
