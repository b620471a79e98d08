package com.obvivex.video.dlna.upnpService;

import org.teleal.cling.model.meta.Device;
import org.teleal.cling.model.types.UDAServiceId;

/**
 * Pushes a local address (a picture, a track) to the chosen renderer, whatever the push flag
 * says, off the screen's thread.
 */
class RemotePlayThread2 implements Runnable {
	final UpnpServiceBind bind;
	private final String uri;
	private final Device device;
	private final String metaData;
	private final UpnpServiceBind.PushCallBack pushCallBack;

	RemotePlayThread2(UpnpServiceBind bind, String uri, Device device, String metaData,
			UpnpServiceBind.PushCallBack pushCallBack) {
		this.bind = bind;
		this.uri = uri;
		this.device = device;
		this.metaData = metaData;
		this.pushCallBack = pushCallBack;
	}

	public void run() {
		if (bind.upnpService == null || device == null) {
			bind.handler.sendMessage(bind.handler.obtainMessage(UpnpHandler.PLAY_FAILED, pushCallBack));
			return;
		}
		Device found = bind.upnpService.getRegistry().getDevice(device.getIdentity().getUdn(), true);
		if (found == null) {
			bind.handler.sendMessage(bind.handler.obtainMessage(UpnpHandler.DISCONNECTED, pushCallBack));
			return;
		}
		bind.controlPoint = bind.upnpService.getControlPoint();
		bind.avTransportService = found.findService(new UDAServiceId("AVTransport"));
		bind.pushWithUrl(bind.controlPoint, metaData, uri, pushCallBack);
	}
}
