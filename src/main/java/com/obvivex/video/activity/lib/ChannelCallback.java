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
  
  ChannelCallback(PlayOnliveVideoActivity paramPlayOnliveVideoActivity)
  {
    this.activity = paramPlayOnliveVideoActivity;
  }
  
  /**
   * A null page or an empty channel list ends loading with a failure toast. Otherwise only the
   * first channel is used.
   */
  @Override
  public void back(ChannelPageInfo paramChannelPageInfo)
  {
    if (paramChannelPageInfo != null)
    {
      if (paramChannelPageInfo.channelList.size() > 0)
      {
        ChannelDetailInfo localChannelDetailInfo = paramChannelPageInfo.channelList.get(0);
        LiveChannelInfo localLiveChannelInfo = new LiveChannelInfo();
        localLiveChannelInfo.channelId = localChannelDetailInfo.channelId;
        localLiveChannelInfo.icon = localChannelDetailInfo.icon;
        localLiveChannelInfo.m3u8 = localChannelDetailInfo.m3u8;
        localLiveChannelInfo.m3u8Json = localChannelDetailInfo.m3u8Json;
        localLiveChannelInfo.zh_name = localChannelDetailInfo.zh_name;
        this.activity.childChannel = localLiveChannelInfo;
        int i = localChannelDetailInfo.epgList.size();
        for (int j = 0; j < i; j++) {
          // "true".equals is used so a null now counts as false. Every entry marked now is written
          // to OnliveDao.
          if ("true".equals(localChannelDetailInfo.epgList.get(j).now)) {
            OnliveDao.getIntance(this.activity).InsertOnliveData(this.activity.onliveInfoType, this.activity.childChannelId, localChannelDetailInfo.epgList.get(j).startTime, localChannelDetailInfo.epgList.get(j).title, localChannelDetailInfo.zh_name, localChannelDetailInfo.icon);
          }
        }
        // Data source setup starts only after childChannel has been set.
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
