/*
 * Broadcast receiver that turns system events into calls on the listener held by its owner. For
 * ACTION_CLOSE_SYSTEM_DIALOGS, the "reason" extra chooses the callback. Screen-off is reported as
 * a lock press, while screen-on and user-present are only logged.
 */
package com.obvivex.video.util.lib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class SystemDialogReceiver extends BroadcastReceiver {
	final String reasonKey;
	final String globalActionsKey;
	final String recentAppsKey;
	final String homeKeyValue;
	final String lockKeyValue;
	final String assistKeyValue;
	final HomePressWatcher owner;

	SystemDialogReceiver(HomePressWatcher owner) {
		this.owner = owner;
		this.reasonKey = "reason";
		this.globalActionsKey = "globalactions";
		this.recentAppsKey = "recentapps";
		this.homeKeyValue = "homekey";
		this.lockKeyValue = "lock";
		this.assistKeyValue = "assist";
	}

	@Override
	public void onReceive(Context context,Intent intent) {
		String action = intent.getAction();
		if(action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
		{
			String reason = intent.getStringExtra("reason");
			// A missing reason, or no listener set on the owner, means the broadcast is ignored.
			if ((reason == null) || (owner.listener == null))
				return;
			if (reason.equals("homekey"))
			{
				owner.listener.onHomePressed();
			}else if (reason.equals("recentapps"))
			{
				// The recent-apps and assist reasons both go to the long-press callback.
				owner.listener.onHomeLongPressed();
			}else if (reason.equals("lock"))
			{
				owner.listener.onLockPressed();
			}else if (reason.equals("assist"))
			{
				owner.listener.onHomeLongPressed();
			}
		}else if (action.equals(Intent.ACTION_SCREEN_OFF)) {
			// Screen-off is checked separately for a null listener because the check above only
			// runs for dialog-close broadcasts.
			if (owner.listener != null)
				owner.listener.onLockPressed();
		}else if (action.equals(Intent.ACTION_SCREEN_ON)) {
			LogUtil.d("activity", "ACTION_SCREEN_ON");
		}else if (action.equals(Intent.ACTION_USER_PRESENT)) {
			LogUtil.d("activity", "ACTION_USER_PRESENT");
		}
	}
	
}
