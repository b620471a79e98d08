/*
 * Keeps one poller that fetches the room's viewer list about once a minute on a PollThread. start
 * stores the context, room and user and starts the thread if none is running. wakeUp cuts the
 * current wait short, and stop clears running before waking the thread so the loop ends.
 */
package com.zaltatro.fanxing.core.liveroom.gift;

import android.content.Context;
import android.text.TextUtils;

import com.zaltatro.fanxing.core.protocol.room.GetViewerListProtocol;

public final class RoomInfoPoller {

    public boolean running = false;

    /** 每隔一段时间(一分钟),定时轮询一次房间数据,更新在线用户信息 */
    public final static RoomInfoPoller getInstance() {
	if (instance == null) {
	    instance = new RoomInfoPoller();
	}
	return instance;
    }

    /** 开始轮询房间数据 */
    public final void start(Context context, String roomId, String userId) {
	// These are replaced on every call, so a thread that is already running uses them from its
	// next fetch.
	this.context = context;
	this.roomId = roomId;
	this.userId = userId;

	if (pollThread == null) {
	    this.running = true;
	    pollThread = new PollThread(this);
	    pollThread.start();
	}
    }

    /** 立即刷新房间数据 */
    public final void wakeUp() {
	synchronized (lock) {
	    lock.notifyAll();
	}
    }

    /** 停止轮询房间数据 */
    public final void stop() {
	this.running = false;
	synchronized (lock) {
	    lock.notifyAll();
	}
    }

    /** 获取直播间在线用户列表 */
    protected final void fetchRoomInfo() {
	// If any of the three is missing, no request is made and the thread still waits its full
	// interval.
	if (this.context != null && !TextUtils.isEmpty(this.roomId)
		&& !TextUtils.isEmpty(this.userId)) {
	    GetViewerListProtocol protocol = new GetViewerListProtocol(
		    this.context);
	    protocol.getViewerList(this.roomId, this.userId,
		    new ViewerListCallback(this));
	}
    }

    Thread pollThread = null;
    Object lock = new Object();

    private RoomInfoPoller() {
    }

    private static RoomInfoPoller instance = null;
    private Context context = null;
    private String roomId = null;
    private String userId = null;
}
