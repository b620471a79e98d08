/*
 * Receives a bare success or failure for a chat ban.
 */
package com.zaltatro.fanxing.core.protocol.roommanage;

/**
 * 禁言监听
 */
public interface BanChatListener {
	void onSuccess();

	void onFailure();
}
