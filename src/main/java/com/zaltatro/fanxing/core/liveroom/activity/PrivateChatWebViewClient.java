/*
 * Drives the private chat WebView: a finished page calls loadChatHtml, and a load error or an SSL
 * error calls loadChatUrl.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 页面加载完成、错误、SSL 错误等回调。
 */
final class PrivateChatWebViewClient extends WebViewClient {
	private LiveRoomPrivateChatFragment fragment;

	PrivateChatWebViewClient(LiveRoomPrivateChatFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		this.fragment.loadChatHtml();
	}

	@Override
	public final void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
		this.fragment.loadChatUrl();
	}

	@Override
	public final void onReceivedSslError(WebView view,
			SslErrorHandler handler, SslError error) {
		// super runs first, so the base class handles the SSL error, which by default cancels the
		// load, before loadChatUrl is called.
		super.onReceivedSslError(view, handler, error);
		this.fragment.loadChatUrl();
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Returning true stops the WebView from loading any URL it navigates to, and nothing else
		// is done with that URL.
		return true;
	}
}
