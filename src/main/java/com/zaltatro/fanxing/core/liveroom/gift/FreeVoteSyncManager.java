/*
 * Process-wide singleton that owns one background FreeVoteSyncThread polling the room's free-vote
 * count. start records the context and room and spawns the thread only if none exists. The thread
 * waits on lock between polls, so wakeUp forces an early poll and stop ends the loop. The thread
 * reads context, roomId, running and timeoutMillis straight from these fields.
 */
package com.zaltatro.fanxing.core.liveroom.gift;

import android.content.Context;

/**
 * 同步免费票数据的单线程<br>
 */
public class FreeVoteSyncManager {
	private static FreeVoteSyncManager instance = null;
	public boolean running = false;
	Thread thread = null;
	/**
	 * Monitor the polling thread waits on; notifyAll on it cuts the current wait short.
	 */
	Object lock = new Object();
	static int timeoutMillis = 60000; // 每1分钟强制拉取一次免费票
	Context context = null;
	String roomId = null;

	private FreeVoteSyncManager() {
	}

	public static FreeVoteSyncManager getInstance() {
		synchronized (FreeVoteSyncManager.class) {
			if (instance == null) {
				instance = new FreeVoteSyncManager();
			}
			return instance;
		}
	}

	public static void setTimeoutMillis(int timeoutMillis) {
		FreeVoteSyncManager.timeoutMillis = timeoutMillis;
	}

	/**
	 * Calling this again while the thread runs only swaps the context and room id, and the next
	 * poll uses the new values.
	 */
	public final void start(Context context, String roomId) {
		this.context = context;
		this.roomId = roomId;
		if (this.thread == null) {
			this.running = true;
			this.thread = new FreeVoteSyncThread(this);
			this.thread.start();
		}
	}

	public final void wakeUp() {
		if (this.thread != null) {
			synchronized (this.lock) {
				this.lock.notifyAll();
			}
		}
	}

	public final void stop() {
		this.running = false;
		if (this.thread != null) {
			synchronized (this.lock) {
				this.lock.notifyAll();
			}
		}
		// Clearing the singleton makes the next getInstance return a new manager; the old thread
		// still holds this instance and exits the next time it checks running.
		instance = null;
	}

}
