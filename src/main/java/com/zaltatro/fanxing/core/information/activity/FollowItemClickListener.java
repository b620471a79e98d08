/*
 * Opens the profile screen for a followed user when a row of the follow list is tapped, passing
 * followUserId as the user_id extra.
 */
package com.zaltatro.fanxing.core.information.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zaltatro.fanxing.core.protocol.user.entity.FollowInfoEntity;

/** 条目点击事件监听器 */
final class FollowItemClickListener implements AdapterView.OnItemClickListener {
	
	private InformationFollowActivity activity;
	
	FollowItemClickListener(InformationFollowActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The click position is used directly as the index into the adapter's items, with no
		// header-row offset.
		FollowInfoEntity item = activity.adapter.getItems().get(position);
		
		// 数据正常
		if (item != null) {
			// 打开"TA的资料"页
			Intent intent = new Intent(activity.activityContext, InformationTaInfoActivity.class);
			intent.putExtra("user_id", item.followUserId);
			activity.startActivity(intent);
		}
	}
}
