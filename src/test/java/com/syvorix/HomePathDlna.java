package com.syvorix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import java.net.ServerSocket;
import java.nio.file.Paths;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowEnvironment;

import com.obvivex.video.dlna.mediaserver.HttpServerUtil;
import com.obvivex.video.util.lib.DlnaManager;
import com.syvorix.upnpserver.DlnaUpnpService;

/**
 * Starts DLNA the way the home screen does (DlnaManager.startDLNAServer), running the service the
 * app asks for; the phone's media server takes a free port (HttpServerUtil.PORT) rather than its
 * fixed one, which another process may hold. The phone's shared storage, the folder its media
 * server serves, is the temp folder the tests make the phone's files in.
 */
public class HomePathDlna {
	public static ServiceController<DlnaUpnpService> start() throws Exception {
		try (ServerSocket free = new ServerSocket(0)) {
			HttpServerUtil.PORT = free.getLocalPort();
		}
		ShadowEnvironment.setStorageDirectory(Paths.get(System.getProperty("java.io.tmpdir")));
		Application app = RuntimeEnvironment.getApplication();
		ServiceController<DlnaUpnpService> controller = Robolectric.buildService(DlnaUpnpService.class).create();
		shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DlnaUpnpService.class),
				controller.get().onBind(null));
		DlnaManager.startDLNAServer(app);
		Intent started = shadowOf(app).getNextStartedService();
		if (started == null || !DlnaUpnpService.class.getName().equals(started.getComponent().getClassName())) {
			throw new AssertionError("the DLNA service was not started: " + started);
		}
		controller.withIntent(started).startCommand(0, 1);
		return controller;
	}
}
