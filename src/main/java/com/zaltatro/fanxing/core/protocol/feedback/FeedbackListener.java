package com.zaltatro.fanxing.core.protocol.feedback;

/**
 * 意见反馈结果回调
 */
public interface FeedbackListener {
	void onSuccess();

	void onFailure(String errorMessage);
}
