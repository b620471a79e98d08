/*
 * Dispatches clicks from the activity's help icon, full-refresh, pull-down, two experience buttons
 * and start button by view id. Refresh and start set isRefresh, then choose between a local-only
 * scan and a scan of both lists based on whether the current SSID contains "vcast"; the refresh
 * path for other networks hands this to WifiListHandler by sending message 22.
 */
package com.obvivex.video.feiping;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.obvivex.dongle.localwifi.LocalWifiManager;
import com.obvivex.video.R;
import com.obvivex.video.activity.HomeActivity;
import com.obvivex.video.activity.LocalActivity;
import com.obvivex.video.util.lib.LogUtil;

class WifiListClickListener implements View.OnClickListener {
	final WifiListActivity activity;

	WifiListClickListener(WifiListActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		switch (view.getId()) {
		default:
			break;
		case R.id.right_icon:
			activity.startActivity(new Intent(activity, FeipingHelpActivity.class));

			break;
		case R.id.all_refresh_button:
			Toast.makeText(this.activity, "正在扫描中...", Toast.LENGTH_SHORT).show();

			this.activity.isRefresh = true;


			LogUtil.out("------all_refresh_button:"+activity.isRefresh);
			// When wifiList already holds networks, the empty-state views give way to the help
			// icon; when it is empty, both lists are rescanned and the no-devices layout is shown.
			if (this.activity.wifiList.size() > 0) {

				activity.noDevicesFoundLayout.setVisibility(View.GONE);
				activity.searchingLayout.setVisibility(View.GONE);
				activity.allRefreshButton.setVisibility(View.GONE);
				activity.rightIcon.setVisibility(View.VISIBLE);

				if (LocalWifiManager.getInstance().getCurrentSSID().toLowerCase().contains("Vcast".toLowerCase())) {
					this.activity.centerLayout.setVisibility(View.VISIBLE);
					this.activity.scanLocalWifi();
				}else {
					// Message 22 makes WifiListHandler hide the start layout and show searching,
					// then run a local scan or, on a non-vcast network, set isRe and scan both
					// lists.
					this.activity.uiHandler.sendEmptyMessage(22);
				}

			}else {
				this.activity.scanBoth();
				this.activity.noDevicesFoundLayout.setVisibility(View.VISIBLE);
				this.activity.searchingLayout.setVisibility(View.GONE);
				this.activity.centerLayout.setVisibility(View.GONE);
			}
			return;
		case R.id.pullDown:
			this.activity.centerLayout.setVisibility(View.VISIBLE);
			this.activity.pullDownButton.setVisibility(View.GONE);
			return;
		case R.id.experienceBtn:
			this.activity. startActivity(new Intent(this.activity, HomeActivity.class));
			this.activity. finish();
			return;
		case R.id.experienceBtn1:
			// "mounted" is the value of Environment.MEDIA_MOUNTED, so LocalActivity opens,
			// carrying flagWhere, only while external storage is available; otherwise a toast
			// reports that the card has been removed.
			if(Environment.getExternalStorageState().equals("mounted")){
				Intent intent = new Intent(this.activity, LocalActivity.class);
				intent.putExtra("flagWhere", activity.flagWhere);
				this.activity. startActivity(intent);
				this.activity. finish();
			}else{
				Toast.makeText(activity, "内存卡已拔出", Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.startWith:
			LogUtil.out("------startWith:"+activity.isRefresh);
			activity.isRefresh=true;
			activity.startWithLayout.setVisibility(View.GONE);
			activity.searchingLayout.setVisibility(View.VISIBLE);
			if (LocalWifiManager.getInstance().getCurrentSSID().toLowerCase().contains("Vcast".toLowerCase())) {
				this.activity.scanLocalWifi();
			}else {
				this.activity. remoteListTitle.setVisibility(View.VISIBLE);
				this.activity. remoteListContainer.setVisibility(View.VISIBLE);
				WifiListActivity.isRe = true;
				this.activity.scanBoth();
			}
			 return;
		}
	}
}
