package com.zaltatro.fanxing.core.common.socket;

import com.zaltatro.fanxing.core.common.util.Logger;

import java.io.OutputStream;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * socket发送线程：按顺序写出排队的消息，每条消息以换行结束
 */
final class SendThread implements Runnable {

	private final LinkedBlockingQueue<String> queue = new LinkedBlockingQueue<String>();
	private volatile boolean running = false;
	private Thread thread = null;

	final void start() {
		running = true;
		thread = new Thread(this, "fxsocket_sender_thread");
		thread.start();
	}

	/** 立即发送（已连接时），用于进出房间等控制消息 */
	final void send(String message) {
		if (message == null) {
			return;
		}
		if (SocketManager.isConnected()) {
			write(message);
		} else {
			queue.offer(message);
		}
	}

	/** 排队发送 */
	final void sendRaw(String message) {
		if (message != null) {
			queue.offer(message);
		}
	}

	final void stop() {
		running = false;
		if (thread != null) {
			thread.interrupt();
		}
	}

	private static boolean write(String message) {
		synchronized (SocketManager.connectLock) {
			try {
				OutputStream out = SocketManager.socket.getOutputStream();
				out.write((message + "\n").getBytes("UTF-8"));
				out.flush();
				return true;
			} catch (Exception e) {
				Logger.logWarnTagged("SOCKET", "发送失败: " + e.getMessage());
				return false;
			}
		}
	}

	@Override
	public final void run() {
		while (running) {
			try {
				String message = queue.take();
				synchronized (SocketManager.connectLock) {
					while (running && !SocketManager.isConnected()) {
						SocketManager.connectLock.wait(1000);
					}
				}
				if (running) {
					write(message);
				}
			} catch (InterruptedException e) {
				break;
			}
		}
	}
}
