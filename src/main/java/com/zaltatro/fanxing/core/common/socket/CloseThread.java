/*
 * Runs SocketManager.stopService on a new thread while holding SocketSender.connectLock.
 */
package com.zaltatro.fanxing.core.common.socket;

final class CloseThread extends Thread {
	
	CloseThread(SocketSender sender) {
	}
	
	@Override
	public final void run() {
		SocketSender.connectLock.lock();
		SocketManager.stopService();
		SocketSender.connectLock.unlock();
	}
	
}
