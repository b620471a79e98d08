/*
 * Handles the answer to a refresh private-recommendation request. For the latest request it starts
 * the content load. When data came back, it also resets the home groups to one private group of up
 * to three videos and posts MSG_CONTENT.
 */
package com.obvivex.video.fragment;

import android.os.Message;

import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;

class PrivateDataRefreshCallback implements PageInfoLongListener {
    final HomePagePresenter owner;
    private final boolean fromRefresh;

    PrivateDataRefreshCallback(HomePagePresenter owner, boolean fromRefresh) {
        this.owner = owner;
        this.fromRefresh = fromRefresh;
    }

    @Override
    public void back(VideoBasePageInfo pageInfo, long requestTime) {
        if (requestTime == owner.privateRequestTime) {
            // The content load starts even when pageInfo is null, so a failed private request
            // still reloads the other groups and ends a swipe refresh.
            owner.loadContent(fromRefresh);
            if (pageInfo != null) {
                // Clearing drops the old content groups; processPageInfo appends the new ones when
                // the content load answers.
                owner.groupPages.clear();
                owner.groupTitles.clear();
                owner.privateVideos.clear();
                owner.privateVideos.addAll(pageInfo.getVideoBaseInfo());
                VideoBasePageInfo groupPage = new VideoBasePageInfo();
                // Takes up to the first three private videos.
                for (int k = 0; k < Math.min(3, owner.privateVideos.size()); k++) {
                    groupPage.getVideoBaseInfo().add(owner.privateVideos.get(k));
                }
                owner.groupPages.add(groupPage);
                owner.groupTitles.add(0, "私人订制");
                Message.obtain(owner.handler, owner.MSG_CONTENT).sendToTarget();
            }
        }
    }

}
