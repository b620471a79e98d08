/*
 * Stores the fetched video detail and hides its progress bar; on success it also schedules the
 * DLNA refresh and sets up the tabs.
 */
package com.obvivex.video.activity.lib;

import android.text.TextUtils;
import android.view.View;

import com.obvivex.video.callbacks.player.AoResultListener;
import com.obvivex.video.entities.lib.VideoDetailInfo;
import com.obvivex.video.util.lib.UiUtils;

/** 视频详情 */
class VideoDetailInfoCallback implements AoResultListener
{
  final VideoDetailActivity owner;
  VideoDetailInfoCallback(VideoDetailActivity owner)
  {
    this.owner = owner;
  }

  @Override
  public void back(VideoDetailInfo obj)
  {
    // loadedClick and videoDetailInfo are set even when obj is null.
    owner.loadedClick = true;
    owner.videoDetailInfo = obj;
    owner.videoDetailProgressBar.setVisibility(View.GONE);
    if ( obj == null )
    {
      UiUtils.ToastTextShort(owner, owner.toast, "没有详情");
    }
    else
    {
      owner.videoDetailInfo = obj;
      owner.scheduleDlnaRefresh();
      // Selecting tab 1 then tab 0 runs both selections and ends on tab 0, unless
      // fragmentSourceKey is VideoOnDemandOnlive, which ends on tab 1.
      owner.setTabSelection(1);
      owner.setTabSelection(0);
      if ( !TextUtils.isEmpty(owner.fragmentSourceKey) && owner.fragmentSourceKey.equals("VideoOnDemandOnlive") )
      {
        owner.setTabSelection(1);
      }
    }
  }
}
