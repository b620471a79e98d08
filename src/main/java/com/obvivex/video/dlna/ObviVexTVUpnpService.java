/*
 * Runs the UPnP service that registers this phone as a DLNA media renderer and hands the
 * underlying cling UpnpService to bound clients through UpnpBinder. Startup is deferred through
 * mHandler: while isInitialized is false, a CYCLE_UNTIL_START message is scheduled 10 seconds
 * ahead. Handling that message calls initializedUpnpService and then refreshAfterConfig, which
 * either schedules the cycle again or, when sharing is enabled, re-adds the renderer device. A
 * network receiver, registered in onCreate and removed in onDestroy, clears all devices and runs
 * the cycle at once when the network comes back.
 */
package com.obvivex.video.dlna;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.obvivex.video.dlna.dmr.mediarender.MediaRender;
import com.obvivex.video.dlna.mediaserver.HttpServerUtil;
import com.obvivex.video.dlna.dmr.settings.DLNAConfig;
import com.obvivex.video.dlna.upnp.CoreUpnpService;
import com.obvivex.video.receiver.NetworkChangeListener;
import com.obvivex.video.receiver.NetworkStateReceiver;
import com.syvorix.server.MediaServerManager;
import com.syvorix.upnpserver.DlnaUpnpService;

import org.teleal.cling.UpnpService;
import org.teleal.cling.UpnpServiceConfiguration;
import org.teleal.cling.android.AndroidNetworkAddressFactory;
import org.teleal.cling.android.AndroidUpnpService;
import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.meta.LocalService;
import org.teleal.cling.registry.Registry;

public class ObviVexTVUpnpService extends CoreUpnpService {

	private NetworkStateReceiver networkStateReceiver;
	private UpnpBinder upnpBinder;
	private DLNAConfig mConfig;
	private static final int CYCLE_UNTIL_START_TIME_DELAY = 10000;
	private static final int CYCLE_UNTIL_START = 255;
	private MediaRender mediaRender;

	/**
	 * The no-argument Handler binds to the looper of the thread that constructs the service, so
	 * the start cycle runs on that thread.
	 */
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case CYCLE_UNTIL_START:
				// Removing queued duplicates means several piled-up sends still lead to a single
				// initialization pass.
				mHandler.removeMessages(CYCLE_UNTIL_START);
				initializedUpnpService();
				refreshAfterConfig();
				break;

			default:
				break;
			}
		};
	};

	// 把本地的媒体播放器添加到服务中,实现将手机作为一个媒体render（如机顶盒）,可以被遥控端(如手机遥控器)投屏媒体播放
	private void addDMRLocalDevice() {
		try {
			// If building or adding the renderer throws, the exception is printed and swallowed.
			// If the constructor is what failed, mediaRender keeps its previous value.
			mediaRender = new MediaRender(this);
			upnpService.getRegistry().addDevice(mediaRender.getDevice());
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	// 网络发生变化时,需要重新搜索源,
	final void changedNetWork() {
		// While isInitialized is false, refreshAfterConfig only schedules the start cycle again
		// and adds no devices.
		isInitialized = false;
		upnpService.getRegistry().removeAllLocalDevices();
		upnpService.getRegistry().removeAllRemoteDevices();
		// Any pending delayed start is cancelled and replaced with an immediate one, so a network
		// change skips the 10-second wait.
		mHandler.removeMessages(CYCLE_UNTIL_START);
		mHandler.sendEmptyMessage(CYCLE_UNTIL_START);

	}

	private void regisgerReceiver() {
		networkStateReceiver = new NetworkStateReceiver(new NetworkChangeListener() {

			@Override
			public void onNetworkEnabled() {
				changedNetWork();

			}

			@Override
			public void onNetworkDisabled() {
			}
		});
		IntentFilter intentFilter = new IntentFilter();
		// The receiver listens for connectivity changes and Wi-Fi hotspot state changes, but only
		// onNetworkEnabled takes any action.
		intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
		intentFilter.addAction("android.net.wifi.WIFI_AP_STATE_CHANGED");
		registerReceiver(networkStateReceiver, intentFilter);
	}

	public class UpnpBinder extends Binder implements AndroidUpnpService {

		/**
		 * Every getter reads service.upnpService at call time, so clients always see the service's
		 * current instance.
		 */
		final ObviVexTVUpnpService service;

		protected UpnpBinder(ObviVexTVUpnpService service) {
			this.service = service;
		}

		@Override
		public UpnpService get() {
			return service.upnpService;
		}

		@Override
		public UpnpServiceConfiguration getConfiguration() {
			return service.upnpService.getConfiguration();
		}

		@Override
		public Registry getRegistry() {
			return service.upnpService.getRegistry();
		}

		@Override
		public ControlPoint getControlPoint() {
			return service.upnpService.getControlPoint();
		}

		@Override
		public boolean isInitialized() {
			return service.isInitialized;
		}

		@Override
		public void refreshAfterConfig() {
			service.refreshAfterConfig();
		}

	}

	/**
	 * The ContentDirectory of the phone's media server, which the home path's DlnaUpnpService
	 * publishes; null while that service has not started.
	 */
	public static LocalService getLocalService() {
		// The instance and its media server are null-checked in turn, so a missing link anywhere
		// in the chain returns null instead of throwing.
		DlnaUpnpService dlna = DlnaUpnpService.getInstance();
		MediaServerManager server = dlna == null ? null : dlna.getMediaServer();
		return server == null ? null : server.getLocalService();
	}

	public ObviVexTVUpnpService() {
		super();
		// The binder is created once per service, so onBind returns the same instance to every
		// client.
		upnpBinder = new UpnpBinder(this);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return upnpBinder;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		mConfig = new DLNAConfig(this);
		// If the service is not yet initialized after super.onCreate, the start cycle is scheduled
		// 10 seconds ahead. Otherwise the HTTP host address is taken from the real Wi-Fi interface
		// and the renderer is added immediately.
		if (isInitialized == false) {
			mHandler.removeMessages(CYCLE_UNTIL_START);
			mHandler.sendEmptyMessageDelayed(CYCLE_UNTIL_START, CYCLE_UNTIL_START_TIME_DELAY);
		} else {
			// The string "wifi" is the value of Context.WIFI_SERVICE.
			HttpServerUtil.setHostAddress(AndroidNetworkAddressFactory.getRealWifiNetworkInterface(
					(WifiManager) getSystemService("wifi"),
					(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)));
			addDMRLocalDevice();
		}
		regisgerReceiver();
	}

	@Override
	public void onDestroy() {
		// The null check covers a destroy that happens before onCreate finished registering the
		// receiver.
		if (networkStateReceiver != null) {
			unregisterReceiver(networkStateReceiver);
		}
		super.onDestroy();
	}


	public void refreshAfterConfig() {
		if (!isInitialized) {
			mHandler.removeMessages(CYCLE_UNTIL_START);
			// This is the same 10000 ms delay as CYCLE_UNTIL_START_TIME_DELAY, written here as a
			// literal.
			mHandler.sendEmptyMessageDelayed(CYCLE_UNTIL_START, 10000);
		} else if (mConfig.isEnableShared()) {
			// Local devices are removed before the renderer is added again, so it is not
			// registered twice. When sharing is disabled, nothing changes.
			upnpService.getRegistry().removeAllLocalDevices();
			addDMRLocalDevice();
		}
	}
}
