package com.obvivex.video.dlna;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.widget.ListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import com.obvivex.video.R;
import com.obvivex.video.meta.MyDevice;
import com.obvivex.video.util.lib.DlnaManager;
import com.syvorix.NetworkTv;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.obvivex.video.ObvivexTVApp.class)
public class OlderDeviceListScreenTest {
	private ServiceController<ObviVexTVUpnpService> service;
	private ActivityController<ObviVexTVClientActivity> screen;
	private NetworkTv tv;

	@After
	public void tearDown() {
		if (screen != null) screen.pause().stop().destroy();
		if (service != null) service.destroy();
		if (tv != null) tv.node.shutdown();
	}

	@Test
	public void aTvOnTheNetworkIsListedAndTickingItMakesItAPlayTarget() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		tv = new NetworkTv("Study TV");
		service = Robolectric.buildService(ObviVexTVUpnpService.class).create();
		shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ObviVexTVUpnpService.class),
				service.get().onBind(null));
		screen = Robolectric.buildActivity(ObviVexTVClientActivity.class).setup();
		ObviVexTVClientActivity activity = screen.get();
		assertTrue(NetworkTv.await(() -> {
			for (MyDevice d : activity.adapter.getItemList()) {
				if ("Study TV".equals(d.getmDeviceName())) return true;
			}
			return false;
		}));
		ListView list = (ListView) activity.findViewById(R.id.dialog_list);
		int row = -1;
		for (int i = 0; i < activity.adapter.getCount(); i++) {
			if ("Study TV".equals(activity.adapter.getItem(i).getmDeviceName())) row = i;
		}
		activity.adapter.getView(row, null, list).findViewById(R.id.adapter_item).performClick();
		assertTrue(NetworkTv.await(() -> DlnaManager.getDlnaDevices2Set().contains(tv.device)));
		assertTrue(NetworkTv.await(() -> {
			for (MyDevice d : ObviVexTVClientActivity.devices) {
				if ("Study TV".equals(d.getmDeviceName()) && d.isDeviceChecked()) return true;
			}
			return false;
		}));
	}
}
