/*
 * Turns the data field of the live list response into a List of LiveHallInfoEntity through Gson
 * and hands it to the listener.
 */
package com.zaltatro.fanxing.core.protocol.index;

import com.google.gson.Gson;
import com.zaltatro.fanxing.core.protocol.ResultCallback;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

final class LiveListCallback implements ResultCallback {
	private IndexResultListener listener;
	
	
    LiveListCallback(LiveListProtocol protocol, IndexResultListener listener) {
        this.listener = listener;
    }
	@Override
	public void onSuccess(String result) {
		List data=null;
		// Parse errors are swallowed and the listener gets null; a missing data field gives an
		// empty string, which Gson also maps to null.
		try {
			String content= new JSONObject(result).optString("data");
			Type type=new LiveListTypeToken(this).getType();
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
