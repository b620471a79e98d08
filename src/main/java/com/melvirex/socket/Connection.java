/*
 * Wraps one TCP socket: start connects to the host and port and exposes the socket's streams, and
 * close shuts the socket and then the streams. Each connect attempt in PushClient creates a new
 * Connection.
 */
package com.melvirex.socket;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public class Connection {
	private Socket socket;
	private InputStream inputStream;
	private OutputStream outputStream;
	private String host;
	private int port;

	public Connection(String host, int port) {
		this.host = host;
		this.port = port;
	}

	private void closeStreams() {
		if (inputStream != null) {
			try {
				inputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		if (outputStream != null) {
			try {
				outputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public void close() {
		// An already closed socket is skipped, but the stream closes still run.
		if (socket != null && !socket.isClosed()) {

			try {
				socket.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		closeStreams();
	}

	public InputStream getIps() {
		return inputStream;
	}

	public OutputStream getOps() {
		return outputStream;
	}

	public int getPort() {
		return port;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public void start() throws IOException {
		// Port 0 counts as unset; the RuntimeException is caught by connectLoop like any connect
		// failure.
		if (host == null || port == 0) {
			throw new RuntimeException("host or ip is empty");
		}
		// The Socket constructor blocks until connected and throws IOException on failure, so the
		// streams stay unset.
		socket = new Socket(host, port);
		inputStream = socket.getInputStream();
		outputStream = socket.getOutputStream();

	}

}
