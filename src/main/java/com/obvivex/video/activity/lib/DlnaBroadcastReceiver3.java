/*
 * Receiver for the DLNA manager's broadcast: a device value of 1 hands off to the handler's
 * play-to-device message (123), while 0 shows the device picker and toggles the remote state. Any
 * broadcast it receives also marks isRegister true.
 */
package com.obvivex.video.activity.lib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.DlnaManager;
import com.obvivex.video.util.lib.LogUtil;

class DlnaBroadcastReceiver3 extends BroadcastReceiver
{
  final VideoDetailActivity owner;
  DlnaBroadcastReceiver3(VideoDetailActivity owner)
  {
    this.owner = owner;
  }

  @Override
  public void onReceive(Context context, Intent intent)
  {
    LogUtil.d("brocast", "进入VideoDetailActivity----dlnaBroadcastReceiver");
    String action = intent.getAction();
    owner.isRegister = true;
    if ( action.equals(DlnaManager.ACTION_NAME_) )
    {
      String isdlnaDevice = intent.getStringExtra("isdlnaDevice");

      if ( !TextUtils.isEmpty(isdlnaDevice) )
      {
        if ( isdlnaDevice.equals("1") )
        {
          AppPreferences.onDestroy = false;
          owner.mHandler.sendEmptyMessage(123);
        }
        else if ( isdlnaDevice.equals("0") )
        {
          owner.mHandler.sendEmptyMessage(0);
          // When already remote, it sets AppPreferences.onDestroy and resets the timer; otherwise
          // it starts the scheduled task. Either way isRemoteDevice is inverted.
          if ( owner.isRemoteDevice )
          {
            AppPreferences.onDestroy = true;
            owner.resetTimer();
            owner.isRemoteDevice = !owner.isRemoteDevice ? true : false;
          }
          else
          {
            owner.isRemoteDevice = !owner.isRemoteDevice ? true : false;
            owner.scheduleTask();
          }
        }
      }
    }
  }
}
