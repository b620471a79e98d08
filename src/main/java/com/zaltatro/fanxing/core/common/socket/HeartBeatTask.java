/*
 * While SocketManager.connected is true, sends a heartbeat and reposts itself after 600 * 1000 ms
 * (10 minutes); once it is false, the chain stops.
 */
package com.zaltatro.fanxing.core.common.socket;

final class HeartBeatTask implements Runnable {
	
	private HeartBeatController controller;
	
	HeartBeatTask(HeartBeatController controller) {
		this.controller = controller;
	}
	
	@Override
	public final void run() {
		if (SocketManager.connected) {
			SocketManager.sendRawMessage("HEARTBEAT_REQUEST");

			controller.handler.postDelayed(this, 600 * 1000);
		}
	}
	
}
