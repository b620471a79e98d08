/*
 * Gets success with no payload, or the server's failure text.
 */
package com.zaltatro.fanxing.core.protocol.message;

public interface AddMessageListener {
	
	void onSuccess();
	
	void onFailure(String result);
}
