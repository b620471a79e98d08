package com.obvivex.video.data;

import com.obvivex.video.utils.MyException;

/** Tells the server, off the main thread, that the user came online or went offline. */
class UserStatusHandler implements Runnable {
	private final SpaceDataExcge exchanger;
	private final String userId;
	private final boolean isOnline;

	UserStatusHandler(SpaceDataExcge exchanger, String userId, boolean isOnline) {
		this.exchanger = exchanger;
		this.userId = userId;
		this.isOnline = isOnline;
	}

	@Override
	public void run() {
		try {
			exchanger.saveUserOnlineStatus(userId, isOnline);
		} catch (MyException e) {
			e.printStackTrace();
		}
	}
}
