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
import com.zaltatro.fanxing.core.common.user.UserManager;
import com.zaltatro.fanxing.core.common.liveroom.RoomInfoHolder;
import com.zaltatro.fanxing.core.common.socket.entity.SocketMessageEvent;
import com.zaltatro.fanxing.core.common.util.AppConfig;
import com.zaltatro.fanxing.core.liveroom.entity.ViewerListEvent;
import com.zaltatro.fanxing.core.liveroom.gift.WebViewBridge;

import org.json.JSONObject;

/**
 * 私信聊天频道
 *
 */
public class LiveRoomPrivateChatFragment extends BaseFragment {
		
	private WebView webView = null;
	private View fillView = null;
	/**
	 * Null until onViewCreated creates it; every push path checks it, so calls made earlier do
	 * nothing.
	 */
	WebViewBridge chatBridge = null;
	/**
	 * Makes loadChatHtml send the app version at most once per fragment instance, even if the page
	 * reports "htmlload" again.
	 */
	private boolean htmlLoaded = false;

	// 处理页面回调的 native:// 地址
	static void handleNativeUrl(LiveRoomPrivateChatFragment fragment, String url) {
		if(!TextUtils.isEmpty(url)) {
			// The "htmlload" prefix is tested first, so a URL matching both prefixes is never
			// forwarded to the bridge.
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
     * 
     * @see com.zaltatro.fanxing.core.common.base.BaseFragment#onCreateView(android.view.LayoutInflater,
     *      android.view.ViewGroup, android.os.Bundle)
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fanxing_liveroom_chat_fragment, container, false);
    }

    public void onEventBackgroundThread(SocketMessageEvent event) {
    	// Events that arrive before the activity is created are ignored.
    	if(event==null || !isActivityCreated())return;
    	int cmd = event.cmd;
		String msg = event.msg;
		// Only command 501 is handled here; every other command is dropped.
		if(TextUtils.isEmpty(msg) || chatBridge == null || cmd != 501)return;
		try{
			JSONObject obj = new JSONObject(msg);
			// If "content" is missing, contObj is null and the next line throws; the empty catch
			// below swallows it and the message is dropped.
			JSONObject contObj = obj.optJSONObject("content");
			if(contObj.optInt("issecrect")==1) {
				String userId = UserManager.getInstance().getUserId();
				String senderId = contObj.optString("senderid");
				String receiverId = contObj.optString("receiverid");
				// optString gives "" for a missing key, so these equals calls cannot throw.
				// Example: with current user "100", senderid "100" sets sendername to "我";
				// otherwise receiverid "100" sets receivername to "你". A self-addressed message
				// only changes the sender name.
				if(senderId.equals(userId)) {
					contObj.putOpt("sendername", "我");
				}
				else if(receiverId.equals(userId)) {
					contObj.putOpt("receivername", "你");
				}
				// contObj was changed in place, so serializing the outer obj sends the whole
				// envelope with the rewritten name.
				chatBridge.runJavascript(webView, obj.toString());
			}
			   
		}
		catch(Exception e){
		}
    }
    public void onEventBackgroundThread(ViewerListEvent event) {
    	if(event==null || event.dataJson == null || chatBridge == null||!isActivityCreated())return;
		chatBridge.runJavascript(webView, event.dataJson);
    }
    public void onViewCreated(View view, Bundle savedInstanceState) {
    	super.onViewCreated(view, savedInstanceState);
    	chatBridge = new WebViewBridge();
    	webView = (WebView) view.findViewById(R.id.chat_webview);
    	fillView = view.findViewById(R.id.chat_fill);
    	// The filler height is RoomInfoHolder.roomType taken as dp and converted to pixels.
    	int height = AppUtils.dpToPx(activity, RoomInfoHolder.roomType);
    	LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
    	fillView.setLayoutParams(params);
    	WebSettings settings = webView.getSettings();
    	settings.setJavaScriptEnabled(true);
    	settings.setSupportZoom(false);
		settings.setDomStorageEnabled(true);
		settings.setAppCacheMaxSize(1024*1024*8);
		// Mode 0 is Context.MODE_PRIVATE, so the cache directory is private to the app.
		String appCacheDir = activity.getApplicationContext().getDir("cache", 0).getPath();
		settings.setAppCachePath(appCacheDir);
		settings.setAllowFileAccess(true);
		settings.setAppCacheEnabled(true);
		settings.setCacheMode(WebSettings.LOAD_DEFAULT);
    	webView.setWebChromeClient(new PrivateChatJsPromptClient(this));
    	webView.setWebViewClient(new PrivateChatWebViewClient(this));
    	// Loading starts only after both clients are set, so callbacks fired during the load reach
    	// them.
    	loadChatUrl();
    }
    final void loadChatUrl() {
    		webView.loadUrl(AppConfig.chatPrivateUrl);
    }
	final void loadChatHtml() {
		if(htmlLoaded==false && chatBridge != null){
			htmlLoaded = true;
			String version = AppUtils.getVersionName(activity);
			chatBridge.sendAppVersion(webView, version);
		}
    }
	/**
	 * Passes the user id to the page through the bridge; it is a no-op before onViewCreated.
	 */
	public final void pushMessage(String userId) {
		if(chatBridge != null) {
			chatBridge.sendUserId(webView, userId);
		}
	}
}
