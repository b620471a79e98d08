/*
 * Turns a channel page lookup result into the activity's current live channel. The first entry of
 * the page's channel list is copied into a LiveChannelInfo and stored as the activity's
 * childChannel. Every program flagged as currently airing is recorded through OnliveDao, and then
 * initDataSource is called. A null page or an empty list instead ends the loading state and shows
 * a failure toast, leaving childChannel as it was.
 */
package com.obvivex.video.activity.lib;

import com.obvivex.video.database.OnliveDao;
import com.obvivex.video.entities.lib.ChannelDetailInfo;
import com.obvivex.video.entities.lib.ChannelPageInfo;
import com.obvivex.video.entities.lib.LiveChannelInfo;
import com.obvivex.video.callbacks.player.PlayerSResultListener;

class ChannelCallback
  implements PlayerSResultListener
{
  final PlayOnliveVideoActivity activity;
  
  ChannelCallback(PlayOnliveVideoActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void back(ChannelPageInfo channelPageInfo)
  {
    if (channelPageInfo != null)
    {
      if (channelPageInfo.channelList.size() > 0)
      {
        // Only the first channel is used; any further entries in the list are ignored.
        ChannelDetailInfo channelDetailInfo = channelPageInfo.channelList.get(0);
        LiveChannelInfo liveChannelInfo = new LiveChannelInfo();
        liveChannelInfo.channelId = channelDetailInfo.channelId;
        liveChannelInfo.icon = channelDetailInfo.icon;
        liveChannelInfo.m3u8 = channelDetailInfo.m3u8;
        liveChannelInfo.m3u8Json = channelDetailInfo.m3u8Json;
        liveChannelInfo.zh_name = channelDetailInfo.zh_name;
        this.activity.childChannel = liveChannelInfo;
        int i = channelDetailInfo.epgList.size();
        for (int j = 0; j < i; j++) {
          // The now flag is compared as the text "true", so a null flag counts as not airing; each
          // matching program gets its own insert call.
          if ("true".equals(channelDetailInfo.epgList.get(j).now)) {
            OnliveDao.getIntance(this.activity).InsertOnliveData(this.activity.onliveInfoType, this.activity.childChannelId, channelDetailInfo.epgList.get(j).startTime, channelDetailInfo.epgList.get(j).title, channelDetailInfo.zh_name, channelDetailInfo.icon);
          }
        }
        // initDataSource runs after childChannel is set, so it sees the new channel.
        this.activity.initDataSource();
        return;
      }
      this.activity.setLoadingInited();
      this.activity.showToast(this.activity, "获取源失败");
    }
    else
    {
      this.activity.setLoadingInited();
      this.activity.showToast(this.activity, "获取源失败");
    }
  }
}
