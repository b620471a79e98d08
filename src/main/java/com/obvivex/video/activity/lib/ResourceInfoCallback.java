/*
 * Ignores the success flag and, when resourceInfoList1 has a non-null first entry, passes it to
 * whichever of the sources and episodes fragments exist and stores it as videoDetailResourceInfo;
 * a null or empty list changes nothing.
 */
package com.obvivex.video.activity.lib;

import com.obvivex.video.callbacks.player.SuccessBooleanListener;

/** 视频源 */
class ResourceInfoCallback implements SuccessBooleanListener
{
  final VideoDetailActivity owner;
  ResourceInfoCallback(VideoDetailActivity owner)
  {
    this.owner = owner;
  }

  @Override
  public void success(boolean value)
  {
    if ( owner.resourceInfoList1 != null && owner.resourceInfoList1.size() > 0 )
    {
      if ( owner.resourceInfoList1.get(0) != null )
      {
        if ( owner.sourcesFragment != null )
        {
          owner.sourcesFragment.loadApkUrl(owner.resourceInfoList1.get(0));
        }
        if ( owner.episodesFragment != null )
        {
          owner.episodesFragment.loadApkUrl(owner.resourceInfoList1.get(0));
        }
        owner.videoDetailResourceInfo = owner.resourceInfoList1.get(0);
      }
    }
  }
}
