/*
 * Handles a tap on a device in the DLNA picker. It stores the device's UDN as the UUID preference
 * and the device in AppPreferences.dlnaDevice. It then starts the push by sending empty message
 * 123 to the detail activity's handler or, failing that, by clicking the stored push button; if
 * neither exists it shows a failure toast. The picker is dismissed in every case.
 */
package com.obvivex.video.dialog.extra;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.obvivex.video.util.lib.AppPreferences;


/**
 * 设备列表点击推送
 */
class DeviceItemClickListener implements AdapterView.OnItemClickListener {

    final DlnaDeviceDialog owner;

    DeviceItemClickListener(DlnaDeviceDialog dlnaDeviceDialog) {
        this.owner = dlnaDeviceDialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes owner.devices, which refreshDevices fills and hands to the adapter in
        // the same order.
        AppPreferences.setUUIdSharedPreferences(owner.context,
                owner.devices
                        .get(position).getIdentity().getUdn().toString());
        AppPreferences.dlnaDevice = owner.devices.get(position);
        if (owner.activity != null && owner.activity.mHandler != null) {
            owner.activity.mHandler.sendEmptyMessage(123);
        } else if (owner.pushButton != null) {
            owner.pushButton.performClick();
        } else {
            Toast.makeText(owner.context, "推送失败！", Toast.LENGTH_SHORT).show();
        }
        owner.dismiss();
    }
}
