/*
 * Pairs the client's output stream with the served root path, both fixed at construction.
 */
package com.download.obvivex.http.server;

import java.io.OutputStream;

public class HttpResponse2 {
	private OutputStream output;
	private String path;

	public HttpResponse2(OutputStream output, String path) {
		this.output = output;
		this.path = path;
	}

	public OutputStream getOutputStream() {
		return output;
	}

	public String getPath() {
		return path;
	}
}
