/*
 * Ties one row's unfollow button to its entity and forwards the click to the adapter's
 * UnfollowListener, read at click time; with no listener set the click does nothing.
 */
package com.zaltatro.fanxing.core.information.adapter;

import android.view.View;

import com.zaltatro.fanxing.core.protocol.index.entity.UserStarNoticeEntity;

/**
 * 点击取消关注按钮时的event处理
 */
final class UnfollowClickListener implements View.OnClickListener {
	
	private StarNoticeAdapter adapter;
	private UserStarNoticeEntity entity;
	
	UnfollowClickListener(StarNoticeAdapter adapter, UserStarNoticeEntity entity) {
		this.adapter = adapter;
		this.entity = entity;
	}

	@Override
	public void onClick(View v) {
		if (adapter.listener != null) {
			adapter.listener.onUnfollow(entity);
		}
	}
	
}
