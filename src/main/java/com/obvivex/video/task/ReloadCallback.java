/*
 * Chooses the next step after the special-video-info load. If that load reports a reload, the
 * presenter redraws its header from the fresh data; otherwise it requests the data again through
 * loadChannelData.
 */
package com.obvivex.video.task;

import com.obvivex.video.callbacks.player.BooleanCallbackListener;

class ReloadCallback implements BooleanCallbackListener {
    final VideoListPresenter owner;

    ReloadCallback(final VideoListPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void back(boolean isReload) {
        if (isReload) {
        	owner.loadHeaderInfo();
        } else {
        	owner.loadChannelData();
        }
    }

}
