package com.obvivex.video.feiping;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.obvivex.dongle.localwifi.LocalWifiManager;
import com.obvivex.dongle.localwifi.WifiNetwork;
import com.obvivex.dongle.wifi.DongleApi;
import com.obvivex.video.R;

import java.util.List;

/**
 * Rows of the local list (networks the phone joins) or the remote list (networks the dongle is
 * sent to join). The tapped row opens a password row (wifi_select_item); a second tap closes it.
 * The lock is held while a scan runs.
 */
class WifiListAdapter extends BaseAdapter {

	final WifiListActivity activity;
	final boolean isLocal;
	List<WifiNetwork> networks;
	/** SSID the phone (local) or the dongle (remote) is on. */
	String currentSSID = "";
	private int selectPosition = -1;
	private int showPassPosition = -1;
	private boolean lock;

	WifiListAdapter(WifiListActivity activity, List<WifiNetwork> networks, boolean isLocal) {
		this.activity = activity;
		this.networks = networks;
		this.isLocal = isLocal;
	}

	public int getCount() {
		return networks.size();
	}

	public Object getItem(int position) {
		return networks.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public void onItemClick(int position) {
		selectPosition = position;
		showPassPosition = showPassPosition == position ? -1 : position;
		notifyDataSetChanged();
	}

	public int getSelectPosition() {
		return selectPosition;
	}

	public void releaseShowPassPosition() {
		showPassPosition = -1;
	}

	public boolean isLock() {
		return lock;
	}

	public void lock() {
		lock = true;
	}

	public void releaseLock() {
		lock = false;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		final String ssid = networks.get(position).ssid;
		View view;
		if (position == showPassPosition) {
			view = View.inflate(activity, R.layout.wifi_select_item, null);
			final EditText password = (EditText) view.findViewById(R.id.edt_password);
			password.setText(WifiPrefs.getPassword(activity, ssid));
			view.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					connect(ssid, password.getText().toString());
				}
			});
		} else {
			view = View.inflate(activity, R.layout.wifi_item, null);
			((TextView) view.findViewById(R.id.connect_state)).setText(ssid.equals(currentSSID) ? "已连接" : "");
		}
		((TextView) view.findViewById(R.id.list_name)).setText(ssid);
		return view;
	}

	/**
	 * Local: the phone joins the network (a dongle's hotspot is remembered as the last dongle).
	 * Remote: the dongle is sent the network, then the screen goes back to the local list.
	 */
	void connect(String ssid, String password) {
		WifiPrefs.saveWifi(activity, ssid, password);
		releaseShowPassPosition();
		if (isLocal) {
			LocalWifiManager.getInstance().connectWifi(ssid, password);
			if (ssid.toLowerCase().contains("vcast")) {
				WifiPrefs.saveLastDongle(activity, ssid);
			}
		} else {
			DongleApi.getInstance().connect(ssid, password);
			activity.deviceCallback.ConnectWifi();
		}
		notifyDataSetChanged();
	}
}
