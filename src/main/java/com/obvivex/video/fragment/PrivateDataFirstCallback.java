/*
 * Handles the answer to the first private-recommendation request. It puts up to three of the
 * returned videos into a private group at the top of the home list, then posts MSG_CONTENT. An
 * answer whose time differs from privateFirstRequestTime comes from an earlier request and is
 * dropped.
 */
package com.obvivex.video.fragment;

import android.os.Message;

import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;

class PrivateDataFirstCallback implements PageInfoLongListener {
    final HomePagePresenter owner;

    PrivateDataFirstCallback(HomePagePresenter owner) {
        this.owner = owner;
    }

    @Override
    public void back(VideoBasePageInfo pageInfo, long requestTime) {
        if (requestTime == owner.privateFirstRequestTime) {
            if (pageInfo != null) {
                owner.privateVideos.clear();
                owner.privateVideos.addAll(pageInfo.getVideoBaseInfo());
                VideoBasePageInfo groupPage = new VideoBasePageInfo();
                // Takes at most the first three private videos; a shorter list is taken
                // whole.
                for (int k = 0; k < 3 && k < owner.privateVideos.size(); k++) {
                    groupPage.getVideoBaseInfo().add(owner.privateVideos.get(k));
                }
                // An existing private group is replaced, not duplicated. This assumes its page is
                // at index 0 whenever the title is present, which holds because both private
                // callbacks place it there.
                if (owner.groupTitles.contains("私人订制")) {
                    owner.groupTitles.remove("私人订制");
                    owner.groupPages.remove(0);
                }
                owner.groupPages.add(0, groupPage);
                owner.groupTitles.add(0, "私人订制");
                Message.obtain(owner.handler, owner.  MSG_CONTENT).sendToTarget();
            }
        }
    }
}
