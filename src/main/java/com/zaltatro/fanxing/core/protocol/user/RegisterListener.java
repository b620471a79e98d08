package com.zaltatro.fanxing.core.protocol.user;

import com.zaltatro.fanxing.core.protocol.user.entity.UserInfoEntity;

/**
 * 注册结果回调
 */
public interface RegisterListener {
	void onSuccess(UserInfoEntity userInfo);

	void onFailure(String error);
}
