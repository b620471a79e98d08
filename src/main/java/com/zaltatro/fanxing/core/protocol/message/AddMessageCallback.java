/*
 * Forwards the add-message result to an AddMessageListener, passing the failure text on but
 * dropping the success body.
 */
package com.zaltatro.fanxing.core.protocol.message;

import com.zaltatro.fanxing.core.protocol.ResultCallback;

 final class AddMessageCallback implements ResultCallback {
	private AddMessageListener listener;
	
	AddMessageCallback(AddMessageProtocol protocol,
			AddMessageListener listener) {
		this.listener = listener;
	}

	@Override
	public void onSuccess(String result) {
		// A null listener is tolerated.
		if(listener!=null){
			listener.onSuccess();
		}
	}

	@Override
	public void onFailure(String result) {
		if(listener!=null){
			listener.onFailure(result);
		}
	}
}
