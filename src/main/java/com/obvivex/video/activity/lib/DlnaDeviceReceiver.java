/*
 * Reacts to DlnaManager broadcasts about device state on the live player. An isdlnaDevice value of
 * "1" means a device is chosen: if a channel is known, the receiver broadcasts a refresh with the
 * channel details, starts remote play and finishes the activity. A value of "0" shows or hides the
 * device panel depending on dlnaSearchOn and flips that flag on every such broadcast, so
 * successive "0" broadcasts alternate between opening and closing the panel. Missing or other
 * values are ignored.
 */
package com.obvivex.video.activity.lib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.obvivex.video.util.lib.AppManager;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.DlnaManager;

class DlnaDeviceReceiver
  extends BroadcastReceiver
{
  final PlayOnliveVideoActivity activity;
  
  DlnaDeviceReceiver(PlayOnliveVideoActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onReceive(Context context, Intent intent)
  {
    boolean bool = false;
    // Actions other than DlnaManager.ACTION_NAME_ are ignored.
    if (intent.getAction().equals(DlnaManager.ACTION_NAME_))
    {
      String str = intent.getStringExtra("isdlnaDevice");
      if (!TextUtils.isEmpty(str))
      {
        if (str.equals("1"))
        {
          this.activity.setLoadingInit();
          AppPreferences.onDestroy = false;
          // Without a childChannel nothing further happens, though the loading state and the
          // onDestroy flag have already been changed.
          if (this.activity.childChannel != null)
          {
            Intent refreshIntent = new Intent("com.syvorix.refreshdevice");
            refreshIntent.putExtra("refresh", "refresh3");
            refreshIntent.putExtra("isonlive", "onlive");
            refreshIntent.putExtra("channelZhName", this.activity.childChannel.zh_name);
            refreshIntent.putExtra("channelId", this.activity.childChannelId);
            refreshIntent.putExtra("type", this.activity.onliveInfoType);
            refreshIntent.putExtra("uri", this.activity.uri_Url);
            this.activity.sendBroadcast(refreshIntent);
            this.activity.remotePlay();
            AppManager.getAppManager().finishActivity(this.activity);
          }
        }
        else if (str.equals("0"))
        {
          // The empty view is shown by default and hidden as soon as any device name is known; for
          // example, one found device hides it.
          this.activity.dlnaEmptyView.setVisibility(View.VISIBLE);
          if (this.activity.dlnaDeviceName.size() > 0) {
            this.activity.dlnaEmptyView.setVisibility(View.GONE);
          }
          if (this.activity.dlnaSearchOn)
          {
            AppPreferences.onDestroy = false;
            // Starts device discovery through mHandler, shows the device panel with its spinner in
            // place of the live panel, and resets the controls timer.
            this.activity.initSearchDlna(this.activity.mHandler);
            this.activity.playOnliveLayout.setVisibility(View.GONE);
            this.activity.playDeviceLayout.setVisibility(View.VISIBLE);
            this.activity.isRemoteCasting = true;
            this.activity.deviceLoadingBar.setVisibility(View.VISIBLE);
            this.activity.resetControlsTimer();
            PlayOnliveVideoActivity activity = this.activity;
            // dlnaSearchOn is true in this branch, so this stores false.
            if (!this.activity.dlnaSearchOn) {
              bool = true;
            }
            activity.dlnaSearchOn = bool;
          }
          else
          {
            this.activity.deviceLoadingBar.setVisibility(View.GONE);
            this.activity.playDeviceLayout.setVisibility(View.GONE);
            PlayOnliveVideoActivity activity = this.activity;
            // dlnaSearchOn is false in this branch, so this stores true before the controls are
            // scheduled to hide.
            if (!this.activity.dlnaSearchOn) {
              bool = true;
            }
            activity.dlnaSearchOn = bool;
            this.activity.scheduleControlsHide();
          }
        }
      }
    }
  }
}
