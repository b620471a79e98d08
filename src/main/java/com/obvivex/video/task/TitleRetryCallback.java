/*
 * Whatever the flag, it moves the presenter on to its channel category request through
 * loadDataTitle.
 */
package com.obvivex.video.task;

import com.obvivex.video.callbacks.player.BooleanListener;

class TitleRetryCallback implements BooleanListener {
    final VideoListPresenter2 page;

    TitleRetryCallback(VideoListPresenter2 page) {
        this.page = page;
    }

    @Override
    public void back(boolean flag) {
        page.loadDataTitle();
    }
}
