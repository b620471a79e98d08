/*
 * Shares the on-demand video linked to the current live program when a share option is tapped. The
 * popup is dismissed first. Without linked video details a toast is shown; otherwise the tapped
 * position and the video's title, class id, id and picture go to the share service.
 */
package com.obvivex.video.activity.lib;

import android.os.RemoteException;
import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.entities.lib.VideoDetailInfo;

class ShareItemClickListener
  implements AdapterView.OnItemClickListener
{
  final PlayOnliveVideoActivity activity;
  
  ShareItemClickListener(PlayOnliveVideoActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    this.activity.sharePopupWindow.dismiss();
    VideoDetailInfo videoDetailInfo = this.activity.onliveFragment.videoDetailInfo;
    if (videoDetailInfo == null)
    {
      this.activity.showToast(this.activity, "暂无关联点播数据");
    }
    else
    {
      try
      {
        // shareEntities is null while the share service is not connected, in which case the tap
        // does nothing beyond the dismissal.
        if (this.activity.shareEntities != null)
        {
          this.activity.shareEntities.getShareId(position, videoDetailInfo.title, videoDetailInfo.classId, videoDetailInfo.id, videoDetailInfo.bpic);
        }
      }
      catch (RemoteException e)
      {
        e.printStackTrace();
      }
    }
  }
}
