/*
 * Handles a tap in the DLNA device list by choosing that device and handing playback to it. The
 * chosen name is saved as the preferred device. A refresh broadcast then carries the current
 * channel name, id, type and stream uri, after which remotePlay runs and the activity is finished.
 */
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
  
  DeviceItemClickListener(PlayOnliveVideoActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    AppPreferences.setUUIdSharedPreferences(this.activity, this.activity.dlnaDeviceName.get(position));
    this.activity.setLoadingInit();
    Intent intent = new Intent("com.syvorix.refreshdevice");
    intent.putExtra("refresh", "refresh3");
    intent.putExtra("dlnaDevice", this.activity.dlnaDeviceName.get(position));
    intent.putExtra("isonlive", "onlive");
    // A null childChannel sends an empty channel name instead of failing.
    intent.putExtra("channelZhName", this.activity.childChannel == null ? "" : this.activity.childChannel.zh_name);
    intent.putExtra("channelId", this.activity.childChannelId);
    intent.putExtra("type", this.activity.onliveInfoType);
    intent.putExtra("uri", this.activity.uri_Url);
    this.activity.sendBroadcast(intent);
    this.activity.remotePlay();
    // Finishing comes last, so the broadcast and remotePlay can still read the activity's fields.
    AppManager.getAppManager().finishActivity(this.activity);
  }
}
