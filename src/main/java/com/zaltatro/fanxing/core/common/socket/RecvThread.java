package com.zaltatro.fanxing.core.common.socket;

import com.zaltatro.fanxing.core.common.util.Logger;

import java.io.BufferedReader;

/**
 * socket接收线程：未连接时先连接（连接成功即发送进房消息），之后逐行读取服务器消息
 */
final class RecvThread extends Thread {

	private final RecvThreadController controller;

	RecvThread(RecvThreadController controller, String name) {
		super(name);
		this.controller = controller;
	}

	@Override
	public final void run() {
		while (SocketManager.connected && !isInterrupted()) {
			if (!SocketManager.isConnected()) {
				SocketManager.connect(controller.context);
				if (!SocketManager.isConnected()) {
					try {
						Thread.sleep(3000);
					} catch (InterruptedException e) {
						break;
					}
					continue;
				}
			}
			BufferedReader reader = SocketManager.reader;
			String line = null;
			try {
				line = reader == null ? null : reader.readLine();
			} catch (Exception e) {
				Logger.logWarnTagged("SOCKET", "读取失败: " + e.getMessage());
			}
			if (line == null) {
				// 连接已断开
				SocketManager.closeSocket();
				continue;
			}
			if (line.length() > 0) {
				SocketManager.onMessageReceived(line);
			}
		}
	}
}
