package com.syvorix;

import com.obvivex.video.util.lib.DlnaManager;

import org.teleal.cling.UpnpServiceImpl;
import org.teleal.cling.model.meta.Device;
import org.teleal.cling.protocol.ProtocolFactory;
import org.teleal.cling.registry.Registry;
import org.teleal.cling.transport.Router;
import org.teleal.cling.transport.SwitchableRouter;
import org.teleal.cling.transport.SwitchableRouterImpl;
import org.teleal.cling.binding.annotations.AnnotationLocalServiceBinder;
import org.teleal.cling.model.DefaultServiceManager;
import org.teleal.cling.model.ModelUtil;
import org.teleal.cling.model.meta.DeviceDetails;
import org.teleal.cling.model.meta.DeviceIdentity;
import org.teleal.cling.model.meta.LocalDevice;
import org.teleal.cling.model.meta.LocalService;
import org.teleal.cling.model.meta.ManufacturerDetails;
import org.teleal.cling.model.meta.ModelDetails;
import org.teleal.cling.model.types.UDADeviceType;
import org.teleal.cling.model.types.UDN;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;
import org.teleal.cling.model.types.UnsignedIntegerTwoBytes;
import org.teleal.cling.support.avtransport.AbstractAVTransportService;
import org.teleal.cling.support.model.DeviceCapabilities;
import org.teleal.cling.support.model.MediaInfo;
import org.teleal.cling.support.model.PositionInfo;
import org.teleal.cling.support.model.StorageMedium;
import org.teleal.cling.support.model.TransportInfo;
import org.teleal.cling.support.model.TransportSettings;
import org.teleal.cling.support.model.TransportState;
import org.teleal.cling.support.renderingcontrol.AbstractAudioRenderingControl;

/**
 * A TV on the in-process UPnP network for the DLNA tests: its own node with a MediaRenderer that
 * keeps what it is told (URI, transport state, position, volume).
 */
public class NetworkTv {
	public final UpnpServiceImpl node = new UpnpServiceImpl() {
		@Override
		protected Router createRouter(ProtocolFactory protocolFactory, Registry registry) {
			return new SwitchableRouterImpl(getConfiguration(), protocolFactory);
		}
	};
	public final LocalDevice device;
	public volatile String uri;
	public volatile TransportState state = TransportState.NO_MEDIA_PRESENT;
	public volatile long positionSeconds;
	public volatile int volume = 50;
	public volatile boolean muted;

	@SuppressWarnings("unchecked")
	public NetworkTv(String name) throws Exception {
		LocalService<AvTransport> av = new AnnotationLocalServiceBinder().read(AvTransport.class);
		av.setManager(new DefaultServiceManager<AvTransport>(av) {
			@Override
			protected AvTransport createServiceInstance() {
				return new AvTransport();
			}
		});
		LocalService<Rendering> rc = new AnnotationLocalServiceBinder().read(Rendering.class);
		rc.setManager(new DefaultServiceManager<Rendering>(rc) {
			@Override
			protected Rendering createServiceInstance() {
				return new Rendering();
			}
		});
		device = new LocalDevice(new DeviceIdentity(UDN.uniqueSystemIdentifier(name)),
				new UDADeviceType("MediaRenderer", 1),
				new DeviceDetails(name, new ManufacturerDetails("Acme"), new ModelDetails(name, "TV", "1")), av, rc);
		((SwitchableRouter) node.getRouter()).enable();
		node.getRegistry().addDevice(device);
	}

	/** The TV drops off the network without saying goodbye (switched off at the wall). */
	public void unplug() {
		((SwitchableRouter) node.getRouter()).disable();
	}

	/** This TV as the phone's DLNA lists found it. */
	public Device asFound() throws Exception {
		if (!await(() -> DlnaManager.getDlnaDevicesSet().contains(device))) {
			throw new AssertionError(device.getDetails().getFriendlyName() + " was not found");
		}
		for (Device d : DlnaManager.getDlnaDevicesSet()) {
			if (d.equals(device)) {
				return d;
			}
		}
		throw new AssertionError();
	}

	class AvTransport extends AbstractAVTransportService {
		public void setAVTransportURI(UnsignedIntegerFourBytes id, String currentURI, String metaData) {
			uri = currentURI;
			state = TransportState.STOPPED;
		}

		public void setNextAVTransportURI(UnsignedIntegerFourBytes id, String nextURI, String metaData) {
		}

		public MediaInfo getMediaInfo(UnsignedIntegerFourBytes id) {
			return new MediaInfo(uri, "");
		}

		public TransportInfo getTransportInfo(UnsignedIntegerFourBytes id) {
			return new TransportInfo(state);
		}

		public PositionInfo getPositionInfo(UnsignedIntegerFourBytes id) {
			String pos = ModelUtil.toTimeString(positionSeconds);
			return new PositionInfo(0, "00:10:00", "", uri, pos, pos, 0, 0);
		}

		public DeviceCapabilities getDeviceCapabilities(UnsignedIntegerFourBytes id) {
			return new DeviceCapabilities(new StorageMedium[] { StorageMedium.NETWORK });
		}

		public TransportSettings getTransportSettings(UnsignedIntegerFourBytes id) {
			return new TransportSettings();
		}

		public void stop(UnsignedIntegerFourBytes id) {
			state = TransportState.STOPPED;
		}

		public void play(UnsignedIntegerFourBytes id, String speed) {
			state = TransportState.PLAYING;
		}

		public void pause(UnsignedIntegerFourBytes id) {
			state = TransportState.PAUSED_PLAYBACK;
		}

		public void record(UnsignedIntegerFourBytes id) {
		}

		public void seek(UnsignedIntegerFourBytes id, String unit, String target) {
			positionSeconds = ModelUtil.fromTimeString(target);
		}

		public void next(UnsignedIntegerFourBytes id) {
		}

		public void previous(UnsignedIntegerFourBytes id) {
		}

		public void setPlayMode(UnsignedIntegerFourBytes id, String mode) {
		}

		public void setRecordQualityMode(UnsignedIntegerFourBytes id, String mode) {
		}

		public String getCurrentTransportActions(UnsignedIntegerFourBytes id) {
			return "";
		}
	}

	class Rendering extends AbstractAudioRenderingControl {
		public boolean getMute(UnsignedIntegerFourBytes id, String channel) {
			return muted;
		}

		public void setMute(UnsignedIntegerFourBytes id, String channel, boolean mute) {
			muted = mute;
		}

		public UnsignedIntegerTwoBytes getVolume(UnsignedIntegerFourBytes id, String channel) {
			return new UnsignedIntegerTwoBytes(volume);
		}

		public void setVolume(UnsignedIntegerFourBytes id, String channel, UnsignedIntegerTwoBytes v) {
			volume = v.getValue().intValue();
		}
	}

	/** What the TV was told to play, fetched as a renderer fetches it: the bytes its URI answers. */
	public byte[] fetch() throws java.io.IOException {
		return fetch(uri);
	}

	public static byte[] fetch(String url) throws java.io.IOException {
		try (java.io.InputStream in = new java.net.URL(url).openStream()) {
			return in.readAllBytes();
		}
	}

	/** Waits up to five seconds for the condition, letting the main looper run. */
	public static boolean await(java.util.concurrent.Callable<Boolean> condition) throws Exception {
		for (int i = 0; i < 100; i++) {
			org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
			if (condition.call()) {
				return true;
			}
			Thread.sleep(50);
		}
		return false;
	}
}
