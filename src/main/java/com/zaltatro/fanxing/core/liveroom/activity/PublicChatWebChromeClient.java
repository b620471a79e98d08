/*
 * Chrome client for the public-chat WebView. The page script sends messages through prompt(),
 * which this client URL-decodes and hands to the chat fragment; it also doubles the app cache
 * quota when the page runs out of space.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import com.zaltatro.fanxing.core.common.util.Logger;

import java.net.URLDecoder;

final class PublicChatWebChromeClient extends WebChromeClient
{
	private LiveRoomPublicChatFragment chatFragment;

	// 构造方法

	PublicChatWebChromeClient(LiveRoomPublicChatFragment fragment)
	{
		chatFragment = fragment;

		return;
	}

	/**
	 * 解析js端通过prompt发送的消息，解码失败时使用原始消息，然后交给聊天Fragment处理
	 */
	@Override
	public final boolean onJsPrompt(final WebView view, final String url, final String msg, final String defaultValue, final JsPromptResult result)
	{
		String message = msg;

		try
		{
			// If decoding throws, message keeps the raw prompt text and is still passed on.
			message = URLDecoder.decode(msg, "UTF-8");

			Logger.logInfo("js msg: " + message);
		} catch (Exception e)
		{
			e.printStackTrace();
		}

		LiveRoomPublicChatFragment.handleNativeUrl(chatFragment, message);

		// Confirming the result and returning true completes the prompt without showing a dialog.
		result.confirm();

		return true;
	}

	/**
	 * 扩展缓存
	 */
	@Deprecated
	@Override
	public final void onReachedMaxAppCacheSize(long spaceNeeded, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater)
	{
		quotaUpdater.updateQuota(spaceNeeded << 1);
	}

}
