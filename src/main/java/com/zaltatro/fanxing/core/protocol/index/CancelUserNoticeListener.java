/*
 * Receives only success or failure of a notice cancellation, with no payload.
 */
package com.zaltatro.fanxing.core.protocol.index;

public interface CancelUserNoticeListener {
	
	void onSuccess();
	
	void onFailure();
}
