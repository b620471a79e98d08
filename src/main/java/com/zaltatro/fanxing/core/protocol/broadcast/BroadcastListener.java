package com.zaltatro.fanxing.core.protocol.broadcast;

/**
 * 发送广播/飞屏的结果回调
 */
public interface BroadcastListener {
	void onSuccess();

	void onFail(String errorMessage);
}
