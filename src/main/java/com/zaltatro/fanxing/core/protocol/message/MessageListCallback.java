/*
 * Handles the private-message list response, delivering parsed items or the failure text to an
 * IndexResultListener.
 */
package com.zaltatro.fanxing.core.protocol.message;

import com.google.gson.Gson;
import com.zaltatro.fanxing.core.protocol.ResultCallback;
import com.zaltatro.fanxing.core.protocol.index.IndexResultListener;

import java.util.List;

import org.json.JSONObject;

/**
 * Reads data.list into MessageEntity items.
 */
final class MessageListCallback implements ResultCallback {

	private IndexResultListener listener;
	MessageListCallback(MessageListProtocol messageListProtocol,IndexResultListener indexResultListener) {
		this.listener=indexResultListener;
	}

	@Override
	public void onSuccess(String json) {
		List list=null;
		try {
			// Without a data object the chained call throws and is swallowed; without a list key
			// Gson gets an empty string. Both cases end with a null list being passed on.
			String result= new JSONObject(json).optJSONObject("data").optString("list");
			list=new Gson().fromJson(result, new MessageListTypeToken(this).getType());
		} catch (Exception e) {}
		if(listener!=null){
			listener.onSuccess(list);
		}
	}

	@Override
	public void onFailure(String error) {
		if(listener!=null){
			listener.onFailure(error);
		}
	}

}
