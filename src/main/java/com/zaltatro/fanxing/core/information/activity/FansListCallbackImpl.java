/*
 * Receives the fans-list result and updates InformationFansActivity. It ends the pull-to-refresh
 * spinner, then either fills or replaces the adapter and advances pageIndex, or switches to the
 * empty or retry view. Which branch runs depends on the activity's loadState.
 */
package com.zaltatro.fanxing.core.information.activity;

import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.widget.pulltorefresh.LoadState;
import com.zaltatro.fanxing.core.protocol.user.FansListCallback;
import com.zaltatro.fanxing.core.protocol.user.entity.FansListInfoEntity;

/** 获取粉丝列表回调类 */
final class FansListCallbackImpl implements FansListCallback {

	private InformationFansActivity activity;
	
	FansListCallbackImpl(InformationFansActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onSuccess(FansListInfoEntity entity) {
		activity.listView.onRefreshComplete();
		
		// 粉丝列表获取成功
		if (activity.loadState == LoadState.LOADMORE || entity.list.size() > 0) {
			if (activity.loadState == LoadState.NORMAL || activity.loadState == LoadState.REFRESH) {
				activity.adapter.clearItems();
			}
			
			activity.adapter.addItems(entity.list);
			activity.adapter.notifyDataSetChanged();
			activity.pageIndex++;
			
			// 显示列表
			InformationFansActivity.showListView(activity);
		} else {
			// 数据为空
			InformationFansActivity.showNoDataView(activity);
		}
	}
	
	@Override
	public final void onFailure(String message) {
		activity.listView.onRefreshComplete();
		
		// 提示错误信息
		activity.toast = AppUtils.showShortToast(activity.activityContext, message);
		
		// 粉丝列表加载失败
		if (activity.loadState == LoadState.NORMAL) {
			InformationFansActivity.showRefreshView(activity);
		}
	}
}
