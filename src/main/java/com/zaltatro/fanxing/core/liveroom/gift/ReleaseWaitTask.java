/*
 * Runnable that hides the gift views and then wakes every thread waiting on the player's animLock.
 * notifyAll requires holding that monitor, hence the synchronized block.
 */
package com.zaltatro.fanxing.core.liveroom.gift;

/**
 * 隐藏礼物视图并唤醒等待动画锁的线程
 *
 */
final class ReleaseWaitTask implements Runnable {
    private GiftAnimPlayer downloader;
    ReleaseWaitTask(GiftAnimPlayer downloader) {
        this.downloader = downloader;
    }

    @Override
    public final void run() {
        downloader.hideGiftViews(); // 隐藏礼物动画

        synchronized (this.downloader.animLock) {
            this.downloader.animLock.notifyAll();
        }
    }
}
