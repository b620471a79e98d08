/*
 * While the poller is running, each pass fetches room info and then waits on the poller's lock for
 * up to 60 s; on exit it clears pollThread so start can spawn another.
 */
package com.zaltatro.fanxing.core.liveroom.gift;

final class PollThread extends Thread {

    PollThread(RoomInfoPoller poller) {
	this.poller = poller;
    }

    @Override
    public final void run() {
	while (this.poller.running) {
	    try {
		poller.fetchRoomInfo();
		synchronized (poller.lock) {
		    poller.lock.wait(60000L);
		}
	    } catch (Exception e) {
	    }
	}
	poller.pollThread = null;
    }

    private RoomInfoPoller poller;
}
