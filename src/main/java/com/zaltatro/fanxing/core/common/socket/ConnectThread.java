/*
 * Starts the socket service with the sender's context and config on a new thread, holding
 * SocketSender.connectLock so starts and stops run one at a time.
 */
package com.zaltatro.fanxing.core.common.socket;

final class ConnectThread extends Thread {
	
	private SocketSender sender;
	
	ConnectThread(SocketSender sender) {
		this.sender = sender;
	}

	@Override
	public final void run() {
		SocketSender.connectLock.lock();
		SocketManager.startService(sender.context, sender.config);
		SocketSender.connectLock.unlock();
	}
	
}
