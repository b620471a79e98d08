/*
 * Reads the request head from the client stream, all in the constructor. For a GET line it keeps
 * the path, and each following "Key: value" line goes both into a map looked up by exact key and
 * into a BasicHeader array. An IOException is printed and leaves the fields as far as they got.
 */
package com.download.obvivex.http.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.message.BasicHeader;

public class HttpRequest {
	private BasicHeader[] basicHeaders;
	private InputStream input;
	private HashMap<String, String> headers;
	private String pathUrl;// 请求行中的路径，如 /xxx.mp4

	public HttpRequest(InputStream input) {
		headers = new HashMap<String, String>();
		try {
			String line;
			String rawHeaderStr;
			List<BasicHeader> basicHeaderList = new ArrayList<BasicHeader>();
			this.input = input;
			InputStreamReader isr = new InputStreamReader(input);
			BufferedReader reader = new BufferedReader(isr);
			if ((line = reader.readLine()) != null) {
				System.out.println(line);
				// The method is matched anywhere in the line; any other request line leaves
				// pathUrl null.
				if (line.indexOf("GET") != -1 || line.indexOf("get") != -1) {
					// GET /123.mp4 HTTP/1.1
					rawHeaderStr = line.split(" ")[1];
					// The path is the second token from its first slash on, so the example yields
					// "/123.mp4".
					pathUrl = rawHeaderStr.substring(rawHeaderStr.indexOf("/"));
				}
				while (true) {
					line = reader.readLine();
					// 流结束时不设置 basicHeaders
					if (line == null)
						return;
					int separatorPos = line.indexOf(":");
					// A blank line ends the headers, as does a line with no colon or with the
					// colon first.
					if (separatorPos < 1 || line.length() < 1)
						break;
					String key = line.substring(0, separatorPos).trim();
					// The value starts two characters past the colon and is trimmed, so "Range:
					// bytes=0-" stores "bytes=0-".
					String val = line.substring(separatorPos + 2).trim();
					headers.put(key, val);
					basicHeaderList.add(new BasicHeader(key, val));
				}
				basicHeaders = basicHeaderList
						.toArray(new BasicHeader[0]);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public String getHeader(String key) {
		return headers.get(key);
	}

	public BasicHeader[] getHeaders() {
		return basicHeaders;
	}

	public InputStream getInputStream() {
		return input;
	}

	// 所请求的文件名
	public String getPathUrl() {
		return pathUrl;
	}
}
