package com.syvorix.upnpserver;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import com.obvivex.video.util.lib.DlnaManager;
import com.syvorix.HomePathDlna;
import com.syvorix.NetworkTv;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DlnaDiscoveryOnHomePathTest {
	private ServiceController<DlnaUpnpService> service;
	private NetworkTv livingRoom;
	private NetworkTv bedroom;

	@After
	public void tearDown() {
		if (service != null) {
			service.destroy();
		}
		for (NetworkTv tv : new NetworkTv[] { livingRoom, bedroom }) {
			if (tv != null) {
				tv.node.shutdown();
			}
		}
	}

	@Test
	public void renderersOnTheNetworkAreListedAndOneThatLeavesIsDroppedOnTheNextSearch() throws Exception {
		livingRoom = new NetworkTv("Living room TV");
		bedroom = new NetworkTv("Bedroom TV");
		service = HomePathDlna.start();

		assertTrue(NetworkTv.await(() -> DlnaManager.getDlnaDevicesSet().contains(livingRoom.device)
				&& DlnaManager.getDlnaDevicesSet().contains(bedroom.device)));

		livingRoom.node.shutdown();
		DlnaManager.getAgianDevice(RuntimeEnvironment.getApplication());

		assertTrue(NetworkTv.await(() -> DlnaManager.getDlnaDevicesSet().contains(bedroom.device)));
		assertFalse(DlnaManager.getDlnaDevicesSet().contains(livingRoom.device));
	}
}
