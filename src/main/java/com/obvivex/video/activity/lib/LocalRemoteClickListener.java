/*
 * Toggles DLNA casting for a local video when the push button is tapped. When isRemoteVideo is
 * true and a device is already stored in AppPreferences, the flag is flipped and the current
 * videoItem is sent with doRemote. With no device, a device dialog opens and the flag stays
 * unchanged. When the flag is false, it is flipped back and remote playback stops.
 */
package com.obvivex.video.activity.lib;

import android.view.View;

import com.obvivex.video.resources.StyleIds;
import com.obvivex.video.resources.ViewIds;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.dialog.extra.DlnaDeviceDialog;

class LocalRemoteClickListener
  implements View.OnClickListener
{
  final LocalVideoActivity activity;
  
  LocalRemoteClickListener(LocalVideoActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    if (view.getId() == ViewIds.tuisongvideo)
    {
      if (this.activity.isRemoteVideo)
      {
        if (AppPreferences.dlnaDevice != null)
        {
          this.activity.isRemoteVideo = !this.activity.isRemoteVideo;
          this.activity.doRemote(this.activity.videoItem);
        }
        else
        {
          // The tapped view is handed to the dialog as its pushButton.
          this.activity.dlnaDeviceDialog = new DlnaDeviceDialog(this.activity, StyleIds.CustomDialogStyle);
          this.activity.dlnaDeviceDialog.setCanceledOnTouchOutside(true);
          this.activity.dlnaDeviceDialog.pushButton = view;
          this.activity.dlnaDeviceDialog.show();
        }
      }
      else
      {
        this.activity.isRemoteVideo = !this.activity.isRemoteVideo;
        this.activity.stopRemote(false);
      }
    }
  }
}
