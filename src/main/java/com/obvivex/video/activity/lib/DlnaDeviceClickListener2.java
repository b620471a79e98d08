/*
 * Starts sending playback to the DLNA device the user picks from the list.
 */
package com.obvivex.video.activity.lib;

import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.util.lib.AppPreferences;

class DlnaDeviceClickListener2 implements AdapterView.OnItemClickListener{
    final PlayVideoActivity activity;
    DlnaDeviceClickListener2(PlayVideoActivity activity){
        this.activity=activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        // position indexes dlnaDeviceName, so that list must match the adapter's order. The chosen
        // name is saved in preferences and also sent to mHandler as the obj of a TOREMOTE message
        // for it to act on.
        AppPreferences.setUUIdSharedPreferences(activity, activity.dlnaDeviceName.get(position));
        activity.setLoadingInit(false);
        Message msgmsg = Message.obtain();
        msgmsg.what = PlayVideoActivity.TOREMOTE;
        msgmsg.obj = activity.dlnaDeviceName.get(position);
        activity.mHandler.sendMessage(msgmsg);
    }



}
