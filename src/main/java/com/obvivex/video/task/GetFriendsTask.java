/*
 * Fetches one page of a user's friend list. doInBackground turns type and page into strings,
 * builds the query URL with userId, GETs it and parses the body into friends. The string it
 * returns picks the branch in deliverResult: "fail" for no body, "error" for any exception,
 * otherwise the raw body, which means friends is ready for the callback.
 */
package com.obvivex.video.task;

import android.content.Context;

import com.obvivex.video.asynctask.BaseAsyncTask;
import com.obvivex.video.callbacks.PageInfoCallback;
import com.obvivex.video.entities.VideoPage;
import com.obvivex.video.parser.FriendInfoParser;
import com.obvivex.video.util.lib.ChannelDatabase;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;

public class GetFriendsTask extends BaseAsyncTask {

	private Context context;
	private int type;
	private int page;
	private String userId;
	private VideoPage friends;
	private PageInfoCallback callback;
	
	public GetFriendsTask(Context context, int type, int page, String userId,	PageInfoCallback callback) {
		this.context = context;
		this.type = type;
		this.page = page;
		this.userId = userId;
		this.callback = callback;
	}

	@Override
	protected String doInBackground(String... params) {

		String result = null;
		
		try {			
			// type and page are converted with String.valueOf, so page 2 of type 1 is sent as "1"
			// and "2".
			String url = ChannelDatabase.getInstance(context).getQueryUserURL(userId, String.valueOf(type), String.valueOf(page));
			
			LogUtil.d("AsyncGetFriends:", url);
			result = HttpUtil.getConnection(url);
			
		    if(result == null){
			  result = "fail"; 		       
		     }else {
		           friends = FriendInfoParser.parseData(result);
		           // A parser that returns null makes toString throw here, and the catch turns
		           // that into "error".
		           LogUtil.d("pageInfo", this.friends.toString());
		      }
		} catch (Exception e) {
			e.printStackTrace();
			result = "error";
		}
		return result;
	}

	@Override
	protected void onPostExecute(Object result) {
		deliverResult((String)result);
	}
	
	protected void deliverResult(String result){
		super.onPostExecute(result);
		if(!isCancelled()){
			if("error".equals(result)) {
				// Both failure markers reach the listener as null, so callers cannot tell a
				// missing body from an exception.
				callback.back(null);
			}else if("fail".equals(result)) {
				callback.back(null);
			}else {
				callback.back(friends);
			}
		}
	}

}
