/*
 * Saves the child channels of the first parent channel into liveChannels; the previous and next
 * channel buttons step through that list.
 */
package com.obvivex.video.activity.lib;

import com.obvivex.video.entities.lib.ChannelListPageInfo;

class ChannelListCallback implements com.obvivex.video.callbacks.player.DLongListener {
    final PlayOnliveVideoActivity activity;
    ChannelListCallback(PlayOnliveVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void back(ChannelListPageInfo info, long status) {
        // A null response leaves the earlier list in place, and the status value is ignored.
        if (info != null) {
            activity.liveChannels = info.parentChannelList.get(0).childChannelList;
        }

    }
}
