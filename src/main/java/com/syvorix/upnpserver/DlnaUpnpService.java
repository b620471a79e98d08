package com.syvorix.upnpserver;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Binder;
import android.os.IBinder;

import com.obvivex.video.dlna.dmr.mediarender.MediaRender;
import com.obvivex.video.dlna.mediaserver.HttpServerUtil;
import com.syvorix.receiver.NetworkStateReceiver;
import com.syvorix.server.MediaServerManager;
import com.syvorix.util.PhoneInfo;

import org.teleal.cling.UpnpService;
import org.teleal.cling.UpnpServiceConfiguration;
import org.teleal.cling.android.AndroidNetworkAddressFactory;
import org.teleal.cling.android.AndroidUpnpServiceConfiguration;
import org.teleal.cling.android.AndroidWifiSwitchableRouter;
import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.protocol.ProtocolFactory;
import org.teleal.cling.registry.Registry;
import org.teleal.cling.registry.RegistryListener;

/**
 * The DLNA service of the home path: runs the UPnP stack (control point for renderers) with the
 * phone's media server and its own renderer, and tells DeviceRegistryListener about devices found on the network.
 */
public class DlnaUpnpService extends Service {
	public static final String EXTRA_PORT = "port";

	/** True once startService() has built the UPnP stack. */
	static volatile boolean started = false;
	private static DlnaUpnpService instance;

	public volatile UpnpService upnpService;
	RegistryListener registryListener;
	WifiManager wifiManager;
	ConnectivityManager connectivityManager;
	NetworkStateReceiver networkStateReceiver;
	MediaServerManager mediaServer;
	ShutdownReceiver shutdownReceiver;
	/** Told about router and network changes; may be unset. */
	RouterListener listener;
	private int port;
	private final IBinder binder = new LocalBinder();

	public class LocalBinder extends Binder {
		public DlnaUpnpService getService() {
			return DlnaUpnpService.this;
		}
	}

	public static DlnaUpnpService getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		PhoneInfo.setContext(getApplicationContext());
		wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		registryListener = new DeviceRegistryListener(getApplicationContext());
		shutdownReceiver = new ShutdownReceiver(this);
		registerReceiver(shutdownReceiver, new IntentFilter("AIRSHARE_EXIT"));
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (intent != null) {
			port = intent.getIntExtra(EXTRA_PORT, port);
		}
		if (!started) {
			new ServiceStartThread(this).start();
		}
		return START_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		if (intent != null) {
			port = intent.getIntExtra(EXTRA_PORT, port);
		}
		return binder;
	}

	/** Builds the UPnP stack, publishes the media server and searches the network. */
	synchronized void startService() throws ServiceException {
		if (started) {
			return;
		}
		try {
			UpnpServiceConfiguration configuration = new AndroidUpnpServiceConfiguration(wifiManager,
					connectivityManager, port);
			upnpService = new DlnaUpnpServiceImpl(this, configuration, registryListener);
			mediaServer = new MediaServerManager(this);
			upnpService.getRegistry().addDevice(mediaServer.getDevice());
			upnpService.getRegistry().addDevice(new MediaRender(this).getDevice());
			HttpServerUtil.setHostAddress(AndroidNetworkAddressFactory.getRealWifiNetworkInterface(wifiManager,
					connectivityManager));
			started = true;
			upnpService.getControlPoint().search();
		} catch (Exception e) {
			throw new ServiceException(e);
		}
	}

	/** The network changed: take the new address and look for devices again. */
	void updateNetwork() throws ServiceException {
		if (upnpService == null) {
			throw new ServiceException("Service not started");
		}
		HttpServerUtil.setHostAddress(AndroidNetworkAddressFactory.getRealWifiNetworkInterface(wifiManager,
				connectivityManager));
		upnpService.getControlPoint().search();
	}

	AndroidWifiSwitchableRouter createWifiRouter(UpnpServiceConfiguration configuration,
			ProtocolFactory protocolFactory, WifiManager wifiManager, ConnectivityManager connectivityManager) {
		return new AndroidWifiSwitchableRouter(configuration, protocolFactory, wifiManager, connectivityManager);
	}

	public ControlPoint getControlPoint() {
		return upnpService.getControlPoint();
	}

	public Registry getRegistry() {
		return upnpService.getRegistry();
	}

	/** The phone's media server, published once the service has started; null before. */
	public MediaServerManager getMediaServer() {
		return mediaServer;
	}

	@Override
	public void onDestroy() {
		if (networkStateReceiver != null) {
			unregisterReceiver(networkStateReceiver);
			networkStateReceiver = null;
		}
		if (shutdownReceiver != null) {
			unregisterReceiver(shutdownReceiver);
			shutdownReceiver = null;
		}
		if (mediaServer != null) {
			mediaServer.stopHttpServer();
			mediaServer = null;
		}
		if (upnpService != null) {
			new ServiceShutdownTask(this).execute();
		}
		started = false;
		if (instance == this) {
			instance = null;
		}
		super.onDestroy();
	}
}
