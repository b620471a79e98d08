/*
 * Base Runnable that holds the target WebView for bridge tasks; run does nothing here, and
 * JsRunnable overrides it.
 */
package com.zaltatro.fanxing.core.liveroom.gift;

import android.webkit.WebView;

class WebViewTask implements Runnable {
	public WebView webView;
	public WebViewTask(WebViewBridge bridge, WebView webView) {
		this.webView = webView;
	}

	@Override
	public void run() {

	}
}
