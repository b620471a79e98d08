/*
 * Bridge object exposed to page script. showView passes a reported video address to the loader
 * only while a page load is pending, and only when the address is an http or https URL on one
 * fixed host or a subdomain of it.
 */
package com.obvivex.video.activity.lib;

import android.net.Uri;
import android.webkit.JavascriptInterface;

class VideoUrlJsInterface {
	VideoUrlJsInterface(WebVideoLoader loader){this.loader=loader;}
	
	@JavascriptInterface
	public void showView(String url) {
		if (isVideoHost(url) && loader.pageLoading)
			 loader.notifyResult(url);
    }

	private static boolean isVideoHost(String url) {
		if (url == null)
			return false;
		Uri uri = Uri.parse(url.trim());
		String scheme = uri.getScheme();
		String host = uri.getHost();
		if (scheme == null || host == null)
			return false;
		scheme = scheme.toLowerCase();
		if (!scheme.equals("http") && !scheme.equals("https"))
			return false;
		host = host.toLowerCase();
		// Both scheme and host are lower-cased first; the subdomain test includes the leading dot,
		// so a host that merely ends with the same letters is refused.
		return host.equals("data.video.qiyi.com") || host.endsWith(".data.video.qiyi.com");
	}
	
	final WebVideoLoader loader;
}
