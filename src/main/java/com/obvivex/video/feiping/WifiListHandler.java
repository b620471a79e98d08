/*
 * Main-thread handler that refreshes both Wi-Fi lists on every message and then updates the
 * activity's layout by message code. Codes 0, 1 and 2 react to a scan: with no available network
 * the screen closes, and with an empty wifiList both lists are rescanned and the no-devices state
 * is shown. Code 11 toggles a stored preference and code 22 starts a scan.
 */
package com.obvivex.video.feiping;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.obvivex.dongle.localwifi.LocalWifiManager;
import com.obvivex.video.R;
import com.obvivex.video.fragment.SettingFragment;
import com.obvivex.video.util.lib.LogUtil;

class WifiListHandler extends Handler {

	final WifiListActivity activity;

	WifiListHandler(WifiListActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		this.activity.localAdapter.notifyDataSetChanged();
		this.activity.remoteAdapter.notifyDataSetChanged();
		this.activity.setListViewHeightBasedOnChildren(this.activity. localList);
		this.activity.setListViewHeightBasedOnChildren(this.activity. remoteList);
		// The locks are released whatever the code, including codes with no case, so any message
		// frees the refresh buttons again.
		this.activity.localAdapter.releaseLock();
		this.activity.remoteAdapter.releaseLock();
		switch (msg.what)
		{
		case 0:
			// With no active or available network the user is told Wi-Fi is off, SettingFragment
			// is started and the activity finishes.
			if ((activity.activeNetwork == null) || (!this.activity. activeNetwork.isAvailable())) {
				Toast.makeText(this.activity, "WIFI未开启", Toast.LENGTH_SHORT).show();
				this.activity.startActivity(new Intent(this.activity,SettingFragment.class));
				this.activity.finish();

				return;
			}else if (this.activity.wifiList.size() > 0) {
				this.activity.searchingLayout.setVisibility(View.GONE);
				this.activity.centerLayout.setVisibility(View.VISIBLE);
			}else {
				// An empty result starts another scan of both lists and swaps the help icon for
				// the full-refresh button beside the no-devices message.
				this.activity.scanBoth();
				this.activity.rightIcon.setVisibility(View.GONE);
				this.activity.allRefreshButton.setVisibility(View.VISIBLE);
				this.activity.noDevicesFoundLayout.setVisibility(View.VISIBLE);
				this.activity.searchingLayout.setVisibility(View.GONE);
				this.activity.centerLayout.setVisibility(View.GONE);
				return;
			}
			return;
		case 1:
			if ((this.activity. activeNetwork == null) || (!this.activity.activeNetwork.isAvailable())) {
				Toast.makeText(this.activity, "WIFI未开启", Toast.LENGTH_SHORT).show();
				this.activity.startActivity(new Intent(this.activity,SettingFragment.class));
				this.activity.finish();

			}else if (this.activity.wifiList.size() > 0) {
				this.activity.searchingLayout.setVisibility(View.GONE);
				this.activity.centerLayout.setVisibility(View.VISIBLE);
			}else {
				this.activity.scanBoth();
				this.activity.rightIcon.setVisibility(View.GONE);
				this.activity.allRefreshButton.setVisibility(View.VISIBLE);
				this.activity.noDevicesFoundLayout.setVisibility(View.VISIBLE);
				this.activity.searchingLayout.setVisibility(View.GONE);
				this.activity.centerLayout.setVisibility(View.GONE);
			}
			return;
		case 2:
			if ((this.activity.activeNetwork == null) || (!this.activity.activeNetwork.isAvailable())) {
				Toast.makeText(this.activity, "WIFI未开启", Toast.LENGTH_SHORT).show();
				this.activity.startActivity(new Intent(this.activity,SettingFragment.class));
				this.activity.finish();

			}else if (this.activity.wifiList.size() > 0) {
				this.activity.searchingLayout.setVisibility(View.GONE);
				// Code 2 differs only here: found networks show the pull-down button and keep the
				// centre layout hidden until the pullDown click in WifiListClickListener reveals
				// it.
				this.activity.pullDownButton.setVisibility(View.VISIBLE);
				this.activity.centerLayout.setVisibility(View.GONE);
			}else {
				this.activity.scanBoth();
				this.activity.rightIcon.setVisibility(View.GONE);
				this.activity.allRefreshButton.setVisibility(View.VISIBLE);
				this.activity.noDevicesFoundLayout.setVisibility(View.VISIBLE);
				this.activity.searchingLayout.setVisibility(View.GONE);
				this.activity.centerLayout.setVisibility(View.GONE);

			}
			return;
		// The stored "sel" (startWithDefault when never stored) is read, flipped and written back.
		// Example: stored false becomes true.
		case 11:
			this.activity.startWithDefault = this.activity.startWithPrefs.getBoolean("sel", this.activity. startWithDefault);
			boolean bool;
			if (!this.activity. startWithDefault) {
				bool = true;
			}else {
				bool = false;
			}
			this.activity.startWithDefault = bool;
			this.activity.startWithEditor = this.activity.startWithPrefs.edit();
			this.activity.startWithEditor.putBoolean("sel", this.activity.startWithDefault);
			// commit writes synchronously, so the flipped value is stored before the handler
			// returns.
			this.activity.startWithEditor.commit();
			return;
		case 22:

			LogUtil.out("------STARTWITHNO:"+activity.isRefresh);
			// Code 22 sets isRefresh and swaps the start layout for the searching view before it
			// checks the network, so the searching view stays visible when Wi-Fi is off and only a
			// toast appears.
			activity.isRefresh=true;
			activity.startWithLayout.setVisibility(View.GONE);
			activity.searchingLayout.setVisibility(View.VISIBLE);

			if ((this.activity.activeNetwork == null) || (!this.activity.activeNetwork.isAvailable())) {
				Toast.makeText(this.activity, "WIFI未开启", Toast.LENGTH_SHORT).show();

			}else if (LocalWifiManager.getInstance().getCurrentSSID().toLowerCase().contains("Vcast".toLowerCase())) {

				this.activity.scanLocalWifi();

			}else {
				// Off the vcast network, the connect-Wi-Fi background and the remote list are
				// shown and isRe is set, which allows WifiItemClickListener to open its dialogs.
				activity.iconConnectLayout.setBackgroundResource(R.drawable.connect_wifi);
				activity.remoteListTitle.setVisibility(View.VISIBLE);
				activity.remoteListContainer.setVisibility(View.VISIBLE);
				WifiListActivity.isRe = true;
				this.activity.scanBoth();
			}


			break;
		}

	}
}
