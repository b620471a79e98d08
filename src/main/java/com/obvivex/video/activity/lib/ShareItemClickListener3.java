/*
 * Item listener for the share list that passes the clicked position with the video's title, class
 * id, id and picture to shareEntities, then closes the popup.
 */
package com.obvivex.video.activity.lib;

import android.os.RemoteException;
import android.view.View;
import android.widget.AdapterView;

class ShareItemClickListener3 implements AdapterView.OnItemClickListener
{
  final VideoDetailActivity owner;
  ShareItemClickListener3(VideoDetailActivity owner)
  {
    this.owner = owner;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    if ( owner.videoDetailInfo != null )
    {
      // getShareId can throw RemoteException, which is only printed; the popup closes either way,
      // but nothing happens while videoDetailInfo is null.
      try
      {
        if ( owner.shareEntities != null )
        {
          owner.shareEntities.getShareId(position, owner.videoDetailInfo.title, owner.videoDetailInfo.classId,
                                         owner.videoDetailInfo.id, owner.videoDetailInfo.bpic);
        }
      }
      catch (RemoteException e)
      {
        e.printStackTrace();
      }
      owner.sharePopupWindow.dismiss();
    }
  }
}
