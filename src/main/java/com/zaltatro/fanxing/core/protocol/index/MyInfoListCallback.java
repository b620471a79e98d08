/*
 * Parses the data field of the my-info list response into LiveHallInfoEntity items via Gson and
 * passes them to the listener.
 */
package com.zaltatro.fanxing.core.protocol.index;

import com.google.gson.Gson;
import com.zaltatro.fanxing.core.protocol.ResultCallback;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

final class MyInfoListCallback implements ResultCallback {
	private IndexResultListener listener;
	
	MyInfoListCallback(MyInfoListProtocol protocol, IndexResultListener listener) {
		this.listener = listener;
	}

	@Override
	public void onSuccess(String result) {
		List data=null;
		// Any failure is swallowed, leaving data null, and onSuccess is still called with that
		// null.
		try {
			String content= new JSONObject(result).optString("data");
			Type type=new MyInfoListTypeToken(this).getType();
			data=new Gson().fromJson(content, type);
		} catch (Exception e) {
		}
		if(listener!=null){
			listener.onSuccess(data);
		}
	}

	@Override
	public void onFailure(String result) {
		if (this.listener != null) {
			this.listener.onFailure(result);
		}
	}
}
