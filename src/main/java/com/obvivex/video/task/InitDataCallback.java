/*
 * Starts the presenter's initial list load once the channel category request reports success and
 * both channel tables in ChannelData hold entries; otherwise it does nothing.
 */
package com.obvivex.video.task;

import android.util.Log;

import com.obvivex.video.callbacks.player.BooleanListener;
import com.obvivex.video.util.ChannelData;

class InitDataCallback implements BooleanListener {
    final VideoListPresenter2 page;

    InitDataCallback(VideoListPresenter2 page) {
        this.page = page;
    }

    @Override
    public void back(boolean success) {
        if (success && ChannelData.channelColumns.size() > 0 && ChannelData.channelFeatureHashMap.size() > 0) {
            Log.d("abc", "loadDataTitle()----getInitMoiveData()");
            page.loadInitialData();
        }
    }
}
