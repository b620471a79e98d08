/*
 * Works through the gift queue off the main thread. It waits on queueLock while animQueue is
 * empty, then downloads and unpacks the head item and posts it to the main thread for display.
 * After posting, it waits on animLock until the display signals completion or a minute passes.
 */
package com.zaltatro.fanxing.core.liveroom.gift;

import com.zaltatro.fanxing.core.common.util.Logger;
import com.zaltatro.fanxing.core.common.utils.FileUtils;

/** 礼物播放线程 */
final class GiftPlayThread extends Thread {

    GiftPlayThread(GiftAnimPlayer player, String threadName) {
	super(threadName);
	this.player = player;
    }

    @Override
    public final void run() {
	boolean wait4play = false; // 是否需要等待当前礼物动画播放完
	while (this.player.playing) {
	    if (player.animQueue.size() <= 0) {
		synchronized (player.queueLock) {
		    try {
			player.queueLock.wait();
		    } catch (Exception e) {
		    }
		}
	    }
	    // peek keeps the item queued during the download; it is removed whether or not it was
	    // prepared.
	    final GiftResInfo resItem = player.animQueue.peek();
	    wait4play = false;
	    if (resItem != null) {
		if (player.prepareAnimation(resItem)) {
		    Logger.logInfo("playAnimationOnMainthread:" + resItem.resPath);
		    if (FileUtils.fileExists(resItem.resPath)) {
			//必须在UI线程
		     if (player.mainHandler != null) {
			player.mainHandler.post(new GiftPlayRunnable(player, resItem));
			wait4play = true;
		     }else {
			Logger.logInfo("mainHandler==null");
		     }
		    }
		}
		player.animQueue.remove(resItem); //处理完毕，移出队列
	    }
	    if (wait4play) {
		try {
		    synchronized (player.animLock) {
			player.animLock.wait(1 * 60 * 1000); //等待一分钟
		    }
		} catch (Exception e) {
		}
	    }
	}
     // Clearing playThread lets startThread create a new thread.
     player.playThread = null;
    }

    private GiftAnimPlayer player;
}
