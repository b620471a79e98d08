package com.zaltatro.fanxing.core.protocol.user;

import com.zaltatro.fanxing.core.protocol.user.entity.FollowListInfoEntity;

/**
 * 关注列表回调
 */
public interface FollowListCallback {
	void onSuccess(FollowListInfoEntity entity);

	void onFailure(String message);
}
