package com.syvorix.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.teleal.cling.model.meta.Device;

import com.obvivex.video.dlna.mediaserver.ContentTree;
import com.syvorix.HomePathDlna;
import com.syvorix.NetworkTv;
import com.syvorix.upnpserver.DlnaUpnpService;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PhoneMediaServerBrowseTest {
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
	public void theHomePathPublishesThePhoneMediaServerAndItsFoldersBrowseOverDidl() throws Exception {
		service = HomePathDlna.start();
		tv = new NetworkTv("Living room TV");
		tv.node.getControlPoint().search();
		Device[] server = new Device[1];
		assertTrue(NetworkTv.await(() -> {
			for (Device d : tv.node.getRegistry().getDevices()) {
				if ("MediaServer".equals(d.getType().getType())) {
					server[0] = d;
				}
			}
			return server[0] != null;
		}));

		BrowseController browser = new BrowseController(server[0], tv.node.getControlPoint());
		browser.startBrowse();

		assertTrue(NetworkTv.await(() -> browser.folderIds.size() == 3));
		assertEquals(ContentTree.VIDEO_ID, browser.folderIds.get("VIDEO"));
		assertEquals(ContentTree.AUDIO_ID, browser.folderIds.get("MUSIC"));
		assertEquals(ContentTree.IMAGE_ID, browser.folderIds.get("IMAGE"));
		assertNotNull(ContentTree.getNode(ContentTree.IMAGE_ID));
	}
}
