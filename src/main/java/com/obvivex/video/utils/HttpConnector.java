/*
 * Opens HttpURLConnections with 8-second connect and read timeouts after passing every URL through
 * serverUrl, so one system property can send all requests to another server. openConnection
 * creates the connection without connecting. The getHttpConnection variants set it up and connect
 * it, and the three-argument form also writes a body for any method other than GET.
 * getHttpPostConnection is a POST shortcut. Failures surface as MyException, and the caller owns
 * the returned connection.
 */
package com.obvivex.video.utils;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

public class HttpConnector{
	
	/** 获取http连接，默认使用get方法请求 */
	public static HttpURLConnection getHttpConnection(String url) throws MyException {
		try {
			HttpURLConnection conn = HttpConnector.openConnection(url);
			conn.setConnectTimeout(8 * 1000);
			conn.setReadTimeout(8 * 1000);
			conn.connect();
			return conn;	// return opened connection
		} catch (final IOException excp) {
			// The IOException is wrapped in MyException, and sneakyThrow throws it itself, so this
			// throw statement never completes.
			throw sneakyThrow(new MyException(excp));
		} catch (final MyException excp) {
			throw sneakyThrow(excp);
		}
	}

	/** 返回http连接，使用method方法请求，其中参数requestBody在post请求时使用，get请求为null */
	public static HttpURLConnection getHttpConnection(String url, String method, String requestBody) throws MyException{
		HttpURLConnection conn = null;
		OutputStream os = null;
		OutputStreamWriter osw = null;
		try {
			conn = HttpConnector.openConnection(url);
			conn.setRequestMethod(method);
			conn.setConnectTimeout(8 * 1000);
			conn.setReadTimeout(8 * 1000);
			conn.setDoInput(true);
			// Output is enabled for every method except "GET", so a body can also be sent with
			// methods such as PUT.
			conn.setDoOutput(!"GET".equals(method));
			conn.setUseCaches(false);
			conn.connect();
			// The body is written after connect(), and the finally block closes the writer and
			// request stream before the caller reads the response.
			if(conn.getDoOutput()){
				os = conn.getOutputStream();
				osw = new OutputStreamWriter(os);
			}
			// A null body with output enabled sends nothing.
			if(osw != null && requestBody != null){
				osw.write(requestBody);
				osw.flush();
			}
			return conn;
		} catch (final ProtocolException excp) {
			throw new MyException(excp);

		}catch (final IOException excp) {
			throw new MyException(excp);

		}catch (final MyException excp) {
			throw excp;

		}finally{
			IOUtils.closeSliently(osw);
			IOUtils.closeSliently(os);
		}
	}
	
	/** 获取Post请求的Http连接 */
	public static HttpURLConnection getHttpPostConnection(String url, String requestBody) throws MyException{
		return HttpConnector.getHttpConnection(url, "POST", requestBody);
	}
	
	/** 返回url代表的Connection，connection连接未建立。 */
	public static HttpURLConnection openConnection(String url) throws MyException {
		HttpURLConnection conn = null;
		try {
			final URL url_obj = new URL(serverUrl(url));
			conn = (HttpURLConnection)url_obj.openConnection();
		} catch (final MalformedURLException excp) {
			throw new MyException("url is invalid", excp);

		} catch (final IOException excp) {
			throw new MyException(excp);

		}
		return conn;	// return opened connection
	}

	/**
	 * 服务器地址设置：系统属性 obvivex.server（如 http://127.0.0.1:8080）设置后，
	 * 请求地址的协议、主机和端口都换成它，路径和参数不变；未设置时原样返回。
	 */
	public static String serverUrl(String url) {
		String server = System.getProperty("obvivex.server");
		if (server == null || server.length() == 0 || url == null) {
			return url;
		}
		int hostStart = url.indexOf("://");
		if (hostStart < 0) {
			return url;
		}
		int pathStart = url.indexOf('/', hostStart + 3);
		String path = pathStart < 0 ? "/" : url.substring(pathStart);
		return (server.endsWith("/") ? server.substring(0, server.length() - 1) : server) + path;
	}

	/** 用来屏蔽构造函数*/
	private HttpConnector() {
		super();
	}

	/** 抛出受检异常而无需在方法签名中声明 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so a checked exception passes through without being
		// declared.
		throw (T) thrown;
	}
}
