/*
 * Two-way bridge between the app and an H5 page in a WebView. Outgoing messages are JSON objects
 * with a numeric cmd: 10000 for the app version, 10001 for command content and 10002 for the user
 * id. They go through runJavascript, which posts a JsRunnable to the main looper so WebView calls
 * run on the UI thread. dispatchWebEvent parses an incoming event string and posts it on the
 * EventBus as a ChatWebviewEvent when it concerns another user.
 */
package com.zaltatro.fanxing.core.liveroom.gift;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.user.UserManager;
import com.zaltatro.fanxing.core.liveroom.entity.ChatWebviewEvent;
import com.zaltatro.fanxing.core.liveroom.entity.WebviewUserEntity;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

public final class WebViewBridge {
	private Handler handler = null;

	public WebViewBridge() {
		// Binding the handler to the main looper lets runJavascript be called from any thread.
		this.handler = new Handler(Looper.getMainLooper());
	}
	/**
	 * 执行JS脚本
	 */
	public final void runJavascript(WebView webView, String script) {
		this.handler.post(new JsRunnable(this, webView, script));
	}

	/**
	 * 发送指令到H5页面<br>
	 */
	public final void sendCommand(WebView view, JSONObject content) {
		String jsonStr = null;
		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.putOpt("cmd", 10001);
			jsonObj.putOpt("content", content);
			jsonStr = jsonObj.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// If building the JSON fails, nothing is sent.
		if (!TextUtils.isEmpty(jsonStr)) {
			runJavascript(view, jsonStr);
		}
	}

	/**
	 * 表情聊天分发
	 */
	public final void dispatchWebEvent(String webEvent) {
		String method = null;
		WebviewUserEntity user = null;
		try {
			// The first 16 characters are dropped before two levels of splitting: the first part
			// yields the method name and the second the user JSON, each taken from index 1 of its
			// own split.
			webEvent = webEvent.substring(16);
			String[] webEvents = AppUtils.splitString(webEvent, "");
			String[] eventName = AppUtils.splitString(webEvents[0], "");
			String[] eventUserInfo = AppUtils.splitString(webEvents[1], "");
			method = eventName[1].replace("'", "");
			user = new Gson().fromJson(eventUserInfo[1], WebviewUserEntity.class);
		} catch (Exception e) {
			e.printStackTrace();
			// Any parse error, such as a short string or a missing part, ends with user null.
			user = null;
		}
		// An event whose user could not be read is dropped: every action needs the user.
		if (!TextUtils.isEmpty(method) && user != null) {
			//当用户不是自己的时候
			String userId = UserManager.getInstance().getUserId();
			// With no logged-in user id, every event is forwarded.
			if (TextUtils.isEmpty(userId) || !userId.equals(user.userId)) {
				ChatWebviewEvent event = new ChatWebviewEvent();
				event.isPublic = true;
				event.method = method;
				event.webUser = user;
				EventBus.getDefault().post(event);
			}
		}
	}

	/**
	 * 发送平台版本到H5页面
	 */
	public final void sendAppVersion(WebView view, String appVersion) {
		// A null view or empty version sends nothing; sendCommand has no such check and hands a
		// null view to JsRunnable, which then skips it.
		if (view == null || TextUtils.isEmpty(appVersion)) {
			return;
		}
		String jsonStr = null;
		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.putOpt("cmd", 10000);
			jsonObj.putOpt("appVersion", appVersion);
			jsonStr = jsonObj.toString();
		} catch (Exception e) {
			 e.printStackTrace();
		}
		if (!TextUtils.isEmpty(jsonStr)) {
			runJavascript(view, jsonStr);
		}
	}

	/**
	 * 发送用户id到H5页面<br>
	 */
	public final void sendUserId(WebView view, String userId) {
		if (view == null || TextUtils.isEmpty(userId)) {
			return;
		}
		String jsonStr = null;
		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.putOpt("cmd", 10002);
			jsonObj.putOpt("userId", userId);
			jsonStr = jsonObj.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (!TextUtils.isEmpty(jsonStr)) {
			runJavascript(view, jsonStr);
		}
	}
}
