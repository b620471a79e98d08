/*
 * Loads a page in a WebView and reports its video address to a StringListener. Script injected on
 * progress sends the video src through the injectedObject bridge, and a five-second timeout
 * reports "" instead. pageLoading gates both paths and is cleared by notifyResult; it becomes true
 * only when a navigation passes through LoaderWebViewClient.
 */
package com.obvivex.video.activity.lib;

import android.app.ProgressDialog;
import android.os.Handler;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebVideoLoader {

	public WebVideoLoader(WebView webView, String url, StringListener listener) { 
		this.listener = listener;
		Handler mHandler = new Handler();
		// The Handler is bound to the calling thread's looper, so the timeout runs there once,
		// 5000 ms after construction, not after each navigation.
		mHandler.postDelayed(new LoadTimeoutRunnable(this), 5000);
		webView.loadUrl(url);
		webView.addJavascriptInterface(new VideoUrlJsInterface(this), "injectedObject");
		WebSettings ws = webView.getSettings();
		ws.setJavaScriptEnabled(true);
		// Images are blocked while loading and turned back on by
		// LoaderWebViewClient.onPageFinished.
		ws.setBlockNetworkImage(true);
		ws.setLoadsImagesAutomatically(false);
		webView.setWebViewClient(new LoaderWebViewClient(this));
		webView.setWebChromeClient(new LoaderWebChromeClient(this));
	 }
	 
	 
	/**
	 * Clearing pageLoading before calling the listener stops the bridge and the timeout from
	 * reporting again until the next navigation sets it.
	 */
	final void notifyResult(String url) {
		 pageLoading = false;
		 listener.Onlistener(url);
	 }
	
	 ProgressDialog loadingDialog = null;
	 boolean pageLoading = false;
	 private StringListener listener = null;
}
