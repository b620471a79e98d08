package com.syvorix.control;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

import com.syvorix.discovery.callback.DeviceChangeListener;
import com.syvorix.upnpserver.DlnaUpnpService;

/**
 * Starts and binds the DLNA service (DlnaUpnpService) and keeps the listeners its registry
 * listener tells about found devices. One instance per process.
 */
public class UpnpManager {
	private static UpnpManager instance;
	private final Context context;
	/** Callers lock this list while they walk it, so changes here lock it too. */
	private final List<DeviceChangeListener> registryDeviceImpls = new ArrayList<DeviceChangeListener>();
	private DlnaUpnpService upnpService;
	private boolean bound;

	private final ServiceConnection serviceConnection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			if (service instanceof DlnaUpnpService.LocalBinder) {
				upnpService = ((DlnaUpnpService.LocalBinder) service).getService();
			}
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			upnpService = null;
		}
	};

	private UpnpManager(Context context) {
		this.context = context;
	}

	public static synchronized UpnpManager getInstance(Context context) {
		if (instance == null) {
			instance = new UpnpManager(context.getApplicationContext() != null ? context.getApplicationContext() : context);
		}
		return instance;
	}

	public void setRegistryDeviceImpls(DeviceChangeListener listener) {
		synchronized (registryDeviceImpls) {
			if (!registryDeviceImpls.contains(listener)) {
				registryDeviceImpls.add(listener);
			}
		}
	}

	public List<DeviceChangeListener> getRegistryDeviceImpls() {
		return registryDeviceImpls;
	}

	/**
	 * Starts the DLNA service with its media server on the given port.
	 */
	public void startUpnpServer(int port) {
		Intent intent = new Intent(context, DlnaUpnpService.class);
		intent.putExtra(DlnaUpnpService.EXTRA_PORT, port);
		context.startService(intent);
		bound = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
	}

	public DlnaUpnpService getUpnpService() {
		return upnpService != null ? upnpService : DlnaUpnpService.getInstance();
	}

	/** Searches the network for every device; found ones reach the registered listeners. */
	public void searchAll() {
		DlnaUpnpService service = getUpnpService();
		if (service != null && service.upnpService != null) {
			service.getControlPoint().search();
		}
	}

	public void unBindDLNAService() {
		if (bound) {
			bound = false;
			context.unbindService(serviceConnection);
		}
		upnpService = null;
		context.stopService(new Intent(context, DlnaUpnpService.class));
	}
}
