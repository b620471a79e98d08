package com.obvivex.video.activity.lib;

import android.os.RemoteException;
import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.entities.lib.VideoDetailInfo;

class ShareItemClickListener
  implements AdapterView.OnItemClickListener
{
  final PlayOnliveVideoActivity activity;
  
  ShareItemClickListener(PlayOnliveVideoActivity paramPlayOnliveVideoActivity)
  {
    this.activity = paramPlayOnliveVideoActivity;
  }
  
  /**
   * The popup is dismissed first, on every path. The clicked position is passed to the share
   * service as the share target index.
   */
  @Override
  public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    this.activity.sharePopupWindow.dismiss();
    VideoDetailInfo localVideoDetailInfo = this.activity.onliveFragment.videoDetailInfo;
    if (localVideoDetailInfo == null)
    {
      this.activity.showToast(this.activity, "暂无关联点播数据");
    }
    else
    {
      try
      {
        if (this.activity.shareEntities != null)
        {
          this.activity.shareEntities.getShareId(paramInt, localVideoDetailInfo.title, localVideoDetailInfo.classId, localVideoDetailInfo.id, localVideoDetailInfo.bpic);
        }
      }
      catch (RemoteException localRemoteException)
      {
        // A failed remote call is only logged, and no message is shown.
        localRemoteException.printStackTrace();
      }
    }
  }
}
