/*
 * Receives the follow-list result and updates InformationFollowActivity. It ends the
 * pull-to-refresh spinner, then appends or replaces adapter items and advances page, or shows the
 * empty or retry view, depending on the activity's loadState.
 */
package com.zaltatro.fanxing.core.information.activity;

import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.widget.pulltorefresh.LoadState;
import com.zaltatro.fanxing.core.protocol.user.FollowListCallback;
import com.zaltatro.fanxing.core.protocol.user.entity.FollowListInfoEntity;

/** 获取关注列表回调类 */
final class FollowListCallbackImpl implements FollowListCallback {

	private InformationFollowActivity activity;
	
	FollowListCallbackImpl(InformationFollowActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onSuccess(FollowListInfoEntity entity) {
		activity.listView.onRefreshComplete();
		
		// A LOADMORE reply enters here even when it is empty: the current list is kept and page
		// still increments. Only an empty NORMAL or REFRESH reply shows the no-data view.
		if (activity.loadState == LoadState.LOADMORE || entity.list.size() > 0) {
			//关注列表获取成功
			// 如果是普通加载，或者刷新，先清空集合
			if (activity.loadState == LoadState.NORMAL || activity.loadState == LoadState.REFRESH) {
				activity.adapter.clearItems();
			}
			activity.adapter.addItems(entity.list);
			activity.adapter.notifyDataSetChanged();
			activity.page++;
			
			// 显示列表
			InformationFollowActivity.showListView(activity);
		} else {
			// 数据为空
			InformationFollowActivity.showNoDataView(activity);
		}
	}
	
	@Override
	public final void onFailure(String message) {
		// During REFRESH or LOADMORE a failure leaves the current list on screen and only shows
		// the toast.
		activity.listView.onRefreshComplete();
		// 提示错误信息
		activity.toast = AppUtils.showShortToast(activity.activityContext, message);
		
		// 关注列表获取失败
		// 如果是普通加载，失败时显示重新加载按钮
		if (activity.loadState == LoadState.NORMAL) {
			InformationFollowActivity.showRefreshView(activity);
		}
	}
}
