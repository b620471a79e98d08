/*
 * Reacts to the special video fetch. Success rebuilds the presenter's header from the new data,
 * and failure starts another fetch, so fetching repeats until one succeeds.
 */
package com.obvivex.video.task;

import android.util.Log;

import com.obvivex.video.callbacks.player.BooleanCallbackListener;

class ZjsonResultCallback implements BooleanCallbackListener{
    final VideoListPresenter2 page;

    ZjsonResultCallback(VideoListPresenter2 page) {
        this.page = page;
    }

    @Override
    public void back(boolean success) {
        Log.d("abc", "getZjsonGetData()----" + success);
        if (success) {
            page.loadSpecialBigData();
        } else {
            page.loadZjsonData();
        }
    }
}
