/*
 * Polling loop for FreeVoteSyncManager: while the manager is running, it sends one sync request
 * for the current room and then waits on the manager's lock for timeoutMillis or until notified.
 */
package com.zaltatro.fanxing.core.liveroom.gift;

import android.text.TextUtils;

import com.zaltatro.fanxing.core.protocol.room.SyncFreeVotesProtocol;

final class FreeVoteSyncThread extends Thread {
	private FreeVoteSyncManager owner;

	FreeVoteSyncThread(FreeVoteSyncManager manager) {
		this.owner = manager;
	}

	@Override
	public final void run() {
		while (owner.running) {
			try {
				// No request is sent until both a context and a non-empty room id are set, but the
				// loop still waits and retries.
				if (this.owner.context != null
						&& !TextUtils.isEmpty(this.owner.roomId)) {
					new SyncFreeVotesProtocol(this.owner.context).syncFreeVotes(
							this.owner.roomId, new FreeVoteSyncCallback(this.owner));
				}
				// Read on each pass so a new setTimeoutMillis value takes effect at the next wait.
				long timeOut = FreeVoteSyncManager.timeoutMillis;
				synchronized (this.owner.lock) {
					this.owner.lock.wait(timeOut);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Clearing thread lets a later start spawn a fresh thread.
		this.owner.thread = null;
		this.owner.running = false;
	}

}
