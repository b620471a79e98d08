/*
 * Receives a bare success or failure for a kick-out request.
 */
package com.zaltatro.fanxing.core.protocol.roommanage;

/**
 * 踢人监听
 */
public interface KickOutListener {
	void onSuccess();

	void onFailure();
}
