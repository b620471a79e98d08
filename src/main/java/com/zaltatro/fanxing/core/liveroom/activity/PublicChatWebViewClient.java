/*
 * WebView client for public chat. It loads the chat HTML through the fragment once a page
 * finishes, reloads the chat URL after a load or SSL error, and blocks every link navigation.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class PublicChatWebViewClient extends WebViewClient
{
	private LiveRoomPublicChatFragment chatFragment;

	// 构造方法

	PublicChatWebViewClient(LiveRoomPublicChatFragment fragment)
	{
		chatFragment = fragment;

		return;
	}

	@Override
	public final void onPageFinished(final WebView view, final String url)
	{
		super.onPageFinished(view, url);

		chatFragment.loadChatHtml();
	}

	@Override
	public final void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl)
	{
		super.onReceivedError(view, errorCode, description, failingUrl);

		chatFragment.loadChatUrl();
	}

	@Override
	public final void onReceivedSslError(final WebView view, final SslErrorHandler handler, final SslError error)
	{
		super.onReceivedSslError(view, handler, error);

		chatFragment.loadChatUrl();
	}

	@Override
	public final boolean shouldOverrideUrlLoading(final WebView view, final String url)
	{
		// Returning true stops the WebView from following any link, so taps on links inside the
		// chat page navigate nowhere.
		return true;
	}

}
