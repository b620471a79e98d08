package com.obvivex.video.activity.lib;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.util.lib.AppManager;
import com.obvivex.video.util.lib.AppPreferences;

class DeviceItemClickListener
  implements AdapterView.OnItemClickListener
{
  final PlayOnliveVideoActivity activity;
  
  DeviceItemClickListener(PlayOnliveVideoActivity paramPlayOnliveVideoActivity)
  {
    this.activity = paramPlayOnliveVideoActivity;
  }
  
  @Override
  public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    // The chosen device name is saved before the broadcast. The broadcast carries the same name.
    AppPreferences.setUUIdSharedPreferences(this.activity, this.activity.dlnaDeviceName.get(paramInt));
    this.activity.setLoadingInit();
    Intent localIntent = new Intent("com.syvorix.refreshdevice");
    localIntent.putExtra("refresh", "refresh3");
    localIntent.putExtra("dlnaDevice", this.activity.dlnaDeviceName.get(paramInt));
    localIntent.putExtra("isonlive", "onlive");
    // Without a child channel, an empty name is sent.
    localIntent.putExtra("channelZhName", this.activity.childChannel == null ? "" : this.activity.childChannel.zh_name);
    localIntent.putExtra("channelId", this.activity.childChannelId);
    localIntent.putExtra("type", this.activity.onliveInfoType);
    localIntent.putExtra("uri", this.activity.uri_Url);
    this.activity.sendBroadcast(localIntent);
    this.activity.remotePlay();
    // This screen closes after handing playback to the remote device.
    AppManager.getAppManager().finishActivity(this.activity);
  }
}
