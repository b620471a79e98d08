package com.obvivex.video.feiping;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.obvivex.dongle.localwifi.LocalWifiManager;
import com.obvivex.dongle.localwifi.WifiListener;
import com.obvivex.dongle.localwifi.WifiNetwork;
import com.obvivex.dongle.wifi.DongleApi;
import com.obvivex.dongle.wifi.WifiCallback;
import com.obvivex.video.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The Wi-Fi dongle screen: the local list holds the networks the phone sees (LocalWifiManager),
 * the remote list the same networks for the dongle (DongleApi), marked with the one it is on.
 * When the phone is not on the dongle's hotspot ("vcast" in the SSID) the screen is in remote mode
 * (isRe) and item taps open the connect dialogs.
 */
public class WifiListActivity extends Activity implements WifiListener {

	static boolean isRe;

	boolean isCenterLayout;
	boolean isRefresh;
	boolean startWithDefault;
	String flagWhere;
	NetworkInfo activeNetwork;
	SharedPreferences startWithPrefs;
	SharedPreferences.Editor startWithEditor;

	final List<WifiNetwork> wifiList = new ArrayList<WifiNetwork>();
	final Handler uiHandler = new WifiListHandler(this);
	final WifiConnectListener deviceCallback = new WifiConnectCallback2(this);
	WifiListAdapter localAdapter;
	WifiListAdapter remoteAdapter;
	WifiConnectDialog helpDialog;
	WifiConnectDialog setupDialog;
	private LocalWifiManager.WifiReceiver scanReceiver;

	View wifiSetBack;
	View rightIcon;
	View allRefreshButton;
	View iconConnectLayout;
	View centerLayout;
	View localRefreshButton;
	ListView localList;
	View centerText;
	View remoteListTitle;
	View remoteRefreshButton;
	View remoteListContainer;
	ListView remoteList;
	View connectingLayout;
	View pullDownButton;
	View startWithLayout;
	View searchingLayout;
	View noDevicesFoundLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feiping_main_layout);
		flagWhere = getIntent().getStringExtra("flagWhere");
		LocalWifiManager.getInstance().init(this);
		scanReceiver = LocalWifiManager.getInstance().getReceiver();
		registerReceiver(scanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
		LocalWifiManager.getInstance().registerListener(this);
		activeNetwork = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();

		wifiSetBack = findViewById(R.id.wifi_set_back);
		rightIcon = findViewById(R.id.right_icon);
		allRefreshButton = findViewById(R.id.all_refresh_button);
		iconConnectLayout = findViewById(R.id.iconConnect);
		centerLayout = findViewById(R.id.CenterLayout);
		localRefreshButton = findViewById(R.id.local_refresh_button);
		localList = (ListView) findViewById(R.id.local_list);
		centerText = findViewById(R.id.center_text);
		remoteListTitle = findViewById(R.id.remote_list_title);
		remoteRefreshButton = findViewById(R.id.remote_refresh_button);
		remoteListContainer = findViewById(R.id.remote_list_container);
		remoteList = (ListView) findViewById(R.id.remote_list);
		connectingLayout = findViewById(R.id.connectingSteps);
		pullDownButton = findViewById(R.id.pullDown);
		startWithLayout = findViewById(R.id.startWithLayout);
		searchingLayout = findViewById(R.id.searching);
		noDevicesFoundLayout = findViewById(R.id.noDevicesFound);

		localAdapter = new WifiListAdapter(this, wifiList, true);
		remoteAdapter = new WifiListAdapter(this, wifiList, false);
		localList.setAdapter(localAdapter);
		remoteList.setAdapter(remoteAdapter);
		localList.setOnItemClickListener(new WifiItemClickListener(this, localAdapter, true));
		remoteList.setOnItemClickListener(new WifiItemClickListener(this, remoteAdapter, false));

		ConnectDialogClickListener dialogClickListener = new ConnectDialogClickListener(this);
		helpDialog = new WifiConnectDialog(this, R.layout.local_dialog, dialogClickListener);
		setupDialog = new WifiConnectDialog(this, R.layout.remote_dialog, dialogClickListener);

		RefreshClickListener refreshClickListener = new RefreshClickListener(this);
		localRefreshButton.setOnClickListener(refreshClickListener);
		remoteRefreshButton.setOnClickListener(refreshClickListener);
		wifiSetBack.setOnClickListener(refreshClickListener);
		WifiListClickListener clickListener = new WifiListClickListener(this);
		int[] buttons = { R.id.right_icon, R.id.all_refresh_button, R.id.pullDown, R.id.experienceBtn,
				R.id.experienceBtn1, R.id.startWith };
		for (int id : buttons) {
			findViewById(id).setOnClickListener(clickListener);
		}

		// A user who chose to start straight away skips the start page.
		startWithPrefs = getSharedPreferences("startWith", Context.MODE_PRIVATE);
		startWithDefault = startWithPrefs.getBoolean("sel", false);
		if (startWithDefault) {
			uiHandler.sendEmptyMessage(22);
		} else {
			startWithLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		LocalWifiManager.getInstance().unRegisterListener();
		unregisterReceiver(scanReceiver);
	}

	/** Scan results: message 0 redraws the lists. */
	public void onNewWifi(List<WifiNetwork> wifiNetworks) {
		wifiList.clear();
		wifiList.addAll(wifiNetworks);
		localAdapter.currentSSID = LocalWifiManager.getInstance().getCurrentSSID();
		uiHandler.sendEmptyMessage(0);
	}

	void scanLocalWifi() {
		activeNetwork = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		LocalWifiManager.getInstance().scan();
	}

	/** Asks the dongle which network it is on and marks it in the remote list. */
	void scanRemoteWifi() {
		DongleApi.getInstance().getCurrentWifi(new WifiCallback() {
			public void onGetCurrentWifi(final String ssid) {
				uiHandler.post(new Runnable() {
					public void run() {
						remoteAdapter.currentSSID = ssid == null ? "" : ssid;
						remoteAdapter.notifyDataSetChanged();
						remoteAdapter.releaseLock();
					}
				});
			}
		});
	}

	void scanBoth() {
		scanLocalWifi();
		uiHandler.post(isCenterLayout ? new LoadingShownRunnable(this) : new LoadingHiddenRunnable(this));
	}

	/** Gives a list inside the scrolling page the height of all its rows. */
	void setListViewHeightBasedOnChildren(ListView listView) {
		ListAdapter adapter = listView.getAdapter();
		if (adapter == null) {
			return;
		}
		int totalHeight = 0;
		for (int i = 0; i < adapter.getCount(); i++) {
			View item = adapter.getView(i, null, listView);
			item.measure(0, 0);
			totalHeight += item.getMeasuredHeight();
		}
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		params.height = totalHeight + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
		listView.setLayoutParams(params);
	}
}
