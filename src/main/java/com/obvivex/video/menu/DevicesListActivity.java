/*
 * Shows the phone devices stored in PhoneDeviceDb as a full-screen list. onCreate inflates the
 * layout, then initViews finds the back button and the list, then loadDevices reads every record
 * and hands the list to a DevicesAdapter. The adapter also gets a DeviceDeleteListener bound to
 * this activity and the application object. The back button closes the screen.
 */
package com.obvivex.video.menu;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ListView;

import com.obvivex.video.ObvivexTVApp;
import com.obvivex.video.R;
import com.obvivex.video.TitleActivity;
import com.obvivex.video.db.PhoneDeviceDb;
import com.obvivex.video.meta.PhoneDevice;

import java.util.ArrayList;

public class DevicesListActivity extends TitleActivity implements OnClickListener{

	
	private ObvivexTVApp app;
	private ListView devicesListView;
	PhoneDeviceDb deviceDb;
	private DevicesAdapter adapter;
	private Button backButton;

	ArrayList<PhoneDevice> devices;


	/**
	 * Only the back button is handled; clicks from any other view id fall through to the empty
	 * default.
	 */
	@Override
	public void onClick(View v ) {
		switch (v.getId()) {
		case R.id.btn_back:
			this.finish();
			break;
		default:
			break;
		}
	}

	private void initViews() {

		backButton = (Button) findViewById(R.id.btn_back);
		devicesListView = (ListView) findViewById(R.id.lv_devices_list);
		backButton.setOnClickListener(this);
		// Row clicks reach an empty handler, so tapping a device row does nothing at the activity
		// level.
		devicesListView.setFocusable(false);
		devicesListView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
			}
		});
		

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The no-title feature has to be requested before setContentView adds content, or the
		// framework throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);  
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
				WindowManager.LayoutParams.FLAG_FULLSCREEN);   
		super.onCreate(savedInstanceState);
		setContentView(R.layout.phone_devices);
		// initViews must run first, because showDevices sets the adapter on devicesListView, which
		// stays null until it is looked up.
		initViews();
		loadDevices();
	}

	private void loadDevices() {
		// app is assigned here so that showDevices can pass it to the adapter.
		app = (ObvivexTVApp)getApplication();
		deviceDb = new PhoneDeviceDb(this);
		devices = queryDevices(deviceDb);
		showDevices(devices);
	}
	
	/**
	 * Each call builds a new adapter over the given list and replaces the one already on the
	 * ListView.
	 */
	final void showDevices(ArrayList<PhoneDevice> uLists) {
		adapter = new DevicesAdapter(this,
				uLists,
				new DeviceDeleteListener(this),
				this.app);
		devicesListView.setAdapter(adapter);
	}

	private static ArrayList<PhoneDevice> queryDevices(PhoneDeviceDb dbs) {
		return dbs.findAllPhoneDevice();
	}
	
	@SuppressWarnings("unused")
	private static boolean deleteDevice(PhoneDeviceDb dbs, int id) {
		return dbs.deletePhomeDevices(id);
	}
	
	/**
	 * This reads through the deviceDb field, so loadDevices must have created it first.
	 */
	private ArrayList<PhoneDevice> getDeviceList() {
		return deviceDb.findAllPhoneDevice();
	}


	

}
