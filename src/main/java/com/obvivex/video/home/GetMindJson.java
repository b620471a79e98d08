/*
 * Fetches two server JSON responses as strings, one keyed by UUID and count and one by UUID, type
 * and page. Each method builds the URL with URLGenerator, opens it through HttpConnector, and
 * joins the body lines without separators.
 */
package com.obvivex.video.home;

import com.obvivex.video.utils.HttpConnector;
import com.obvivex.video.utils.MyException;
import com.obvivex.video.utils.URLGenerator;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public class GetMindJson {

	/**
	 * 猜你喜欢详情JSON
	 */
	public String getMindInfoJson(String UUID, String type, String page) {
		String str = null;
		HttpURLConnection httpMindinfoConnection = null;

		try {
			String mindUrl = URLGenerator.getInstance().getMindInfoURL(UUID,
					type, page);

			// A MyException while building or opening leaves the connection null, and the method
			// then returns null without reading.
			httpMindinfoConnection = HttpConnector
					.getHttpConnection(mindUrl);

		} catch (MyException e) {
			e.printStackTrace();
		}

		InputStream is = null;
		BufferedReader lines = null;
		try {
			if (null != httpMindinfoConnection) {
				is = httpMindinfoConnection.getInputStream();
				if (null != is) {
					lines = new BufferedReader(new InputStreamReader(is));
					String line = lines.readLine();
					StringBuilder builder = new StringBuilder();
					while (null != line) {
						builder.append(line);
						line = lines.readLine();
					}

					// str is set only after the whole body is read, so an IOException gives null
					// rather than partial text.
					str = builder.toString();

				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				// The reader is closed before the stream it wraps; a failure while closing is
				// printed and the read result is still returned.
				if (lines != null) {
					lines.close();
					lines = null;
				}
				if (is != null) {
					is.close();
					is = null;
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return str;
	}

	/**
	 * 猜你喜欢
	 */
	public String getMindJson(String UUID, String count) {

		String strReturn = null;
		HttpURLConnection httpMindConnection = null;
		try {

			String mindUrl = URLGenerator.getInstance().getMindURL(UUID, count);
			// Same flow as getMindInfoJson: any failure to connect or read returns null.
			httpMindConnection = HttpConnector.getHttpConnection(mindUrl);
		} catch (MyException e) {
			e.printStackTrace();
		}

		InputStream is = null;
		BufferedReader lines = null;
		try {
			if (null != httpMindConnection) {
				is = httpMindConnection.getInputStream();
				if (null != is) {
					lines = new BufferedReader(new InputStreamReader(is));
					String line = lines.readLine();
					StringBuilder builder = new StringBuilder();
					while (null != line) {
						builder.append(line);
						line = lines.readLine();
					}

					strReturn = builder.toString();

				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (lines != null) {
					lines.close();
					lines = null;
				}
				if (is != null) {
					is.close();
					is = null;
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return strReturn;
	}
}
