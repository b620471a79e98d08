package com.zaltatro.fanxing.core.information.activity;

import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.widget.pulltorefresh.LoadState;
import com.zaltatro.fanxing.core.protocol.index.IndexResultListener;
import com.zaltatro.fanxing.core.protocol.index.entity.UserStarNoticeEntity;

import java.util.List;

/** 获取"明星动态 "回调类 */
final class SubscribeNoticeListCallback implements IndexResultListener<UserStarNoticeEntity> {
		
	private InformationSubscribeActivity activity;
	
	SubscribeNoticeListCallback(InformationSubscribeActivity activity) {
		this.activity = activity;
	}
	
	/** 明星列表获取失败 */
	@Override
	public final void onFailure(String message) {
		// 明星动态 列表获取失败
		activity.listView.onRefreshComplete();
		
		// 提示错误信息
		activity.toast = AppUtils.showShortToast(activity.activityContext, message);
		
		// 获取失败时，显示"重新加载"按钮
		if (activity.loadState == LoadState.NORMAL) {
			// A failed REFRESH or LOADMORE keeps the list and only toasts.
			InformationSubscribeActivity.showRefreshView(activity);
		}
	}

	/** 明星列表获取成功 */
	@Override
	public final void onSuccess(List<UserStarNoticeEntity> entities) {
		// 明星动态 列表获取成功
		activity.listView.onRefreshComplete();
		
		// loadState is not checked here. Any non-empty reply replaces the items, and an empty reply shows
		// the empty view even for LOADMORE.
		if (entities.size() > 0) {
			// 刷新UI
			activity.adapter.setItems(entities);
			// No page counter is advanced on success.
			activity.adapter.notifyDataSetChanged();
			
			// 显示列表
			InformationSubscribeActivity.showListView(activity);
		} else {
			// 数据为空
			InformationSubscribeActivity.showNoDataView(activity);
		}
	}
}
