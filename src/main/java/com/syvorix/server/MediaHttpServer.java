package com.syvorix.server;

import com.download.obvivex.http.server.HttpServer;

import java.io.IOException;

/**
 * The media server's file server: serves the phone's files by path (links made by
 * HttpServerUtil.createLinkWithId) on its own thread until stop().
 */
public class MediaHttpServer {
	private final HttpServer server;

	public MediaHttpServer(int port) throws IOException {
		server = new HttpServer(port, "/");
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				server.start();
			}
		}, "MediaHttpServer");
		thread.setDaemon(true);
		thread.start();
	}

	public void stop() {
		server.close();
	}
}
