package com.zaltatro.fanxing.core.common.http;

import android.os.Handler;
import android.os.Looper;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

/**
 * 异步HTTP请求：结果在发起请求的线程（有Looper时）回调给HttpResponseHandler；没有Looper的线程
 * （房间的轮询线程）发起的请求交给主线程发出，结果在主线程回调
 */
public final class HttpHelper {

	private static final AsyncHttpClient client = new AsyncHttpClient();

	static {
		client.setTimeout(20 * 1000);
	}

	private HttpHelper() {
	}

	/** 以表单POST方式请求 */
	public static void request(final String url, final RequestParams params, final HttpResponseHandler handler) {
		if (Looper.myLooper() == null) {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				public void run() {
					request(url, params, handler);
				}
			});
			return;
		}
		client.post(url, params, new TextHandler(handler));
	}

	/** POST上传（参数中可带文件流） */
	public static void send(String url, RequestParams params, HttpResponseHandler handler) {
		client.post(url, params, new TextHandler(handler));
	}

	/** GET请求 */
	public static void get(String url, HttpResponseHandler handler) {
		client.get(url, new TextHandler(handler));
	}

	private static final class TextHandler extends TextHttpResponseHandler {
		private final HttpResponseHandler handler;

		TextHandler(HttpResponseHandler handler) {
			this.handler = handler;
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, String responseString) {
			if (handler != null) {
				handler.onSuccess(responseString);
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			if (handler != null) {
				handler.onFailure(throwable != null ? String.valueOf(throwable.getMessage()) : responseString);
			}
		}
	}
}
