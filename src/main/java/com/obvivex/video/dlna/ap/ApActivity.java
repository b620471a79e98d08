/*
 * Manages the link between the phone's Wi-Fi and the dongle devices. A single scan result list is
 * split by an SSID substring into dongle access points (apAdapter) and ordinary networks
 * (networkAdapter). UPnP devices found through the bound service reach deviceAdapter via
 * browseListener. Clicking a dongle AP joins it directly, and clicking another network opens a
 * password dialog. Clicking a device opens a network chooser whose rows open the same connect
 * dialog. upnpService may be null until the service is connected, and onDestroy and
 * restartDeviceSearch check for that.
 */
package com.obvivex.video.dlna.ap;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.obvivex.video.R;
import com.obvivex.video.dlna.ObviVexTVUpnpService;
import com.obvivex.video.dlna.ap.model.ApInfo;

import java.util.List;

import org.teleal.cling.android.AndroidUpnpService;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.ServiceId;
import org.teleal.cling.model.types.UDAServiceId;

public class ApActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {
	
	/**
	 * Matched with String.contains, not equality. Every scanned AP lands in exactly one of the two
	 * adapters depending on this test.
	 */
	private static volatile String ssidFilter = "HiRender";
	
	Button scanButton;// 扫描AP设备按钮
	
	private Button refreshButton;// 刷新按钮
	
	LinearLayout apListLayout;// AP设备列表
	
	TextView statusText;// 连接状态
	
	private ListView apListView;// AP设备列表
	
	private ListView deviceListView;// 设备列表
	
	LinearLayout mainLayout;
	
	Activity context;
		
	ApInfoAdapter apAdapter;// AP适配器
	
	private NetworkAdapter networkAdapter; // 网络适配器
	
	Dialog networkDialog; // 选择网络对话框
	
	/*
	 * AP设备对话框
	 */
	private Dialog deviceDialog;
	
	AlertDialog deviceSettingsDialog;
	
	private WifiInfo connectionInfo; // conn info
	
	private List<WifiConfiguration> configuredNetworks;// saved configuration
	
	WifiAdmin wifiAdmin;
	
	private List<ScanResult> scanResults; // scanned
	
	private ItemLongClickListener itemLongClickListener;
	
	public static final int CLEARDEVICELIST = 0x79;
	
	AndroidUpnpService upnpService;
	
	DeviceAdapter2 deviceAdapter;
	
	/**
	 * Row last clicked in the device list. It is stored before the network dialog opens, because
	 * clicks inside that dialog report network-list positions instead.
	 */
	int selectedPosition;

    ApActivity$BrowseRegistryListener browseListener;
    
    InputMethodManager inputMethodManager;
    
    ServiceId serviceId = new UDAServiceId("donglecontrol1");
    
    /**
     * Volatile so the value written in onPause/onResume is visible to any other thread that reads
     * it.
     */
    volatile boolean paused = false;
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Views are dispatched by id. apListLayout also uses this listener but falls through to
		// default and does nothing.
		switch (id) {
		case R.id.ap_btn_scan:
			// Runs only while the AP list is hidden. apAdapter is cleared before the dongle APs
			// are added.
			if(apListLayout != null && !apListLayout.isShown()){
				wifiAdmin.StartScan();
				List<ScanResult> results = wifiAdmin.GetWifiList();
				apAdapter.clear();
				addDongleAps(results);
				// Shows the AP list and hides both the scan button and the main layout. The
				// already-connected branch of onItemClick shows the scan button again but leaves
				// mainLayout hidden.
				apListLayout.setVisibility(View.VISIBLE);
				scanButton.setVisibility(View.GONE);
				mainLayout.setVisibility(View.GONE);
			}
			break;
		case R.id.ap_btn_refresh:
			refreshWifiList();
			// Refresh reloads both Wi-Fi lists and restarts the UPnP search.
			restartDeviceSearch();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ap_activity);
		context = this;
		inputMethodManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
		browseListener = new ApActivity$BrowseRegistryListener(this);
        itemLongClickListener = new ItemLongClickListener(this);
        wifiAdmin = new WifiAdmin(ApActivity.this);
		// Read once at creation. The status text shows the SSID as reported, which may include
		// surrounding quotes.
		connectionInfo = wifiAdmin.GetWifiInfo();
		scanButton = (Button) findViewById(R.id.ap_btn_scan);
		refreshButton = (Button) findViewById(R.id.ap_btn_refresh);
		apListLayout = (LinearLayout) findViewById(R.id.ap_layout_ap_list);
		statusText = (TextView) findViewById(R.id.ap_layout_status);
		apListView = (ListView) findViewById(R.id.ap_list_view);
		deviceListView = (ListView) findViewById(R.id.ap_device_list_view);
		mainLayout = (LinearLayout) findViewById(R.id.ap_layout_main);
		if (connectionInfo != null && connectionInfo.getSSID() != null) {
			statusText.setText(connectionInfo.getSSID());
		}
		
		scanButton.setOnClickListener(this);
		refreshButton.setOnClickListener(this);
		apListLayout.setOnClickListener(this);
		deviceAdapter = new DeviceAdapter2(this, this);
        deviceListView.setAdapter(deviceAdapter);
        deviceListView.setOnItemClickListener(this);
        deviceListView.setOnItemLongClickListener(itemLongClickListener);
		apAdapter = new ApInfoAdapter(this, ApActivity.this);
		apListView.setAdapter(apAdapter);
		apListView.setOnItemClickListener(this);
		networkAdapter = new NetworkAdapter(this, ApActivity.this);
		// Must come after both adapters are created, since refreshWifiList clears each of them.
		refreshWifiList();
		// The service is bound through the application context. unbindService in onDestroy has to
		// use that same context.
		getApplicationContext().bindService(
	                new Intent(this, ObviVexTVUpnpService.class),
	                upnpConnection,
	                Context.BIND_AUTO_CREATE
	        );
	}
	
	@Override
	protected void onDestroy() {
        super.onDestroy();
        if (upnpService != null) {
            // The listener is detached before unbinding so the registry stops posting device
            // changes into this activity.
            upnpService.getRegistry().removeListener(browseListener);
        }
        getApplicationContext().unbindService(upnpConnection);
    }
 
    /**
     * These field initializers run at construction, before onCreate, with this activity as their
     * owner.
     */
    private ServiceConnection upnpConnection = new UpnpServiceConnection(this);
    
    Handler handler = new UiHandler(this);
    
    private BroadcastReceiver networkReceiver = new NetworkStateReceiver(this);
 
    void clearDeviceList(){
    	deviceAdapter.clear();
 	    deviceAdapter.notifyDataSetChanged();
    }
    
 
    /**
     * One scan feeds both lists. Both adapters are cleared first so stale entries never survive a
     * refresh.
     */
    private void refreshWifiList() {
		wifiAdmin.StartScan();
		List<ScanResult> results = wifiAdmin.GetWifiList();
		apAdapter.clear();
		networkAdapter.clear();
		addDongleAps(results);
		addOtherAps(results);
	}
	
	/**
	 * Copies each matching ScanResult into an ApInfo. A level of -45 is stored as "-45", and
	 * capabilities go in as the security text. Entries are not deduplicated, so one SSID seen from
	 * two BSSIDs gives two rows. The adapter is notified once, after the loop.
	 */
	private void addDongleAps(List<ScanResult> deviceInfos){
		for(ScanResult result : deviceInfos){
			if(result.SSID.contains(ssidFilter)){
				ApInfo ap = new ApInfo();
				ap.setSsid(result.SSID);
				ap.setBssid(result.BSSID);
				ap.setLevel(result.level + "");
				ap.setSecurity(result.capabilities);
				apAdapter.add(ap);
			}
		}
		apAdapter.notifyDataSetChanged();
	}
	
	/**
	 * Same copy as addDongleAps for the SSIDs that do not contain the filter, going into
	 * networkAdapter.
	 */
	private void addOtherAps(List<ScanResult> deviceInfos){
		for(ScanResult result : deviceInfos){
			if(!result.SSID.contains(ssidFilter)){
				ApInfo ap = new ApInfo();
				ap.setSsid(result.SSID);
				ap.setBssid(result.BSSID);
				ap.setLevel(result.level + "");
				ap.setSecurity(result.capabilities);
				networkAdapter.add(ap);
			}
		}
		networkAdapter.notifyDataSetChanged();
	}
    
    @Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// One listener serves the main AP list, the device list and the network dialog list, told
		// apart by the parent ListView's id. The AP dialog's list reuses the ap_list_view id and
		// so takes the first branch.
		int parentId = parent.getId();
		switch (parentId) {
		case R.id.ap_list_view:
			if (deviceDialog != null && deviceDialog.isShowing()) {
				deviceDialog.dismiss();	
			}
			ApInfo apInfo = apAdapter.getItem(position);
			String ssid = apInfo.getSsid();
			if(ssid.contains(ssidFilter)){
				WifiInfo wifiInfo = wifiAdmin.GetWifiInfo();
				String currSSID = null;
				if(wifiInfo != null)
					currSSID = wifiInfo.getSSID();
				// getSSID may return the name wrapped in double quotes, so both forms are
				// accepted. For ssid Foo, either Foo or "Foo" counts as already connected.
				if(currSSID != null && (currSSID.equals(ssid) || currSSID.equals("\"" + ssid + "\""))){
					if(apListLayout != null){
						if(apListLayout.isShown()){
							apListLayout.setVisibility(View.GONE);
							scanButton.setVisibility(View.VISIBLE);
						}
					}
				}
				else{
					// Not yet on that AP, so the status shows a pending message. The AP is then
					// looked up in the cached scan list.
					statusText.setText(ssid + "中...");
					List<ScanResult> scanResults = wifiAdmin.GetWifiList();
					ScanResult sResult = wifiAdmin.lookupScanResultBySSID(scanResults, ssid);
					if(sResult != null){
						try {
							// For dongle APs the SSID itself is passed as the password. Any
							// exception is only printed, and the status text stays on the pending
							// message.
							wifiAdmin.Connect(ssid, ssid, wifiAdmin.obtainTypeFromScanResult(sResult));
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
			else {
				// Ordinary networks need a password, so a dialog is shown instead of connecting.
				showConnectDialog(ssid);
			}
			// Runs after either branch, rebuilding both lists from a new scan.
			refreshWifiList();
			break;
		case R.id.ap_device_list_view:
			selectedPosition = position;
			showNetworkListDialog();
			break;
		case R.id.ll_wifi_networks:
			// A network chosen from the device's network dialog opens the same connect dialog,
			// prefilled with its SSID.
			showConnectDialog(networkAdapter.getItem(position).getSsid());
			refreshWifiList();
			break;
		}
	}
	
	/**
	 * 显示AP连接对话框
	 */
	void showConnectDialog(String ssid) {
		// Builds the credential dialog with the SSID prefilled and focus on the password field.
		// Both fields are handed to the OK listener, and the password field to the cancel
		// listener.
		View view = View.inflate(context, R.layout.ap_input_dialog, null);
		EditText ssidInput = (EditText) view.findViewById(R.id.ap_et_si_input);
		EditText passwordInput = (EditText) view
				.findViewById(R.id.ap_et_password_input);
		ssidInput.setText(ssid);
		passwordInput.setFocusable(true);
		passwordInput.requestFocus();
		new AlertDialog.Builder(context).setTitle("连接输入")
				.setView(view)
				.setPositiveButton("确定",
						new ConnectDialogOkListener(this, ssidInput, passwordInput))
				.setNegativeButton("取消",
						new ConnectDialogCancelListener(this, passwordInput)).show();
		// Forces the soft keyboard open so the password can be typed without tapping the field.
		inputMethodManager.showSoftInput(passwordInput, InputMethodManager.SHOW_FORCED);
	    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}
	
	/**
	 * 显示AP设备列表对话框
	 */
	private void showApListDialog() {
		View view = View.inflate(context, 2130903063, null);
		ListView listView = (ListView) view.findViewById(R.id.ap_list_view);
		// The dialog's list shares apAdapter with the main AP list. Its item clicks go to
		// onItemClick, which dismisses this dialog through the deviceDialog field.
		deviceDialog = new AlertDialog.Builder(context)
        .setTitle("AP设备列表")
        .setView(view)
        .setNegativeButton("返回", new DeviceDialogCancelListener(this))
        .show();
		listView.setAdapter(apAdapter);
		listView.setOnItemClickListener(this);
		wifiAdmin.StartScan();
		List<ScanResult> results = wifiAdmin.GetWifiList();
		apAdapter.clear();
		addDongleAps(results);
	}
	
	/**
	 * Lists the ordinary networks for the device chosen in the device list. A footer row is added
	 * to let the user enter a network that is not listed.
	 */
	void showNetworkListDialog(){
		View view = View.inflate(context, R.layout.ap_wifi_list_dialog, null);
		ListView listView = (ListView)view.findViewById(R.id.ll_wifi_networks);
		LinearLayout linearLayout = new LinearLayout(context);
	    AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
	    linearLayout.setLayoutParams(layoutParams);
	    TextView textView = new TextView(context);
	    textView.setText("添加网络");
	    textView.setTextSize(20F);
	    linearLayout.addView(textView);
	    linearLayout.setPadding(15, 15, 15, 15);
	    // The footer is added before setAdapter, which older Android releases require for a
	    // ListView.
	    listView.addFooterView(linearLayout);
		linearLayout.setOnClickListener(new AddNetworkClickListener(this));
    	networkDialog = new AlertDialog.Builder(context)
        .setTitle("选择设置网络")
        .setView(view)
        .setNegativeButton("返回", new ChooseNetworkCancelListener(this))
        .show();
    	listView.setAdapter(networkAdapter);
    	listView.setOnItemClickListener(this);
    	// Reuses the last scan results without starting a new scan.
    	List<ScanResult> results = wifiAdmin.GetWifiList();
    	networkAdapter.clear();
		addOtherAps(results);
	}
	
	/**
	 * 显示设备重命名对话框
	 */
	void showRenameDialog() {
		// The input field is passed to both the OK and cancel listeners, and the keyboard is
		// forced open as in showConnectDialog.
		final View view = View.inflate(context,R.layout.ap_rename_dialog, null);
		final EditText input = (EditText) view.findViewById(R.id.ap_et_rename);
		new AlertDialog.Builder(this).setTitle("设备修改")
		.setView(view)
		.setPositiveButton("确定", new RenameDialogOkListener(this, input))
		.setNegativeButton("取消", new RenameDialogCancelListener(this, input))
		.show();
		inputMethodManager.showSoftInput(input, InputMethodManager.SHOW_FORCED);
	    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}
	
	/**
	 * 显示设备设置对话框
	 */

	void showDeviceSettingsDialog() {
		final View view = View.inflate(context,
				R.layout.ap_device_settings_dialog, null);
		Button resetButton = (Button) view
				.findViewById(R.id.ap_btn_device_settings_reset);
		Button renameButton = (Button) view
				.findViewById(R.id.ap_btn_device_settings_rename);
		Button setNetButton = (Button) view
				.findViewById(R.id.ap_btn_device_settings_set_net);
		// Stored in a field so it can be dismissed after the dialog is shown. One listener class
		// handles all three buttons, with a separate instance attached to each.
		deviceSettingsDialog = new AlertDialog.Builder(context).setTitle("设备设置")
				.setView(view).show();
		resetButton.setOnClickListener(new DeviceSettingsClickListener(this));
		renameButton.setOnClickListener(new DeviceSettingsClickListener(this));
		setNetButton.setOnClickListener(new DeviceSettingsClickListener(this));
	}
	
	/**
	 * Does nothing until the UPnP service is bound. The visible list and the registry's remote
	 * devices are cleared before a fresh search, so devices reappear as they answer.
	 */
	protected final void restartDeviceSearch() {
		if (upnpService != null) {
			Toast.makeText(this, R.string.searchStarted,
					Toast.LENGTH_SHORT).show();
			deviceAdapter.clear();
	        deviceAdapter.notifyDataSetChanged();
			upnpService.getRegistry().removeAllRemoteDevices();
			upnpService.getControlPoint().search();
		}
	}
	
	/**
	 * Wraps the service in an action callback and hands it to the control point, which executes
	 * it.
	 */
	void queryDeviceInfo(AndroidUpnpService upnpService, Service svc){
		GetDeviceInfoAction getDeviceInfoAction = new GetDeviceInfoAction(this, svc);
		upnpService.getControlPoint().execute(getDeviceInfoAction);
	}
	
	void invokeAction(AndroidUpnpService upnpService, Service svc, String friendlyName){
		InvokeActionTask invokeActionTask = new InvokeActionTask(this, svc, friendlyName, upnpService, svc);
		upnpService.getControlPoint().execute(invokeActionTask);
	}
	
	/**
	 * The SSID and key are forwarded to the task that sends them to the given device service.
	 */
	void sendCredentials(AndroidUpnpService upnpService, Service svc, String ssid, String key){
		SendCredentialsTask sendCredentialsTask = new SendCredentialsTask(this, svc, ssid, key, svc, upnpService, ssid, key);
		upnpService.getControlPoint().execute(sendCredentialsTask);
	}
	
	/**
	 * Same join logic as the dongle branch of onItemClick: collapse the list if already on this
	 * SSID, otherwise connect using the SSID as the password.
	 */
	private void connectWifi(String ssid){
		WifiInfo wifiInfo = wifiAdmin.GetWifiInfo();
		String currSSID = null;
		if(wifiInfo != null)
			currSSID = wifiInfo.getSSID();
		if(currSSID != null && (currSSID.equals(ssid) || currSSID.equals("\"" + ssid + "\""))){
			if(apListLayout != null){
				if(apListLayout.isShown()){
					apListLayout.setVisibility(View.GONE);
					scanButton.setVisibility(View.VISIBLE);
				}
			}
		}
		else{
			statusText.setText(ssid + "中...");
			List<ScanResult> scanResults = wifiAdmin.GetWifiList();
			ScanResult sResult = wifiAdmin.lookupScanResultBySSID(scanResults, ssid);
			if(sResult != null){
				try {
					wifiAdmin.Connect(ssid, ssid, wifiAdmin.obtainTypeFromScanResult(sResult));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	@Override
	protected void onPause() {
		paused = true;
		if(networkReceiver != null){
			// Paired with the registration in onResume, so the receiver is registered only while
			// the activity is resumed.
			unregisterReceiver(networkReceiver);
		}
		super.onPause();
	}
	 
	@Override
	protected void onResume() {
		paused = false;
		IntentFilter filter = new IntentFilter();
	    // Only these two custom actions are listened for, not system connectivity broadcasts.
	    filter.addAction("msg_network_connected");
	    filter.addAction("msg_network_disconnected");
	    registerReceiver(networkReceiver, filter);
	    // A new refresh thread is started on every resume.
	    new Thread(new WifiRefreshTask(this)).start();
		super.onResume();
	}


}
