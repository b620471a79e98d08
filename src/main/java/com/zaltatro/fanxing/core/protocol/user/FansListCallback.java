package com.zaltatro.fanxing.core.protocol.user;

import com.zaltatro.fanxing.core.protocol.user.entity.FansListInfoEntity;

/**
 * 粉丝列表回调
 */
public interface FansListCallback {
	void onSuccess(FansListInfoEntity entity);

	void onFailure(String message);
}
