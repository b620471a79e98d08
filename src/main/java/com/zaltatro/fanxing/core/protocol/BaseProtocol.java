/*
 * Base for service calls. request builds a signed parameter set from a method name and JSON
 * arguments, logs the equivalent GET URL, and posts the parameters to the configured service URL
 * through HttpHelper. Each instance has one ProtocolResponseHandler, which reads currentMethod and
 * callback from this object. If a second request is made on the same instance before the first
 * replies, both replies go to the newer callback. The signature combines the device id with the
 * user key and session token held in UserPrefs.
 */
package com.zaltatro.fanxing.core.protocol;

import android.content.Context;

import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.user.UserPrefs;
import com.zaltatro.fanxing.core.common.http.HttpHelper;
import com.zaltatro.fanxing.core.common.http.HttpResponseHandler;
import com.zaltatro.fanxing.core.common.util.AppConfig;
import com.zaltatro.fanxing.core.common.util.Logger;
import com.loopj.android.http.RequestParams;

import java.net.URLEncoder;
import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * 协议层请求基类
 * 
 */
public class BaseProtocol {
	
	/**
	 * Created once with the instance and reused by every request.
	 */
	private HttpResponseHandler responseHandler = new ProtocolResponseHandler(this);

	public BaseProtocol(Context ctx){
		this.context = ctx;
	}
	
	/**
	 * Builds the same fields as buildRequestParams, in the same order, as name-value pairs;
	 * request uses them only to log a readable URL.
	 */
	private ArrayList<NameValuePair> buildQueryParams(final String methodName, final JSONObject args, final String uid){
		String m = methodName;

		// A null args object is sent as an empty JSON object.
		JSONObject data = (null != args) ? args : (new JSONObject());

		String a = data.toString();
		try{
			// The args are URL-encoded before signing and sending; if encoding throws, the raw
			// JSON string is used.
			a = URLEncoder.encode(a, "UTF-8");
		}catch(Exception e){
		}

		String i = AppUtils.getDeviceId2(context);

		final UserPrefs prefs = UserPrefs.getInstance();
		String u = prefs.getUserKey();
		String st = prefs.getSessionToken();

		Logger.logDebug("" + u);
		Logger.logDebug("get st: " + st);

		String kgUid = uid;

		// Missing values become empty strings, so the signature input and the parameters never
		// contain the text null.
		if(null == i)
			i = "";
		if(null == u)
			u = "";
		if(null == st)
			st = "";
		if(null == kgUid)
			kgUid = "";

		// The two login methods sign and send a blank user key and session token, even if old ones
		// are stored.
		if("MobileService.UserService.loginWithUserInfo".equals(methodName) // need fill the st with
				// null/empty string
				|| "MobileService.UserService.platformLogin".equals(methodName)){

			u = "";
			st = "";
		}

		StringBuilder toMacro = new StringBuilder();
		// Signature input order is method, device id, encoded args, user key, uid, session token;
		// the key parameter is the MD5 hex digest of that string.
		toMacro.append(m).append(i).append(a).append("").append(u).append(kgUid).append(st);

		final String key = AppUtils.md5Hex(toMacro.toString().getBytes());

		ArrayList<NameValuePair> nvps = new ArrayList<NameValuePair>();

		nvps.add(new BasicNameValuePair("method", m));
		nvps.add(new BasicNameValuePair("imei", i));
		nvps.add(new BasicNameValuePair("args", a));
		nvps.add(new BasicNameValuePair("pid", "1"));
		nvps.add(new BasicNameValuePair("uid", kgUid));
		nvps.add(new BasicNameValuePair("", u));
		nvps.add(new BasicNameValuePair("", st));
		nvps.add(new BasicNameValuePair("key", key));

		return nvps;
	}
	
	protected final RequestParams buildRequestParams(final String methodName, final JSONObject args, final String uid){
		String m = methodName;

		JSONObject data = (null != args) ? args : (new JSONObject());

		String a = data.toString();
		try{
			a = URLEncoder.encode(a, "UTF-8");
		}catch(Exception e){
		}

		String i = AppUtils.getDeviceId2(context);

		final UserPrefs prefs = UserPrefs.getInstance();
		String u = prefs.getUserKey();
		String st = prefs.getSessionToken();

		String kgUid = uid;

		if(null == i)
			i = "";
		if(null == u)
			u = "";
		if(null == st)
			st = "";
		if(null == kgUid)
			kgUid = "";

		if("MobileService.UserService.loginWithUserInfo".equals(methodName) // need fill the st with
				// null/empty string
				|| "MobileService.UserService.platformLogin".equals(methodName)){

			u = "";
			st = "";
		}

		StringBuilder toMacro = new StringBuilder();
		toMacro.append(m).append(i).append(a).append("").append(u).append(kgUid).append(st);

		final String key = AppUtils.md5Hex(toMacro.toString().getBytes());

		RequestParams rps = new RequestParams();

		rps.put("method", m);
		rps.put("imei", i);
		rps.put("args", a);
		rps.put("pid", "1");
		rps.put("uid", kgUid);
		rps.put("", u);
		rps.put("", st);
		rps.put("key", key);

		return rps;
	}

	protected final void request(final String methodName, final JSONObject paraJson, final String uid, final ResultCallback cb){
		// With no network the callback fails at once and no request is sent; cb must not be null
		// here.
		if(!AppUtils.isNetworkAvailable(context)){
			cb.onFailure("当前网络中断,请检查后重新尝试");
			return ;
		}

		// Stored for the shared response handler, which logs with the method name and reports to
		// this callback.
		currentMethod = methodName;
		callback = cb;
		
		
		ArrayList<NameValuePair> log = buildQueryParams(methodName, paraJson, uid);
		StringBuffer dest;
		if(log.size()>0){
			dest = new StringBuffer(AppConfig.serviceUrl).append("?").append(URLEncodedUtils.format(log, "UTF-8"));
		}else{
			dest = new StringBuffer(AppConfig.serviceUrl);
		}
		Logger.logInfoTagged(methodName, dest.toString());
		
		
		RequestParams rps = buildRequestParams(methodName, paraJson, uid);
		HttpHelper.request(AppConfig.serviceUrl, rps, responseHandler);
	}

	protected Context context = null;
	protected ResultCallback callback = null;
	String currentMethod = null;
}
