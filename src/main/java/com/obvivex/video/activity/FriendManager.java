/*
 * Sends add-friend and delete-friend requests for the stored user. Each call reads the token from
 * preferences, builds a handler that toasts the outcome, and runs the task on
 * AppPreferences.FULL_TASK_EXECUTOR. The result therefore arrives later through the handler, not
 * as a return value.
 */
package com.obvivex.video.activity;

import android.content.Context;

import com.obvivex.video.task.AddFriendTask;
import com.obvivex.video.task.DeleteFriendsTask;
import com.obvivex.video.util.lib.AppPreferences;

public class FriendManager {

	private Context context;

	public FriendManager(Context context) {
		this.context = context;
	}

	public void addFriend(String friendId) {
		// The token is read again on every call, so a token changed in preferences is used by the
		// next request.
		String token = AppPreferences.getSharedPreferences(context, "token");
		AddFriendResultHandler addFriendResultHandler = new AddFriendResultHandler(this);
		AddFriendTask task = new AddFriendTask(context, token, friendId, addFriendResultHandler);
		task.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);

	}

	public void deleteFriend(String friendId) {
		String token = AppPreferences.getSharedPreferences(context, "token");
		DeleteFriendResultHandler deleteFriendResultHandler = new DeleteFriendResultHandler(this);
		DeleteFriendsTask task = new DeleteFriendsTask(context, token, friendId, deleteFriendResultHandler);
		task.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}

}
