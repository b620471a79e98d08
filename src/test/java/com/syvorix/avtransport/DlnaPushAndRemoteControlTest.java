package com.syvorix.avtransport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.teleal.cling.model.meta.Device;
import org.teleal.cling.support.model.TransportState;

import com.syvorix.HomePathDlna;
import com.syvorix.NetworkTv;
import com.syvorix.upnpserver.DlnaUpnpService;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DlnaPushAndRemoteControlTest {
	private ServiceController<DlnaUpnpService> service;
	private NetworkTv tv;

	@After
	public void tearDown() {
		if (service != null) {
			service.destroy();
		}
		if (tv != null) {
			tv.node.shutdown();
		}
	}

	@Test
	public void pushedVideoPlaysOnTheTvAndTheRemoteKeysSeekAndSetTheVolume() throws Exception {
		tv = new NetworkTv("Hall TV");
		service = HomePathDlna.start();
		Device device = tv.asFound();
		new DlnaPlaybackController(new Handler(Looper.getMainLooper()), RuntimeEnvironment.getApplication());

		DlnaPlaybackController.toSendDlnaMsgplay(device, "http://127.0.0.1:8080/movie.mp4");
		assertTrue(NetworkTv.await(() -> tv.state == TransportState.PLAYING));
		assertEquals("http://127.0.0.1:8080/movie.mp4", tv.uri);

		DlnaPlaybackController.step = 30;
		DlnaPlaybackController.toSendDlnaMsg(device, DlnaPlaybackController.RIGHT);
		assertTrue(NetworkTv.await(() -> tv.positionSeconds == 30));

		DlnaPlaybackController.volStep = 20;
		DlnaPlaybackController.toSendDlnaMsg(device, DlnaPlaybackController.VOLUP);
		assertTrue(NetworkTv.await(() -> tv.volume == 70));

		DlnaPlaybackController.toSendDlnaMsg(device, DlnaPlaybackController.HOME);
		assertTrue(NetworkTv.await(() -> tv.state == TransportState.STOPPED));
	}
}
