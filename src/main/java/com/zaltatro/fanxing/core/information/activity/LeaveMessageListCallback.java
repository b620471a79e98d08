/*
 * Receives the message-list result and updates InformationLeaveMessageActivity, ending the
 * pull-to-refresh spinner first in both outcomes. On success it replaces or appends adapter items
 * and advances page, or shows the empty view. On failure it toasts the message and, only for a
 * NORMAL load, shows the retry view.
 */
package com.zaltatro.fanxing.core.information.activity;

import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.widget.pulltorefresh.LoadState;
import com.zaltatro.fanxing.core.protocol.index.IndexResultListener;
import com.zaltatro.fanxing.core.protocol.message.entity.MessageEntity;

import java.util.List;

/** 获取留言列表回调类 */
final class LeaveMessageListCallback implements IndexResultListener<MessageEntity> {
	
	private InformationLeaveMessageActivity activity;
	
	LeaveMessageListCallback(InformationLeaveMessageActivity activity) {
		this.activity = activity;
	}
	
	/** 留言列表获取失败 */
	@Override
	public final void onFailure(String message) {
		// 留言列表获取失败
		activity.listView.onRefreshComplete();
		
		// 提示错误信息
		activity.toast = AppUtils.showShortToast(activity.activityContext, message);
		
		// 如果是普通加载，失败时显示重新加载按钮
		if (activity.loadState == LoadState.NORMAL) {
			InformationLeaveMessageActivity.showRefreshView(activity);
		}
	}
	
	/** 留言列表获取成功 */
	@Override
	public final void onSuccess(List<MessageEntity> messages) {
		// 留言列表获取成功
		activity.listView.onRefreshComplete();
		
		// An empty LOADMORE reply still enters this branch: nothing is added, the list stays
		// visible, and page still rises by one, for example from 2 to 3.
		if (activity.loadState == LoadState.LOADMORE || messages.size() > 0) {
			// 如果是普通加载，或者刷新，先清空集合
			if (activity.loadState == LoadState.NORMAL || activity.loadState == LoadState.REFRESH) {
				activity.adapter.clearItems();
			}
			
			// 刷新UI
			activity.adapter.addItems(messages);
			activity.adapter.notifyDataSetChanged();
			activity.page++;

			// 显示列表
			InformationLeaveMessageActivity.showListView(activity);
		} else {
			// 数据为空
			InformationLeaveMessageActivity.showNoDataView(activity);
		}
	}
}
