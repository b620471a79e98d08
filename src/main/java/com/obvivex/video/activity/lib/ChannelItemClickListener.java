/*
 * Handles taps on the program list by reopening PlayOnliveVideoActivity for the tapped entry. It
 * stops current playback and starts a new activity, passing the entry's englishName as
 * childChannelID and a category derived from channelType. It then hides the device, live and left
 * panels of the current screen.
 */
package com.obvivex.video.activity.lib;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.entities.lib.OnlineEpgInfo;
import com.obvivex.video.util.lib.AppPreferences;

class ChannelItemClickListener
  implements AdapterView.OnItemClickListener
{
  final PlayOnliveVideoActivity activity;
  
  ChannelItemClickListener(PlayOnliveVideoActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    OnlineEpgInfo onlineEpgInfo = this.activity.onlineEpgInfos.get(position);
    AppPreferences.onDestroy = false;
    // A channelType of "34" gives SATELLITE and "28" gives CCTV; any other value, including null,
    // gives PLACE.
    String str = "34".equals(onlineEpgInfo.channelType) ? "SATELLITE" : "28".equals(onlineEpgInfo.channelType) ? "CCTV" : "PLACE";
    this.activity.setLoadingInit();
    this.activity.stop();
    this.activity.playing = false;
    Intent intent = new Intent(this.activity, PlayOnliveVideoActivity.class);
    intent.putExtra("childChannelID", this.activity.onlineEpgInfos.get(position).englishName);
    intent.putExtra("onliveinfotype", str);
    // childID is always "1" from this path.
    intent.putExtra("childID", "1");
    this.activity.startActivity(intent);
    this.activity.isRemoteCasting = true;
    this.activity.playDeviceLayout.setVisibility(View.GONE);
    this.activity.playOnliveLayout.setVisibility(View.GONE);
    this.activity.leftLayout.setVisibility(View.GONE);
  }
}
