/*
 * Handler on VideoDetailActivity that turns three message codes into UI work: showing the DLNA
 * device picker, broadcasting a play request for a chosen device, and polling for the details
 * layout height. It reads and writes the activity's fields directly, so what it sends reflects the
 * activity's state at the moment the message is handled. Any other code is ignored.
 */
package com.obvivex.video.activity.lib;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.obvivex.video.dialog.extra.DlnaDeviceDialog;
import com.obvivex.video.resources.StyleIds;

class DetailMessageHandler extends Handler
{
  final VideoDetailActivity owner;
  DetailMessageHandler(VideoDetailActivity owner)
  {
    this.owner = owner;
  }

  @Override
  public void handleMessage(Message msg)
  {
    switch (msg.what)
    {
      case 0:
        owner.downloadCache = new DlnaDeviceDialog(owner, owner, StyleIds.CustomDialogStyle);// 创建Dialog并设置样式主题
        owner.downloadCache.setCanceledOnTouchOutside(true);
        owner.downloadCache.show();
        break;
      case 123:
        String dlnaDevice = (String) msg.obj;
        Intent intent = new Intent("com.syvorix.refreshdevice");
        intent.putExtra("refresh", "refresh1");
        intent.putExtra("dlnaDevice", dlnaDevice);
        intent.putExtra("videoBaseInfo", owner.videoBaseInfo);
        intent.putExtra("videoDetailInfo", owner.videoDetailInfo);
        intent.putExtra("isonlive", "play");
        // Source precedence is the adapter's selected item, then the episodes fragment (its
        // fragmentSource override, also copied into webKey_en, else its key_en), then the base
        // info's source; with none of the three, no source extra is sent.
        if ( owner.videoSourceAdapter != null )
        {
          intent.putExtra("source", owner.videoSourceAdapter.getSelectItem());
        }
        else if ( owner.episodesFragment != null )
        {
          if ( !TextUtils.isEmpty(owner.fragmentSource) )
          {
            owner.webKey_en = owner.fragmentSource;
            intent.putExtra("source", owner.webKey_en);
          }
          else
          {
            intent.putExtra("source", owner.episodesFragment.key_en);
          }
        }
        else if ( owner.sourcesFragment != null )
        {
          intent.putExtra("source", owner.videoBaseInfo.source);
        }
        // subTitle comes from the episodes fragment when present, else owner.subTitle, falling
        // back to the resource info id when that is empty.
        if ( owner.episodesFragment != null )
        {
          intent.putExtra("subTitle", owner.episodesFragment.keyName_id);
        }
        else
        {
          if ( TextUtils.isEmpty(owner.subTitle) )
          {
            intent.putExtra("subTitle", owner.videoDetailResourceInfo.id);
          }
          else
          {
            intent.putExtra("subTitle", owner.subTitle);
          }
        }
        intent.putExtra("uri_Url", owner.uri_Url);
        owner.sendBroadcast(intent);
        owner.isPlaying = false;
        break;
      case 8858:
        // Polls every 200 ms until the layout reports a positive height, first dropping any queued
        // 8858 so only one poll stays pending.
        if ( VideoDetailActivity.videoDetailsLayout != null )
        {
          owner.popupHeight = VideoDetailActivity.videoDetailsLayout.getHeight();
          owner.mHandler.removeMessages(8858);
        }
        if ( owner.popupHeight <= 0 )
          owner.mHandler.sendEmptyMessageDelayed(8858, 200);
        break;
      default:
        break;
    }

  }
}
