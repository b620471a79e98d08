/*
 * Deserializes the data field of the latest-interview response into one StarInterviewInfoEntity
 * and passes it to the listener.
 */
package com.zaltatro.fanxing.core.protocol.interview;

import com.google.gson.Gson;
import com.zaltatro.fanxing.core.protocol.ResultCallback;
import com.zaltatro.fanxing.core.protocol.interview.entity.StarInterviewInfoEntity;

import org.json.JSONException;
import org.json.JSONObject;

 final class InterviewCallback implements ResultCallback {
	private InterviewListener listener;
	
	InterviewCallback(InterviewProtocol protocol, InterviewListener listener) {
		this.listener = listener;
	}

	@Override
	public void onSuccess(String result) {
		StarInterviewInfoEntity data=null;
		// If the response is not valid JSON, data stays null and the listener still receives null.
		try {
			String content= new JSONObject(result).optString("data");
			data=new Gson().fromJson(content, StarInterviewInfoEntity.class);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		if(listener!=null){
			listener.onSuccess(data);
		}
	}

	/**
	 * InterviewListener has no failure method, so request failures reach no one.
	 */
	@Override
	public void onFailure(String result) {
	}
}
