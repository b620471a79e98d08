/*
 * Builds the hot-list EPG entries from a page of online videos. For each video it parses the epgs
 * data and takes the first entry, tagged with the video's channel type and title. Each entry is
 * appended to onlineEpgInfos, and the whole list is then passed to hotAdapter.
 */
package com.obvivex.video.activity.lib;

import com.obvivex.video.entities.lib.OnlineEpgInfo;
import com.obvivex.video.entities.lib.OnlineEpgPageInfo;
import com.obvivex.video.entities.lib.OnlineVideoInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.parse.OnlineEpgParser;

class OnlineEpgCallback implements com.obvivex.video.callbacks.player.PageInfoLongListener {
    final PlayOnliveVideoActivity activity;
    OnlineEpgCallback(PlayOnliveVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void back(VideoBasePageInfo videoBasePageInfo, long data) {
        // A response whose timestamp differs from lastRequestTime is dropped, so only the latest
        // request can update the list.
        if (data == activity.lastRequestTime && videoBasePageInfo != null) {
            int size = videoBasePageInfo.getmOnlineInfos().size();
            for (int i = 0; i < size; i++) {
                OnlineVideoInfo mOnlineVideoInfo = videoBasePageInfo.getmOnlineInfos().get(i);
                OnlineEpgPageInfo mInfo = null;

                // A parse failure for one video only skips that video; the loop goes on.
                try {
                    mInfo = OnlineEpgParser.parseData(mOnlineVideoInfo.epgs);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (mInfo != null && mInfo.onlineEpgInfo.size() > 0) {
                    OnlineEpgInfo epgInfo = mInfo.onlineEpgInfo.get(0);
                    epgInfo.channelType = mOnlineVideoInfo.channelType;
                    epgInfo.title = mOnlineVideoInfo.title;
                    // Entries are appended without clearing, so a second response with the same
                    // request time adds to the existing list.
                    activity.onlineEpgInfos.add(epgInfo);
                }
            }
            activity.hotAdapter.setData(activity.onlineEpgInfos);
        }
    }

}
