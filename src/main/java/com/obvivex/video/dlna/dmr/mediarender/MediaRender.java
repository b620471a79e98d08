/*
 * Builds the cling LocalDevice that advertises this phone as a UPnP MediaRenderer offering
 * AVTransport, ConnectionManager and RenderingControl services. The constructor picks a UDN and
 * creates two LastChange buffers plus a RenderMediaPlayers map, all shared with the service
 * implementations. createDevice then reads each annotated service class, attaches a
 * DefaultServiceManager subclass that builds the implementation from that shared state, and
 * assembles the device. A background thread started during construction pushes pending LastChange
 * events from the AVTransport and RenderingControl implementations every half second.
 */
package com.obvivex.video.dlna.dmr.mediarender;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.obvivex.video.dlna.dmr.player.RenderMediaPlayer;
import com.obvivex.video.dlna.dmr.player.RenderMediaPlayers;
import com.obvivex.video.dlna.dmr.settings.DLNAConfig;
import com.obvivex.video.util.lib.DeviceInfo;

import java.util.Map;

import org.teleal.cling.binding.LocalServiceBinder;
import org.teleal.cling.binding.annotations.AnnotationLocalServiceBinder;
import org.teleal.cling.model.DefaultServiceManager;
import org.teleal.cling.model.ServiceManager;
import org.teleal.cling.model.ValidationException;
import org.teleal.cling.model.meta.DeviceDetails;
import org.teleal.cling.model.meta.DeviceIdentity;
import org.teleal.cling.model.meta.LocalDevice;
import org.teleal.cling.model.meta.LocalService;
import org.teleal.cling.model.meta.ManufacturerDetails;
import org.teleal.cling.model.meta.ModelDetails;
import org.teleal.cling.model.types.UDADeviceType;
import org.teleal.cling.model.types.UDN;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;
import org.teleal.cling.support.avtransport.lastchange.AVTransportLastChangeParser;
import org.teleal.cling.support.lastchange.LastChange;
import org.teleal.cling.support.renderingcontrol.lastchange.RenderingControlLastChangeParser;

public class MediaRender {

	final private static String LOGTAG = "MediaRenderer";
	final private static int version = 1;

	/**
	 * This player map is shared by the AVTransport and RenderingControl implementations that the
	 * managers below create.
	 */
	final protected Map<UnsignedIntegerFourBytes, RenderMediaPlayer> mediaPlayers;
	/**
	 * Each buffer is handed to its own service implementation and is also drained by the push
	 * thread through fireLastChange.
	 */
	final protected LastChange avTransportLastChange;
	final protected LastChange renderingControlLastChange;

	protected ServiceManager<RendererAVTransportService> avTransport;
	protected ServiceManager<RendererConnectionManagerService> connectionManager;
	protected ServiceManager<RenderingControlService> renderingControl;

	protected LocalServiceBinder binder = new AnnotationLocalServiceBinder();
	private LocalDevice localDevice;
	private UDN udn;

	public MediaRender(Context context) throws ValidationException {
		avTransportLastChange = new LastChange(new AVTransportLastChangeParser());
		renderingControlLastChange = new LastChange(new RenderingControlLastChangeParser());
		DLNAConfig config = new DLNAConfig(context);
		String deviceName = config.getDeviceName();
		String deviceID = DeviceInfo.getDeviceId(context);
		// A non-empty device ID becomes the UDN directly. Otherwise a UDN is derived from
		// deviceName plus " mediaRender". The Build.MODEL fallback below runs after this choice,
		// so it changes only the displayed name.
		if (deviceID != null && !"".equals(deviceID)) { // 使用所有设备唯一的地址
			udn = UDN.valueOf(deviceID);
		} else {
			udn = UDN.uniqueSystemIdentifier(deviceName + " mediaRender");
		}
		if (deviceName == null) {
			deviceName = Build.MODEL;
			Log.e(LOGTAG, deviceName);
		}
		// The map must exist before createDevice runs, because the push thread started there
		// creates implementations that read mediaPlayers.
		mediaPlayers = new RenderMediaPlayers(1, avTransportLastChange, renderingControlLastChange);

		localDevice = createDevice(deviceName);
	}

	private LocalDevice createDevice(String deviceName) throws ValidationException {
		DeviceIdentity identity = new DeviceIdentity(udn);
		UDADeviceType type = new UDADeviceType("MediaRenderer", version);
		// For example, a device named "Phone" whose UDN identifier is "abc" is shown as "Phone
		// (abc)".
		String name = deviceName + " (" + udn.getIdentifierString() + ")";
		DeviceDetails details = new DeviceDetails(name, new ManufacturerDetails("Sample Vendor"),
				new ModelDetails("deviceName", deviceName + " MediaRenderer for Android", "v" + version));

		// Each service follows the same three steps: binder.read builds the LocalService metadata
		// from annotations, a manager is made to create the implementation, and setManager links
		// the two so incoming actions reach that implementation.
		LocalService avTransportService = binder.read(RendererAVTransportService.class);
		avTransport = new AVTransportDefaultServiceManager(this, avTransportService);
		avTransportService.setManager(avTransport);

		LocalService connectionManagerService = binder.read(RendererConnectionManagerService.class);
		connectionManager = new ConnectionManagerDefaultServiceManager(this, connectionManagerService);
		connectionManagerService.setManager(connectionManager);

		LocalService renderingControlService = binder.read(RenderingControlService.class);
		renderingControl = new RenderingControlDefaultServiceManager(this, renderingControlService);
		renderingControlService.setManager(renderingControl);

		LocalService[] services = { avTransportService, connectionManagerService, renderingControlService };
		LocalDevice device = new LocalDevice(identity, type, details, services);
		// The thread starts before the device is returned or registered. avTransport and
		// renderingControl are already set, so getImplementation works on the very first pass.
		runLastChangePushThread();
		return device;
	}

	public LocalDevice getDevice() {
		return localDevice;
	}


	protected void runLastChangePushThread() {
		new Thread(new Runnable() {

			@Override
			public void run() {
				// The loop never ends normally. Any exception, whether from fireLastChange or from
				// an interrupt during sleep, breaks it, and after that no more events are pushed.
				while (true) {
					try {
						avTransport.getImplementation().fireLastChange();
						renderingControl.getImplementation().fireLastChange();
						// Sleeping 500 ms means each service's LastChange is polled about twice a
						// second.
						Thread.sleep(500);
					} catch (Exception ex) {
						break;
					}
				}
			}

		}).start();
	}

	/**
	 * This subclass overrides createServiceInstance so the implementation receives this renderer's
	 * shared state, instead of DefaultServiceManager's default no-argument construction.
	 */
	class AVTransportDefaultServiceManager extends DefaultServiceManager {

		final MediaRender render;

		protected AVTransportDefaultServiceManager(MediaRender render, LocalService service) {
			super(service);
			this.render = render;
		}

		@Override
		protected RendererAVTransportService createServiceInstance() {
			return new RendererAVTransportService(render.avTransportLastChange, render.mediaPlayers);
		}
	}

	class ConnectionManagerDefaultServiceManager extends DefaultServiceManager {

		final MediaRender render;

		protected ConnectionManagerDefaultServiceManager(MediaRender render, LocalService service) {
			super(service);
			this.render = render;
		}

		@Override
		protected Object createServiceInstance() {
			// The connection manager implementation takes none of the shared LastChange or player
			// state.
			return new RendererConnectionManagerService();
		}
	}

	class RenderingControlDefaultServiceManager extends DefaultServiceManager {

		final MediaRender render;

		protected RenderingControlDefaultServiceManager(MediaRender render, LocalService service) {
			super(service);
			this.render = render;
		}

		@Override
		protected RenderingControlService createServiceInstance() {
			// This implementation gets the rendering-control buffer, not the AVTransport one,
			// together with the same player map.
			return new RenderingControlService(render.renderingControlLastChange, render.mediaPlayers);
		}
	}
}
