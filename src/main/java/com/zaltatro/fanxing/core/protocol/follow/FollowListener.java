package com.zaltatro.fanxing.core.protocol.follow;

/**
 * 关注/取消关注结果回调
 */
public interface FollowListener {
	void onSuccess();

	void onFail(String errorMessage);
}
