package com.download.kanke.common.download.util;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Opens an address for reading and remembers where it ended after redirects, so relative entries
 * of what it read can be resolved against that address.
 */
public class HttpConnector {
	private String responseUrl;

	public InputStream getInputStream(String url) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(5000);
		conn.setReadTimeout(15000);
		conn.setInstanceFollowRedirects(true);
		InputStream in = conn.getInputStream();
		responseUrl = conn.getURL().toString();
		return in;
	}

	public String getResponseUrl() {
		return responseUrl;
	}
}
