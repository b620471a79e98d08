/*
 * Holds a message's headers and raw body bytes.
 */
package com.melvirex.message;

public class Message2 {
	private Header2[] headers;
	private byte[] body;

	public byte[] getBody() {
		return body;
	}

	/**
	 * Returns the first header whose key matches exactly, or null when none does or there are no
	 * headers; a header with a null key throws.
	 */
	public String getHeader(String key) {
		if (headers != null && headers.length > 0) {
			for (Header2 header : headers) {
				if (header.getKey().equals(key)) {
					return header.getValue();
				}
			}
		}
		return null;
	}

	public Header2[] getHeaders() {
		return headers;
	}

	public void setBody(byte[] body) {
		this.body = body;
	}

	public void setHeaders(Header2[] headers) {
		this.headers = headers;
	}
}
