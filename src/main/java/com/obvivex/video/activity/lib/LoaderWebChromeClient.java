/*
 * On every progress update while a page is loading, injects script that passes the first video
 * element's src to the injectedObject bridge, so the address is caught as soon as it appears.
 */
package com.obvivex.video.activity.lib;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class LoaderWebChromeClient extends WebChromeClient {

	LoaderWebChromeClient(WebVideoLoader loader){
		this.loader=loader;
		}

	public void onProgressChanged(WebView view, int newProgress) {
		if (loader.pageLoading)
			view.loadUrl("javascript:if(document.getElementsByTagName(\"video\")[0])" +
					"{injectedObject.showView('\'+document.getElementsByTagName(\"video\")[0].src+\'');}");
	}
	
	final WebVideoLoader loader;
}
