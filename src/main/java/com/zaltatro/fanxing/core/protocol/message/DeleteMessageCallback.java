/*
 * Reports the delete-message outcome to a DeleteMessageListener, discarding the server's result
 * text either way.
 */
package com.zaltatro.fanxing.core.protocol.message;

import com.zaltatro.fanxing.core.protocol.ResultCallback;

 final class DeleteMessageCallback implements ResultCallback {
	private DeleteMessageListener listener;
	DeleteMessageCallback(DeleteMessageProtocol protocol,DeleteMessageListener listener) {
		this.listener=listener;
	}
	@Override
	public void onSuccess(String result) {
		// Nothing happens when no listener was given.
		if(listener!=null){
			listener.onSuccess();
		}
		
	}

	@Override
	public void onFailure(String result) {
		if(listener!=null){
			listener.onFailure();
		}
	}

}
