/*
 * Receives the network poster page, appends its posters to the presenter's repeated list and posts
 * their distinct count in arg1; a null page is ignored.
 */
package com.obvivex.video.fragment;

import android.os.Message;

import com.obvivex.video.callbacks.player.PageInfoResultListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;

class PosterCallbackImpl implements PageInfoResultListener {
    final HomePagePresenter owner;

    PosterCallbackImpl(HomePagePresenter owner) {
        this.owner = owner;
    }

    @Override
    public void back(VideoBasePageInfo pageInfo) {

        if (pageInfo != null) {
            // Uses the same 5000-fold repetition as the cached load, so 3 posters add 15000
            // entries.
            for (int i = 0; i < 5000; i++) {
                owner.posterVideos.addAll(pageInfo.getPosterVideoInfos());
            }
            Message.obtain(owner.handler, owner.  MSG_POSTER, pageInfo.getPosterVideoInfos().size(), 0).sendToTarget();
        }

    }
}
