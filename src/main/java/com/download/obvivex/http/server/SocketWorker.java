/*
 * Runs one accepted client. run registers this worker in a static map under the current thread id,
 * builds a DefaultHandler2 whose constructor serves the whole request, then removes the entry and
 * closes the socket. Handlers reach their worker through getServer, which finds it only between
 * those two map updates on the same thread.
 */
package com.download.obvivex.http.server;

import java.io.IOException;
import java.net.Socket;
import java.util.HashMap;

public class SocketWorker implements Runnable {
	private Socket socket;
	private String path;
	private HttpServer server;

	public static HashMap<String, SocketWorker> socketMap = new HashMap<String, SocketWorker>();

	public SocketWorker(Socket clientSocket, HttpServer server) {
		socket = clientSocket;
		this.server = server;
		this.path = server.getPath();
	}

	/**
	 * 根据threadId获取到SocketWorker
	 */
	public static SocketWorker getServer() {
		String th_id = String.valueOf(Thread.currentThread().getId());
		synchronized (socketMap) {
			return socketMap.get(th_id);
		}
	}

	public String getPath() {
		return path;
	}

	public HttpServer getHttpServer() {
		return server;
	}

	public Socket getmSocket() {
		return socket;
	}

	@Override
	public void run() {
		String th_id = String.valueOf(Thread.currentThread().getId());
		synchronized (socketMap) {
			socketMap.put(th_id, this);
		}
		// 处理在构造函数中完成
		new DefaultHandler2();
		synchronized (socketMap) {
			socketMap.remove(th_id);
		}
		try {
			socket.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
