package com.zaltatro.fanxing.core.liveroom.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.base.BaseFragment;
import com.zaltatro.fanxing.core.common.liveroom.RoomInfoHolder;
import com.zaltatro.fanxing.core.common.socket.entity.SocketMessageEvent;
import com.zaltatro.fanxing.core.common.util.AppConfig;
import com.zaltatro.fanxing.core.common.util.Logger;
import com.zaltatro.fanxing.core.liveroom.entity.ViewerListEvent;
import com.zaltatro.fanxing.core.liveroom.gift.WebViewBridge;
import com.zaltatro.fanxing.core.protocol.user.entity.UserInfoEntity;

import org.json.JSONObject;

/**
 * 聊天频道
 *
 */
public class LiveRoomPublicChatFragment extends BaseFragment {
		
	private WebView webView = null;
	private View fillView = null;
	/**
	 * Created with the fragment, so the bridge exists before onViewCreated; pushes made before the
	 * WebView exists still reach the bridge, with a null view.
	 */
	WebViewBridge chatBridge = new WebViewBridge();
	/**
	 * Read from the arguments in loadChatUrl; it picks which chat URL is loaded.
	 */
	private boolean activityChat = false;
	private boolean htmlLoaded = false;

	// 处理页面回调的 native:// 地址
	static void handleNativeUrl(LiveRoomPublicChatFragment fragment, String url) {
		if(!TextUtils.isEmpty(url)) {
			if(url.startsWith("native://htmlload")) {
				fragment.loadChatHtml();
			}
			else if(url.startsWith("native://mobile") && !TextUtils.isEmpty(url) && fragment.chatBridge != null) {
				fragment.chatBridge.dispatchWebEvent(url);
			}
		}
	}

    /*
     * (non-Javadoc)
     * @see com.zaltatro.fanxing.core.common.base.BaseFragment#onCreateView(android.view.LayoutInflater, android.view.ViewGroup, android.os.Bundle)
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fanxing_liveroom_chat_fragment, container, false);
    }
    /**
     * Returns true only for cmd 501 whose content has issecrect == 1. Bad JSON or a missing
     * "content" throws inside the try, and the result is false, so such a message is shown in
     * public chat.
     */
    private static boolean isSecretMessage(int cmd, String msg) {
    	if(cmd == 501) {
    		try{
	    		JSONObject contObj = new JSONObject(msg).optJSONObject("content");
	    		return (contObj.optInt("issecrect") == 1);
    		}
    		catch(Exception e){
    		}
    	}
    	return false;
    }
    public void onEventBackgroundThread(SocketMessageEvent event) {
    	if(event==null || !isActivityCreated())return;
    	int cmd = event.cmd;
		String msg = event.msg;
		// Secret private messages are kept out of the public channel.
		if(TextUtils.isEmpty(msg) || chatBridge == null || isSecretMessage(cmd, msg))return;
		// The socket payload goes to the page unchanged.
		chatBridge.runJavascript(webView, msg);
    }
    public void onEventBackgroundThread(ViewerListEvent event) {
    	if(event==null || event.dataJson == null || chatBridge == null||!isActivityCreated())return;
		chatBridge.runJavascript(webView, event.dataJson);
    }
    public void onViewCreated(View view, Bundle savedInstanceState) {
    	super.onViewCreated(view, savedInstanceState);
    	webView = (WebView) view.findViewById(R.id.chat_webview);
    	fillView = view.findViewById(R.id.chat_fill);
    	int height = AppUtils.dpToPx(activity, RoomInfoHolder.roomType);
    	LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
    	fillView.setLayoutParams(params);
    	WebSettings settings = webView.getSettings();
    	settings.setJavaScriptEnabled(true);
    	settings.setSupportZoom(false);
		settings.setDomStorageEnabled(true);
		settings.setAppCacheMaxSize(1024 * 1024 * 8);
		String appCacheDir = activity.getApplicationContext().getDir("cache", 0).getPath();
		settings.setAppCachePath(appCacheDir);
		settings.setAllowFileAccess(true);
		settings.setAppCacheEnabled(true);
		settings.setCacheMode(WebSettings.LOAD_DEFAULT);
    	webView.setWebChromeClient(new PublicChatWebChromeClient(this));
    	webView.setWebViewClient(new PublicChatWebViewClient(this));
    	loadChatUrl();
    }
    final void loadChatUrl() {
    	Bundle bundle= getArguments();
    	if(bundle != null){
    		// A missing key reads as false.
    		activityChat = bundle.getBoolean("IsActivityChat");
    	}
		if(activityChat == false)
			webView.loadUrl(AppConfig.chatUrl);
		else
    		webView.loadUrl(AppConfig.acChatUrl);
    }
    final void loadChatHtml() {
    	// The flag is set before the bridge check, so the version is never retried on a later
    	// callback.
    	if(htmlLoaded==false){
    		htmlLoaded = true;
    		String version = AppUtils.getVersionName(activity);
    		if(chatBridge != null)
    			chatBridge.sendAppVersion(webView, version);
    	}
    }
	public final void pushMessage(String userId) {
		if(chatBridge != null) {
			chatBridge.sendUserId(webView, userId);
		}
	}
	public final void sendWelcomeMessage(String roomId, UserInfoEntity userInfo) {
		if(chatBridge != null && webView != null && !TextUtils.isEmpty(roomId) && userInfo != null) {
			// Only rich levels 0 to 2 get a welcome. Example: level 2 is sent; level 3 or -1
			// returns here.
			int richLevel = AppUtils.parseIntSafe(userInfo.richLevel);
			if(richLevel >= 3 || richLevel < 0) {
				return;
			}
			String addMsg = null;
			try{
				// The timestamp is in seconds, not milliseconds.
				long stamp = System.currentTimeMillis() / 1000;
				JSONObject content = new JSONObject();
				content.put("nickname", userInfo.nickName);
				// The content always carries rich level 3, not the user's own level.
				content.put("richlevel", 3);
				content.put("userid", userInfo.userId);
				JSONObject ext = new JSONObject();
				ext.put("isAndroid", 1);
				JSONObject obj = new JSONObject();
				obj.put("cmd", 201);
				// ext is serialized, then URL-encoded, and stored as a string, not as a nested
				// object.
				obj.put("ext", AppUtils.urlEncode(ext.toString()));
				// Receiver "0" goes with the public message shape used here.
				obj.put("receiverid", "0");
				obj.put("roomid", roomId);
				obj.put("senderid", userInfo.userId);
				obj.put("time", stamp);
				obj.put("content", content);
				addMsg = obj.toString();
				Logger.logDebug("addWelcomeMsg: " + addMsg);
			}
			catch(Exception e){
				// If building the JSON fails, addMsg stays null and the check below sends nothing.
				e.printStackTrace();
			}
			if(!TextUtils.isEmpty(addMsg)) {
				chatBridge.runJavascript(webView, addMsg);
			}
		}
	}
}
