/*
 * Asks the server to remove one friend from a user's list and passes the parsed ResponseStatus, or
 * null on failure, to a PlayerCollectionCallback. fetchInBackground downloads and parses the reply
 * and returns the body or the sentinel "fail" or "error". handleResult turns that string into the
 * callback argument.
 */
package com.obvivex.video.task;

import android.content.Context;

import com.obvivex.video.asynctask.BaseAsyncTask;
import com.obvivex.video.callbacks.player.PlayerCollectionCallback;
import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.parser.DelFriendsParser;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;

public class DeleteFriendsTask extends BaseAsyncTask {

	private Context context;
	private String userId;
	private String friendId;
	private ResponseStatus friendsInfo;
	PlayerCollectionCallback callback = null;
	public DeleteFriendsTask(Context context, String userId, String friendId,
			PlayerCollectionCallback callback) {
		this.context = context;
		this.userId = userId;
		this.friendId = friendId;
		this.callback = callback;
	}

	@Override
	protected String fetchInBackground(String... params) {
		String retResult = null;
		try {

			String url = ApiUrlBuilder.getInstance(context).getDelFriendsURL(userId,friendId);

			if (retResult == null) {
				LogUtil.d("AsyncDelFriends:", url);
				retResult = HttpUtil.getConnection(url);
			}
			if (retResult == null) {
				retResult = "fail";
			} else {
				
				friendsInfo = DelFriendsParser.parseData(retResult);
				// Logging calls toString on the parsed object, so a null parse result throws here
				// and the catch reports "error".
				LogUtil.d("delFriendsInfo", friendsInfo.toString());
			}

		} catch (Exception e) {
			retResult = "error";
			e.printStackTrace();
		}
		return retResult;
	}

	protected void handleResult(String result) {
		super.onPostExecute(result);
		if (!isCancelled()) {
			// A cancelled task calls nothing; otherwise both sentinels map to null and any other
			// result passes friendsInfo.
			if ("error".equals(result)) {
				callback.back(null);
			} else if ("fail".equals(result)) {
				callback.back(null);
			} else {
				callback.back(friendsInfo);
			}
		}
	}

	@Override
	protected void onPostExecute(Object result) {
		handleResult((String) result);
	}
}
