/*
 * Main-thread task that hands a script to a WebView by loading a javascript: URL that calls run
 * with the script as one single-quoted argument.
 */
package com.zaltatro.fanxing.core.liveroom.gift;

import android.text.TextUtils;
import android.webkit.WebView;

final class JsRunnable extends WebViewTask {
	private String script;

	JsRunnable(WebViewBridge bridge, WebView webView, String script) {
		super(bridge, webView);
		this.script = script;
	}

	@Override
	public final void run() {
		if (this.webView != null && !TextUtils.isEmpty(this.script)) {
			// Single quotes are stripped so the script cannot close the quoted argument; for
			// example, it's becomes its.
			this.script = this.script.replace("'", "");
			String js = String.format("javascript:run('%s')", new Object[] { this.script });
			webView.loadUrl(js);
		}
	}
}
