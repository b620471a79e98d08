package com.obvivex.video.activity;

import com.obvivex.video.util.lib.AppPreferences;
import com.syvorix.NetworkTv;
import com.syvorix.upnpserver.DlnaUpnpService;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import backend.core.BackendServer;

/** The push-to-TV tests' common part: the DLNA service and the TV a test started, and the backend, stopped after it. */
@RunWith(RobolectricTestRunner.class)
public abstract class PickedTvJob {
	protected ServiceController<DlnaUpnpService> service;
	protected NetworkTv tv;

	@After
	public void tearDown() {
		AppPreferences.dlnaDevice = null;
		if (service != null) {
			service.destroy();
		}
		if (tv != null) {
			tv.node.shutdown();
		}
		BackendServer.stop();
	}
}
