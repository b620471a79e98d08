/*
 * Turns every JavaScript prompt in the private chat WebView into a native call: the text is
 * URL-decoded, logged and passed to handleNativeUrl, and the prompt is confirmed without a dialog.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import com.zaltatro.fanxing.core.common.util.Logger;

import java.net.URLDecoder;

/**
 * 拦截 WebView 的 prompt，转发给 pushMessage()。
 */
final class PrivateChatJsPromptClient extends WebChromeClient {
	private LiveRoomPrivateChatFragment fragment;

	PrivateChatJsPromptClient(LiveRoomPrivateChatFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final boolean onJsPrompt(WebView view, String url, String message,
			String defaultValue, JsPromptResult result) {
		try {
			// If decoding fails, the raw message is still logged and handled.
			message = URLDecoder.decode(message, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		Logger.logInfo((new StringBuilder()).append("js msg: ")
				.append(message).toString());
		LiveRoomPrivateChatFragment.handleNativeUrl(this.fragment, message);
		result.confirm();
		// Returning true tells the WebView the prompt has been handled.
		return true;
	}

	@Deprecated
	@Override
	public final void onReachedMaxAppCacheSize(long requiredStorage,
			long quota, WebStorage.QuotaUpdater quotaUpdater) {
		// Grants twice the required size; for example, a request for 1024 bytes gets a 2048-byte
		// quota.
		quotaUpdater.updateQuota(requiredStorage << 1);
	}
}
