package com.obvivex.video.dlna.upnpService;

import org.teleal.cling.model.meta.Device;

/**
 * Pushes a new local media item to the chosen renderer off the screen's thread.
 */
class RemotePlayWithDeviceThread implements Runnable {
	final UpnpServiceBind bind;
	private final String uri;
	private final Device device;
	private final String metaData;
	private final UpnpServiceBind.PushCallBack pushCallBack;

	RemotePlayWithDeviceThread(UpnpServiceBind bind, String uri, Device device, String metaData,
			UpnpServiceBind.PushCallBack pushCallBack) {
		this.bind = bind;
		this.uri = uri;
		this.device = device;
		this.metaData = metaData;
		this.pushCallBack = pushCallBack;
	}

	public void run() {
		bind.startPush(uri, device, metaData, pushCallBack);
	}
}
