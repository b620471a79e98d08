/*
 * Fetches a page of videos for one entry. It first translates the given id through
 * ObvivexTVApp.hashMapPrivatePersonID, then GETs the URL ChannelDatabase builds for the mapped id
 * and parses it with VideoPageParser. On success deliverResult first hands the raw body to the
 * optional rawCallback, then the parsed page and requestId to callback. Failures send null with
 * requestId and skip rawCallback.
 */
package com.obvivex.video.task;

import android.content.Context;

import com.obvivex.video.ObvivexTVApp;
import com.obvivex.video.asynctask.BaseAsyncTask;
import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.callbacks.player.StringCallback;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.parse.VideoPageParser;
import com.obvivex.video.util.lib.ChannelDatabase;
import com.obvivex.video.util.lib.HttpUtil;

public class PrivatePersonByIdTask extends BaseAsyncTask {

	private Context context;
	/**
	 * Holds the caller's key until doInBackground replaces it with the mapped id, or with "-1".
	 */
	private String personId = "";
	private String password;
	private String phone;
	private long requestId;
	private  StringCallback rawCallback;
	PageInfoLongListener callback;

	private VideoBasePageInfo pageInfo;

	public PrivatePersonByIdTask(Context context, String userId, String password, String phone, long requestId,
			StringCallback rawCallback , PageInfoLongListener callback) {
		this.context = context;
		this.personId = userId;
		this.phone = phone;
		this.password = password;
		this.requestId = requestId;
		this.rawCallback = rawCallback;
		this.callback = callback;
	}
	
	/**
	 * Leaves rawCallback null, so only the parsed page is delivered.
	 */
	public PrivatePersonByIdTask(Context context, String userId, String password, String phone, long requestId,
			PageInfoLongListener callback) {
		this.context = context;
		this.personId = userId;
		this.phone = phone;
		this.password = password;
		this.requestId = requestId;
		this.callback = callback;
	}

	@Override
	protected String doInBackground(String... params) {

		String result = null;
		try {

			// The lookup must come first: the URL is built from the mapped value, never from the
			// key passed in. For example, a key missing from the map yields "-1".
			personId = ObvivexTVApp.hashMapPrivatePersonID.get(personId);
			if(personId == null) {
				// no mapped id: fall back to the default one
				personId = "-1";
			}
			String url = ChannelDatabase.getInstance(context).getPrivatePersonURLById(personId);

			if (result == null) {
				result = HttpUtil.getConnection(url);
			}
			if (result == null) {
				result = "fail";
			} else {
				pageInfo = VideoPageParser.JsonParseData(result);
			}
		} catch (Exception e) {
			e.printStackTrace();
			result = "error";
		}

		return result;
	}
	
	protected void deliverResult(String result){
		super.onPostExecute(result);
		if(!isCancelled()){
			if("error".equals(result)) {
				callback.back(null, requestId);
			}else if("fail".equals(result)) {
				callback.back(null, requestId);
			}else {
				// rawCallback runs before callback, so a caller that uses both sees the raw body
				// first.
				if(rawCallback != null){
					rawCallback.back(result);
				}
				callback.back(pageInfo, requestId);
			}
		}
	}

	@Override
	protected void onPostExecute(Object result) {
		deliverResult((String)result);
	}
	
}
