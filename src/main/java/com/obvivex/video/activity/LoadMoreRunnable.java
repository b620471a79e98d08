/*
 * HotPlayController.onLoadMore posts this after a delay; running it starts a load-more fetch with
 * page type 2.
 */
package com.obvivex.video.activity;

class LoadMoreRunnable implements Runnable {

    final HotPlayController host;

    LoadMoreRunnable(HotPlayController host) {

        this.host = host;
    }

    @Override
    public void run() {
       host.doTask0(2);
    }
}
