/*
 * Keeps navigation inside the WebView and marks each new navigation as loading, which arms the
 * script injection and the timeout check. Images, which are blocked while loading, are turned back
 * on once a page finishes.
 */
package com.obvivex.video.activity.lib;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class LoaderWebViewClient extends WebViewClient {
	LoaderWebViewClient(WebVideoLoader loader){this.loader=loader;}

	public void onPageFinished(WebView view, String url) {
		view.getSettings().setBlockNetworkImage(false);
		view.getSettings().setLoadsImagesAutomatically(true);
	}
	
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		loader.pageLoading = true;
		if (loader.loadingDialog != null)
			loader.loadingDialog.show();
		// Returning true tells the WebView that the load was handled here.
		return true;
	}
	
	final WebVideoLoader loader;
}
