/*
 * Callback told which followed star a row's unfollow button was pressed for.
 */
package com.zaltatro.fanxing.core.information.adapter;

import com.zaltatro.fanxing.core.protocol.index.entity.UserStarNoticeEntity;

/**
 * 取消关注事件监听器
 */
public interface UnfollowListener {

	void onUnfollow(UserStarNoticeEntity entity);
	
}
