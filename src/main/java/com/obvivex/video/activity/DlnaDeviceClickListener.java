/*
 * Selects a DLNA device from the found list. It marks the row in the adapter by its UDN, saves
 * that UDN and a device_default value of "1" in preferences, and keeps the device in
 * AppPreferences.dlnaDevice. When isRemoteFeiping is "1", it then opens RemoteDlnaControlActivity
 * and finishes this screen.
 */
package com.obvivex.video.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obvivex.dlna.remote.RemoteDlnaControlActivity;
import com.obvivex.video.util.lib.AppPreferences;


class DlnaDeviceClickListener implements AdapterView.OnItemClickListener {
	private final SetDphdActivity activity;
	DlnaDeviceClickListener(SetDphdActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.deviceAdapter.setUuid(activity.foundDevices.get( position).getIdentity().getUdn().toString());
		activity.deviceAdapter.notifyDataSetChanged();
		
		AppPreferences.setUUIdSharedPreferences(activity,activity.foundDevices.get( position).getIdentity().getUdn().toString());
		AppPreferences.dlnaDevice=activity.foundDevices.get( position);
		AppPreferences.setSharedPreferences(activity, "device_default", "1");
		if (activity.isRemoteFeiping.equals("1")) {
			Intent intent = new Intent(activity, RemoteDlnaControlActivity.class);
			activity.startActivity(intent);
			activity.finish();
		}
	}

}
