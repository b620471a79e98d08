/*
 * Receives the result of the home content load, stops the swipe-refresh spinner and hands a
 * non-null page to the presenter to be turned into list groups.
 */
package com.obvivex.video.fragment;

import com.obvivex.video.callbacks.player.PageInfoReadyListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;

class ContentCallbackImpl implements PageInfoReadyListener {
    final HomePagePresenter owner;
    private final boolean userRefresh;

    ContentCallbackImpl(HomePagePresenter owner, boolean userRefresh) {
        this.owner = owner;

        this.userRefresh = userRefresh;
    }

    @Override
    public void back(VideoBasePageInfo pageInfo) {
        // The swipe path arrives here with userRefresh false and clears the flag that onRefresh
        // set, while the first load passes true and leaves the flag alone.
        if (!userRefresh) {
            owner.refreshing = false;
        }
        owner.refreshLayout.setRefreshing(false);
        if (pageInfo != null) {
            owner.processPageInfo(pageInfo);
        }
    }
}
