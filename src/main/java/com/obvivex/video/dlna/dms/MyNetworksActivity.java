/*
 * Lets the user pick a UPnP media server from one grid and browse its contents in a second grid.
 * onCreate wires both grids to their adapters and click listeners and binds the UPnP service
 * through UpnpServiceConnection. onDestroy removes the registry listener and unbinds. Each
 * onResume starts a DeviceSearchTask on a new thread, while onPause only raises the paused flag.
 * Browsing keeps parent adapters on a stack that onBackPressed unwinds, locking the shared
 * ThumbnailGenerator while the grid swaps adapters.
 */
package com.obvivex.video.dlna.dms;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.obvivex.video.R;
import com.obvivex.video.db.SQLiteUtil;
import com.obvivex.video.dlna.ObviVexTVUpnpService;
import com.obvivex.video.utils.ThumbnailGenerator;

import java.util.LinkedList;

import org.teleal.cling.android.AndroidUpnpService;

public class MyNetworksActivity extends Activity {
	
	GridView deviceGrid;
	GridView contentGrid;
	MyNetworkDeviceAdapter deviceAdapter;
	MyContentsAdapter contentsAdapter;
	AndroidUpnpService upnpService;
	Activity activity;
	
	/**
	 * Holds the adapters of parent folders; the last entry is the one shown again when Back is
	 * pressed while browsing.
	 */
	LinkedList<MyContentsAdapter> adapterStack = new LinkedList<MyContentsAdapter>();
	
	//搜索设备的监听者
	MyNetworksActivity$DeviceListRegistryListener deviceListRegistryListener = new MyNetworksActivity$DeviceListRegistryListener(this);
	/**
	 * Written on the UI thread in onPause; volatile so that other threads see the new value
	 * without locking.
	 */
	volatile boolean paused = false;
	int index = 0;
	String currentId = "";
	
	private static SQLiteUtil database; //数据库

    @Override
    public void onBackPressed() {
		// Back first walks up one folder while the stack has entries, then returns from the
		// content grid to the device grid, and only after that leaves the activity.
		if (!adapterStack.isEmpty()) {
			contentsAdapter.clear();
			contentsAdapter.notifyDataSetChanged();
			//锁住显示缩略图线程，防止线程与返回键操作导致混乱
			ThumbnailGenerator.getInstance().lock();
			contentGrid.setNumColumns(1);
			contentsAdapter = adapterStack.removeLast();
			contentGrid.setAdapter(contentsAdapter);
			contentsAdapter.notifyDataSetChanged();
			//数据刷新完成，唤醒显示缩略图线程
			ThumbnailGenerator.getInstance().unlock();
			//恢复加载的图片
			ThumbnailGenerator.getInstance().restore();
		} else if (deviceGrid != null && !deviceGrid.isShown()) {
			deviceGrid.setVisibility(View.VISIBLE);
			contentGrid.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	private void showToast() {
		if (upnpService != null) {
			Toast.makeText(this, R.string.no_available_network, Toast.LENGTH_SHORT).show();
		}
	}	


	
	private ServiceConnection serviceConnection = new UpnpServiceConnection(this);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		activity = this;
		deviceGrid = (GridView) findViewById(R.id.devices);
		contentGrid = (GridView) findViewById(R.id.contents);
		deviceAdapter = new MyNetworkDeviceAdapter(this);
		deviceGrid.setAdapter(deviceAdapter);
		deviceGrid.setOnItemClickListener(deviceClickListener);
		contentsAdapter = new MyContentsAdapter(this, contentGrid, handler, false);
		contentGrid.setAdapter(contentsAdapter);
		contentGrid.setOnItemClickListener(contentClickListener);

		database = new SQLiteUtil(getApplicationContext());

		getApplicationContext().bindService(
				new Intent(this, ObviVexTVUpnpService.class),
				serviceConnection,
				Context.BIND_AUTO_CREATE);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (upnpService != null) {
			upnpService.getRegistry().removeListener(deviceListRegistryListener);
		}
		// Unbinds through the application context, the same context that bound the service in
		// onCreate.
		getApplicationContext().unbindService(serviceConnection);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		paused = true;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		new Thread(new DeviceSearchTask(this)).start();
	}
	
	private AdapterView.OnItemClickListener deviceClickListener = new DeviceClickListener(this);

	/**
	 * Set as the instance is built, so it already exists when onCreate passes it to
	 * MyContentsAdapter.
	 */
	Handler handler = new ActivityHandler(this);


	AdapterView.OnItemClickListener contentClickListener = new ContentClickListener(this);
}
