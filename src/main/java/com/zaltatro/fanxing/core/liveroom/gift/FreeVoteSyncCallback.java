/*
 * Receives the free-vote count from a sync request and republishes it on the default EventBus as a
 * SyncFreeVoteCountEvent.
 */
package com.zaltatro.fanxing.core.liveroom.gift;

import com.zaltatro.fanxing.core.liveroom.entity.SyncFreeVoteCountEvent;
import com.zaltatro.fanxing.core.protocol.room.FreeVotesListener;

import de.greenrobot.event.EventBus;

final class FreeVoteSyncCallback implements FreeVotesListener {
	FreeVoteSyncCallback(FreeVoteSyncManager manager) {
	}

	@Override
	public final void onSuccess(int freeVotesCount) {
		// A count of -1 is dropped; any other value, including 0, is posted.
		if (freeVotesCount != -1) {
			EventBus.getDefault().post(new SyncFreeVoteCountEvent(freeVotesCount));
		}
	}
}
