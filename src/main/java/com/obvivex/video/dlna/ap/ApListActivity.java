/*
 * Lists Wi-Fi access points and drives a UPnP dongle device. onCreate wires the views and adapters
 * and runs a Wi-Fi scan through WifiAdmin. Results whose SSID contains ssidFilter go into
 * apAdapter. It then binds ObviVexTVUpnpService with serviceConnection, and onDestroy undoes that
 * binding. The four control-point helpers at the end each wrap a service in a task and hand it to
 * upnpService's control point, so they need upnpService set first. Many fields are package-private
 * so that the helper listener and task classes constructed with this activity can share state such
 * as device, ssid, selectedIndex and dialog.
 */
package com.obvivex.video.dlna.ap;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.dlna.ObviVexTVUpnpService;
import com.obvivex.video.dlna.ap.model.ApInfo;

import java.util.Iterator;
import java.util.List;

import org.teleal.cling.android.AndroidUpnpService;
import org.teleal.cling.model.meta.Device;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.ServiceId;
import org.teleal.cling.model.types.UDAServiceId;

    
public class ApListActivity extends Activity {
	
	private Button addApButton;
	private ApListItemClickListener scanItemClickListener = new ApListItemClickListener(this);
	private List<WifiConfiguration> wifiConfigurations;
	/**
	 * Matched with a case-sensitive indexOf anywhere in the SSID: "HiRender-01" and "MyHiRender"
	 * pass, "hirender" does not. The field is static, so it is shared by every instance.
	 */
	static String ssidFilter = "HiRender";
	 ListView apListView;
	LinearLayout buttonLayout;
	 TextView statusText;
	
	 RelativeLayout rootLayout;
	 RelativeLayout scanLayout;
	 ListView scanListView;
	 LayoutInflater layoutInflater;
	AlertDialog dialog;
	InputMethodManager inputMethodManager;
	String bssid;
	ApAdapter apAdapter;
	ApScanAdapter scanAdapter;
	WifiAdmin wifiAdmin;
	List<ScanResult> scanResults;
	/**
	 * Set to this in onCreate and used as the dialog context in showDeviceSettingsDialog, so that
	 * dialog cannot be built before onCreate has run.
	 */
	Activity activity;

	/**
	 * Repeats the scan-and-filter step of onCreate with a fresh WifiAdmin. Matches are appended to
	 * apAdapter and nothing here clears it first.
	 */
	private void scanWifi() {
		wifiAdmin = new WifiAdmin(this);

		this.wifiAdmin.StartScan();
		this.wifiConfigurations = this.wifiAdmin.GetConfiguration();
		this.scanResults = this.wifiAdmin.GetWifiList();
		this.wifiAdmin.GetWifiInfo();
		for (ScanResult s:this.scanResults) {
			if (s.SSID.indexOf(ssidFilter) == -1)
				continue;
			ApInfo ap = new ApInfo();
			ap.setSsid(s.SSID);
			ap.setBssid(s.BSSID);
			// The signal level becomes its decimal text, for example -58 becomes "-58".
			ap.setLevel(new StringBuilder(String.valueOf(s.level)).toString());
			ap.setSecurity(s.capabilities);
			apAdapter.add(ap);
		}
		this.apAdapter.notifyDataSetChanged();
	}

	/**
	 * Adds the results that pass the ssidFilter test to apAdapter. The adapter is notified once,
	 * after the loop ends, and that still happens for an empty list.
	 */
	private void addHiRenderResults(List<ScanResult> results) {
		Iterator iterator = results.iterator();

		while (true) {
			if (!iterator.hasNext()) {
				this.apAdapter.notifyDataSetChanged();
				return;
				}
			ScanResult result = (ScanResult) iterator.next();
			if (result.SSID.indexOf(ssidFilter) != -1) {
				ApInfo apInfo = new ApInfo();
				apInfo.setSsid(result.SSID);
				apInfo.setBssid(result.BSSID);
				apInfo
						.setLevel(new StringBuilder(String.valueOf(result.level))
								.toString());
				apInfo.setSecurity(result.capabilities);
				this.apAdapter.add(apInfo);
			}
		}

	}

	/**
	 * Applies the inverse of addHiRenderResults' test, so for the same list each result lands in
	 * exactly one of apAdapter or scanAdapter.
	 */
	private void addOtherResults(List<ScanResult> results) {
		Iterator iterator = results.iterator();

		while (true) {
			if (!iterator.hasNext()) {
				this.scanAdapter.notifyDataSetChanged();
				return;
				}
			ScanResult result = (ScanResult) iterator.next();
			if (result.SSID.indexOf(ssidFilter) == -1) {
				ApInfo apInfo = new ApInfo();
				apInfo.setSsid(result.SSID);
				apInfo.setBssid(result.BSSID);
				apInfo
						.setLevel(new StringBuilder(String.valueOf(result.level))
								.toString());
				apInfo.setSecurity(result.capabilities);
				this.scanAdapter.add(apInfo);
			}
		}

	}

	/**
	 * The confirm listener gets the input views themselves, so their text is read when the button
	 * is clicked, not when the dialog is shown.
	 */
	void showAddApDialog() {
		View view = this.layoutInflater.inflate(R.layout.ap_input_dialog, null);
		AutoCompleteTextView ssidInput = (AutoCompleteTextView) view
				.findViewById(R.id.ap_et_si_input);
		EditText passwordInput = (EditText) view
				.findViewById(R.id.ap_et_password_input);
		new AlertDialog.Builder(this).setTitle("新AP设置").setView(view)
				.setPositiveButton("确定",
						new AddApConfirmListener(this, ssidInput,
								passwordInput)).setNegativeButton("取消",
						new AddApCancelListener(this)).show();
	}

	void showRenameDeviceDialog() {
		View view = this.layoutInflater.inflate(R.layout.ap_rename_dialog, null);
		EditText input = (EditText) view
				.findViewById(R.id.ap_et_rename);
		new AlertDialog.Builder(this).setTitle("设备修改").setView(view)
				.setPositiveButton("确定",
						new RenameDeviceConfirmListener(this, input))
				.setNegativeButton("取消", new RenameDeviceCancelListener(this))
				.show();
	}

	/**
	 * Unlike the other two dialogs, this one is kept in the dialog field. Each of the three
	 * buttons gets its own DeviceSettingsClickListener instance.
	 */
	void showDeviceSettingsDialog() {
		View view = this.layoutInflater.inflate(R.layout.ap_device_settings_dialog, null);
		Button resetButton = (Button) view
				.findViewById(R.id.ap_btn_device_settings_reset);
		Button renameButton = (Button) view
				.findViewById(R.id.ap_btn_device_settings_rename);
		Button setNetButton = (Button) view
				.findViewById(R.id.ap_btn_device_settings_set_net);
		this.dialog = new AlertDialog.Builder(activity).setTitle("设备设置")
				.setView(view).show();
		resetButton
				.setOnClickListener(new DeviceSettingsClickListener(this));
		renameButton
				.setOnClickListener(new DeviceSettingsClickListener(this));
		setNetButton
				.setOnClickListener(new DeviceSettingsClickListener(this));
	}

	/**
	 * While the scan layout is visible, Back switches to the root layout and consumes the press
	 * instead of finishing the activity.
	 */
	@Override
	public void onBackPressed() {
		if (this.scanLayout.isShown()) {
			this.rootLayout.setVisibility(View.VISIBLE);
			this.scanLayout.setVisibility(View.GONE);
			return;
		}
		super.onBackPressed();
	}

	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ap_list_activity);
		activity = this;
		// "input_method" is the value of Context.INPUT_METHOD_SERVICE.
		this.inputMethodManager = ((InputMethodManager) getSystemService("input_method"));
		this.layoutInflater = getLayoutInflater();
		this.rootLayout = ((RelativeLayout) findViewById(R.id.ap_list_root));
		this.addApButton = ((Button) findViewById(R.id.ap_list_btn_add));
		this.apListView = ((ListView) findViewById(R.id.ap_list_ap_view));
		this.buttonLayout = ((LinearLayout) findViewById(R.id.ap_list_buttons));
		this.statusText = ((TextView) findViewById(R.id.ap_list_status));
		this.scanLayout = ((RelativeLayout) findViewById(R.id.ap_list_scan_layout));
		this.scanListView = ((ListView) findViewById(R.id.ap_list_scan_view));
		this.apAdapter = new ApAdapter(this, this);
		this.apListView.setAdapter(this.apAdapter);
		// The listener fields declared further down are initialized during construction, before
		// onCreate runs, so they are non-null here.
		this.apListView.setOnItemClickListener(this.apItemClickListener);
		this.apListView.setOnItemLongClickListener(this.apItemLongClickListener);
		this.scanAdapter = new ApScanAdapter(this, this);
		this.scanListView.setAdapter(this.scanAdapter);
		this.scanListView.setOnItemClickListener(this.scanItemClickListener);

		// This is the same scan-and-filter sequence as scanWifi, written inline.
		wifiAdmin = new WifiAdmin(this);

		wifiAdmin.StartScan();
		wifiConfigurations = this.wifiAdmin.GetConfiguration();
		scanResults = this.wifiAdmin.GetWifiList();
		this.wifiAdmin.GetWifiInfo();
		for (ScanResult s:scanResults) {
			if (s.SSID.indexOf(ssidFilter) == -1)
				continue;
			ApInfo ap = new ApInfo();
			ap.setSsid(s.SSID);
			ap.setBssid(s.BSSID);
			ap.setLevel(new StringBuilder(String.valueOf(s.level)).toString());
			ap.setSecurity(s.capabilities);
			apAdapter.add(ap);
		}
		this.apAdapter.notifyDataSetChanged();
		
		// Binding goes through the application context, and 1 is Context.BIND_AUTO_CREATE.
		// onDestroy removes the registry listener and unbinds the service.
		getApplicationContext().bindService(
				new Intent(this, ObviVexTVUpnpService.class),
				this.serviceConnection, 1);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// If the service never connected, upnpService is still null, so the listener removal is
		// skipped and only the unbind runs.
		if (this.upnpService != null)
			this.upnpService.getRegistry().removeListener(
					this.browseRegistryListener);
		getApplicationContext().unbindService(this.serviceConnection);
	}


	/**
	 * Stays null until assigned elsewhere. onDestroy and the control-point helpers both depend on
	 * whether it has been set.
	 */
	AndroidUpnpService upnpService;
	Device device;
	String ssid;
	/**
	 * -1 means no item is selected.
	 */
	int selectedIndex = -1;
	ApListActivity$BrowseRegistryListener browseRegistryListener = new ApListActivity$BrowseRegistryListener(
			this);
	/**
	 * UDAServiceId places "donglecontrol1" in the standard UPnP "upnp-org" service namespace.
	 */
	ServiceId dongleServiceId = new UDAServiceId("donglecontrol1");
	private ServiceConnection serviceConnection = new UpnpServiceConnection(
			this);
	private ApItemClickListener apItemClickListener = new ApItemClickListener(this);
	private ApItemLongClickListener apItemLongClickListener = new ApItemLongClickListener(this);
	static String emptyText = "";

	

	/**
	 * ControlPoint.execute runs the callback asynchronously, so results arrive later inside
	 * BrowseServiceAction rather than being returned here.
	 */
	void browseService(AndroidUpnpService upnpService,
			Service service)
	{
		BrowseServiceAction browseServiceAction = new BrowseServiceAction(
				this, service);
		upnpService.getControlPoint().execute(
				browseServiceAction);
	}

	void invokeAction(AndroidUpnpService upnpService,
			Service service, String friendlyName) {
		// The same service object is passed in two argument positions.
		InvokeActionTask invokeActionTask = new InvokeActionTask(
				this, service, friendlyName, upnpService,
				service);
		upnpService.getControlPoint().execute(
				invokeActionTask);
	}

	void invokeActionWithArgs(
			AndroidUpnpService upnpService, Service service,
			String ssid, String password) {
		// The service, ssid and password are each passed twice, in different argument positions.
		InvokeActionWithArgsTask invokeActionWithArgsTask = new InvokeActionWithArgsTask(
				this, service, ssid, password, service,
				upnpService, ssid, password);
		upnpService.getControlPoint().execute(
				invokeActionWithArgsTask);
	}

	void queryService(AndroidUpnpService upnpService,
			Service service) {
		// Shaped like browseService, but it uses BrowseServiceTask in place of
		// BrowseServiceAction.
		BrowseServiceTask browseServiceTask = new BrowseServiceTask(
				this, service);
		upnpService.getControlPoint().execute(
				browseServiceTask);
	}
}
