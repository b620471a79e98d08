/*
 * Accepts clients on a listening port in a loop, starting a new thread with a SocketWorker for
 * each, and maps request paths to files under a root directory. close clears running before
 * closing the socket, so the accept failure this causes ends the loop.
 */
package com.download.obvivex.http.server;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

public class HttpServer extends ServerSocket {
	private boolean running = true;
	public static int port = 16532;
	private String rootPath;
	public HttpServer(int port, String rootpath) throws IOException {
		super(port);
		rootPath = rootpath;
	}

	public static void main(String[] args) throws IOException {
		new HttpServer(port,"D:\\qiyi").start();
	}

	@Override
	public void close() {
		this.running = false;
		if (!this.isClosed()) {
			try {
				super.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public String getPath() {
		return rootPath;
	}

	/** The file a request's path names: here the path under the root. */
	public File fileFor(String pathUrl) {
		// Example: root /data and "/a.mp4" give /data/a.mp4.
		return new File(rootPath, pathUrl);
	}

	public void start() {
		while (running) {
			try {
				Socket client = accept();
				Thread worker = new Thread(new SocketWorker(client, this));
				worker.start();
			} catch (IOException e) {
			}
		}
	}
}
