package com.zaltatro.fanxing.core.information.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.zaltatro.fanxing.core.protocol.message.entity.MessageEntity;

/** 条目点击事件监听器  */
final class LeaveMessageItemClickListener implements AdapterView.OnItemClickListener {
	
	private InformationLeaveMessageActivity activity;
	
	LeaveMessageItemClickListener(InformationLeaveMessageActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * Looks up the item the clicked position names, less the list's header rows. A null item shows no dialog.
	 */
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// 获取数据
		MessageEntity item = activity.adapter.getItem(position - ((ListView) parent).getHeaderViewsCount());
		
		// 数据正常
		if (item != null) {
			// 移除原有的操作对话框
			if (activity.actionDialog != null) {
				// Keeps at most one action dialog referenced by the activity.
				activity.actionDialog.dismiss();
				activity.actionDialog = null;
			}
			// 创建"留言操作"对话框
			activity.actionDialog = InformationLeaveMessageActivity.createActionDialog(activity, item);
			// 显示"留言操作"对话框
			activity.actionDialog.show();
		}
	}
}
