/*
 * Sends a multipart POST of a token field and one file to the URL that HttpConnector builds from
 * filepath, and returns the response body as text. A fresh UUID boundary separates the parts on
 * each call. Connect and read time out after 5 seconds each. The result is null for a null file, a
 * status other than 200 or any exception, which is printed.
 */
package com.obvivex.video.util;

import com.obvivex.video.utils.HttpConnector;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

public class FileUploader {

	private static final int TIMEOUT_MS = 5000;
	private static final String CHARSET = "utf-8";

	private static String responseText = null;

	public static String uploadFile(String token, File file, String filepath) {
		String responseText = null;
		// Random per call so that it is unlikely to appear in the file's bytes.
		final String BOUNDARY = UUID.randomUUID().toString();
		final String PREFIX = "--";
		final String LINEND = "\r\n";
		final String MULTIPART_FROM_DATA = "multipart/form-data";
		try {
			URL url = new URL(HttpConnector.serverUrl(filepath));
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setReadTimeout(TIMEOUT_MS);
			conn.setConnectTimeout(TIMEOUT_MS);
			conn.setDoInput(true);
			conn.setDoOutput(true);
			conn.setUseCaches(false);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Charset", CHARSET);
			conn.setRequestProperty("connection", "keep-alive");
			conn.setRequestProperty("Content-Type", MULTIPART_FROM_DATA + ";boundary=" + BOUNDARY);
			// With a null file no body is written and no response is read, so null is returned.
			if (file != null) {
				DataOutputStream outputSteam = new DataOutputStream(conn.getOutputStream());
				StringBuffer sb = new StringBuffer();
				sb.append(PREFIX);
				sb.append(BOUNDARY);
				sb.append(LINEND);
				sb.append("Content-Disposition: form-data; name=\"").append("token").append("\"")
						.append(LINEND);
				sb.append(LINEND);
				sb.append(token).append(LINEND);
				outputSteam.write(sb.toString().getBytes());
				sb = new StringBuffer();
				sb.append(PREFIX);
				sb.append(BOUNDARY);
				sb.append(LINEND);
				sb.append("Content-Disposition: form-data; name=\"myfile\"; filename=\""
						+ file.getName() + "\"" + LINEND);
				sb.append("Content-Type: application/octet-stream; charset=" + CHARSET + LINEND);
				sb.append(LINEND);
				outputSteam.write(sb.toString().getBytes());
				InputStream is = new FileInputStream(file);
				byte[] buffer = new byte[1024];
				int len = 0;
				while ((len = is.read(buffer)) != -1) {
					outputSteam.write(buffer, 0, len);
				}
				is.close();
				outputSteam.write(LINEND.getBytes());
				// The closing delimiter is the boundary with "--" on both sides, which ends the
				// multipart body.
				byte[] end_data = (PREFIX + BOUNDARY + PREFIX + LINEND).getBytes();
				outputSteam.write(end_data);
				outputSteam.flush();
				// Reading the status code is what completes the request; only 200 leads to the
				// body being read, as UTF-8 in 4096-char chunks.
				int res = conn.getResponseCode();
				if (res == 200) {
					InputStream input = conn.getInputStream();
					StringBuffer response = new StringBuffer();
					InputStreamReader reader = new InputStreamReader(input, "utf-8");
					char[] buf = new char[4096];
					int count = 0;
					while ((count = reader.read(buf)) != -1) {
						response.append(new String(buf, 0, count));
					}
					responseText = response.toString();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return responseText;
	}
}
