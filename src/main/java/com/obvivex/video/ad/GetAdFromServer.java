/*
 * Fetches ad settings from the server on a background pool and turns the XML reply into an AdInfo.
 * returnAdInfo is the asynchronous entry point: it pairs the caller's listener with an
 * AdInfoResultHandler and queues a FetchAdTask. fetchAdInfo does the blocking work: it builds the
 * URL, reads the reply and hands it to the shared XMLParse instance. fetchAdInfo returns null when
 * no connection is made or when any exception occurs.
 */
package com.obvivex.video.ad;

import com.obvivex.video.data.XMLParse;
import com.obvivex.video.meta.AdInfo;
import com.obvivex.video.utils.HttpConnector;
import com.obvivex.video.utils.URLGenerator;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URLConnection;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 
 * 用于从Server端获取广告页面数据
 * 
 * 
 */
public class GetAdFromServer {

	public interface AdInfoCallback {
		void adInfoLoaded(AdInfo mAdInfo);
	}

	private static GetAdFromServer instance;
	private ThreadPoolExecutor executor = null;

	private GetAdFromServer() {
		// With an unbounded queue the pool stays at its single core thread, so queued fetches run
		// one at a time in submission order.
		executor = new ThreadPoolExecutor(1, 4, 3, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
	}

	/**
	 * Lazily creates the one shared instance, and with it the executor, on the first call.
	 */
	public static GetAdFromServer getAdInfoInstance() {
		if (instance == null)
			instance = new GetAdFromServer();
		return instance;
	}

	/**
	 * 
	 * 采用异步回调方法获取数据
	 * 
	 */
	public void returnAdInfo(String version, String device, AdInfoCallback listener) {
		AdInfoResultHandler handler = new AdInfoResultHandler(this, listener);
		executor.execute(new FetchAdTask(this, handler, version, device));

	}

	static AdInfo fetchAdInfo(String adVersion, String device) {
		String adID = "phone";

		String adURL = null;
		adURL = URLGenerator.getInstance().getAdInfoURL(adVersion, adID, device);

		AdInfo mAdinfo = new AdInfo();

		URLConnection conn = null;
		InputStream in = null;
		BufferedReader bufferReader = null;
		String line = null;

		try {
			conn = HttpConnector.getHttpConnection(adURL);
			if (conn == null)
				return null;

			in = conn.getInputStream();
			bufferReader = new BufferedReader(new InputStreamReader(in, URLGenerator.encode));

			line = bufferReader.readLine();
			// Lines are joined with no separator, so line breaks in the reply are dropped before
			// parsing.
			StringBuffer resultBuffer = new StringBuffer();
			while ((line != null)) {
				resultBuffer.append(line);
				line = bufferReader.readLine();
			}

			in = new ByteArrayInputStream(resultBuffer.toString().getBytes(URLGenerator.encode));
			// parseAdXML must run before getAdInfo, since the result is read back from the
			// XMLParse singleton's state.
			XMLParse.getInstance().parseAdXML(in);

			mAdinfo = XMLParse.getInstance().getAdInfo();

		} catch (MalformedURLException e) {
			e.printStackTrace();
			return null;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			try {
				if (bufferReader != null)
					bufferReader.close();
				if (in != null)
					in.close();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		if (mAdinfo == null) {
			try {
				bufferReader.close();
				in.close();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}

			return null;

		} else {

			try {
				bufferReader.close();
				in.close();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return mAdinfo;
		}
	}
}
