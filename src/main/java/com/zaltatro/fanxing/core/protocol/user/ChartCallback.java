package com.zaltatro.fanxing.core.protocol.user;

import com.zaltatro.fanxing.core.protocol.user.entity.UserTotalInfoEntity;

/**
 * 用户详细信息回调
 */
public interface ChartCallback {
	void onSuccess(UserTotalInfoEntity entity);

	void onFail(String errorMessage);
}
