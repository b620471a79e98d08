/*
 * Notified of delete success or failure, with no details of either.
 */
package com.zaltatro.fanxing.core.protocol.message;

public interface DeleteMessageListener {
	void onSuccess();
	void onFailure();
}
